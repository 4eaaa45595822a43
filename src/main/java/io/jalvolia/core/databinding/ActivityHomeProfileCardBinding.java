/*
 * Binds the activity_home_profile_card layout, whose root is a MaterialCardView. It exposes a
 * button, a constraint container, an icon, a top row, two text views and a nested progress bar
 * binding. The inflate methods inflate without attaching, optionally add the view to a parent, and
 * then call bind. bind looks up each view in a fixed order and binds the progress bar subtree
 * through LayoutProgressBarBinding. It throws a NullPointerException naming the first id it cannot
 * find. Some ids come from the R classes of io.jalvolia.energyinsights or io.jalvolia.network,
 * while the others use this module's R.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

public final class ActivityHomeProfileCardBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to MaterialCardView; another root type fails with
     * ClassCastException in bind.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btnAddProfile;

    @NonNull
    public final ConstraintLayout dataView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayout lLayoutTop;

    /**
     * A nested binding for an included layout, so its inner views are reached through
     * LayoutProgressBarBinding rather than directly.
     */
    @NonNull
    public final LayoutProgressBarBinding progressBar;

    /**
     * Typed as AppCompatTextView here, while the home profile binding types a view with the same
     * id resource as MaterialTextView; each binding casts to its own declared type.
     */
    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvHeading;

    private ActivityHomeProfileCardBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton btnAddProfile,
            @NonNull ConstraintLayout dataView,
            @NonNull AppCompatImageView icon,
            @NonNull LinearLayout lLayoutTop,
            @NonNull LayoutProgressBarBinding progressBar,
            @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvHeading) {
        this.rootView = rootView;
        this.btnAddProfile = btnAddProfile;
        this.dataView = dataView;
        this.icon = icon;
        this.lLayoutTop = lLayoutTop;
        this.progressBar = progressBar;
        this.tvDescription = tvDescription;
        this.tvHeading = tvHeading;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeProfileCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the card itself for bind; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_home_profile_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeProfileCardBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id and is reported below.
        int id;
        missingId: {
            // Each step records its id before the lookup, so a break leaves id naming the view
            // that was missing.
            id = R.id.btnAddProfile;
            MaterialButton btnAddProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnAddProfile == null) {
                break missingId;
            }

            // dataView, progressBar and tvDescription use ids from io.jalvolia.energyinsights.R or
            // io.jalvolia.network.R rather than this module's R.
            id = io.jalvolia.energyinsights.R.id.dataView;
            ConstraintLayout dataView = ViewBindings.findChildViewById(rootView, id);
            if (dataView == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.lLayoutTop;
            LinearLayout lLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (lLayoutTop == null) {
                break missingId;
            }

            id = io.jalvolia.network.R.id.progressBar;
            // Looked up as a plain View because its typed wrapper is built on the next step.
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Bound before tvDescription and tvHeading are checked, so anything this call throws
            // surfaces before those lookups run.
            LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

            id = io.jalvolia.energyinsights.R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new ActivityHomeProfileCardBinding((MaterialCardView) rootView, btnAddProfile,
                    dataView, icon, lLayoutTop, binding_progressBar, tvDescription, tvHeading);
        }
        // Resolves the failing id, whichever R class it came from, to a resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
