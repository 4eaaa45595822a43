/*
 * Binds the activity_home_details layout: a spinner subtree exposed as an EliqSpinnerBinding and a
 * LinearLayout data container, both under a LinearLayout root. The inflate methods inflate without
 * attaching, optionally add the view to a parent, and delegate to bind. bind looks up the dropdown
 * first, binds its subtree, then finds llData; the first id that is missing is reported in a
 * NullPointerException.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityHomeDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed as a nested binding, so callers reach the spinner's own views through it rather than
     * through this class.
     */
    @NonNull
    public final EliqSpinnerBinding dropdown;

    @NonNull
    public final LinearLayout llData;

    private ActivityHomeDetailsBinding(
            @NonNull LinearLayout rootView,
            @NonNull EliqSpinnerBinding dropdown,
            @NonNull LinearLayout llData) {
        this.rootView = rootView;
        this.dropdown = dropdown;
        this.llData = llData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs; attaching
        // later requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_home_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id and is reported below.
        int id;
        missingId: {
            id = R.id.dropdown;
            // The dropdown is found as a plain View because its typed access comes from
            // EliqSpinnerBinding.bind on the next step.
            View dropdown = ViewBindings.findChildViewById(rootView, id);
            if (dropdown == null) {
                break missingId;
            }
            EliqSpinnerBinding binding_dropdown = EliqSpinnerBinding.bind(dropdown);

            // llData's id is read from io.jalvolia.energyinsights.R, not this module's R.
            id = io.jalvolia.energyinsights.R.id.llData;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires a LinearLayout root.
            return new ActivityHomeDetailsBinding((LinearLayout) rootView, binding_dropdown,
                    llData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
