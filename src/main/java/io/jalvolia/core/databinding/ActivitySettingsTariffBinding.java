/*
 * Wraps the inflated tariff settings layout, holding a download row, an included spinner, two
 * image views, a data container and a download label. inflate always inflates detached and adds
 * the root by hand when asked. bind then looks up each view by id in a fixed order and throws as
 * soon as one is missing.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivitySettingsTariffBinding implements ViewBinding {

    public final ConstraintLayout clDownload;

    /**
     * Holds the binding of the included spinner layout, not its root view.
     */
    public final EliqSpinnerBinding dropdown;

    public final AppCompatImageView ivArrow;

    public final AppCompatImageView ivItem;

    public final LinearLayoutCompat llData;

    public final AppCompatTextView tvDownload;

    private final LinearLayoutCompat rootView;

    private ActivitySettingsTariffBinding(LinearLayoutCompat rootView,
            ConstraintLayout clDownload, EliqSpinnerBinding dropdown, AppCompatImageView ivArrow,
            AppCompatImageView ivItem, LinearLayoutCompat llData, AppCompatTextView tvDownload) {
        this.rootView = rootView;
        this.clDownload = clDownload;
        this.dropdown = dropdown;
        this.ivArrow = ivArrow;
        this.ivItem = ivItem;
        this.llData = llData;
        this.tvDownload = tvDownload;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivitySettingsTariffBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, since the root is added to it after
     * inflation.
     */
    public static ActivitySettingsTariffBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {

        View root = inflater.inflate(R.layout.activity_settings_tariff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsTariffBinding bind(View rootView) {
        // id is set before each lookup, so on a break out of missingId it names the first view not
        // found; the views after it are not looked up.
        int id;
        missingId: {
            id = R.id.clDownload;

            ConstraintLayout clDownload = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clDownload);
            if (clDownload == null) {
                break missingId;
            }

            id = R.id.dropdown;
            View dropdown = ViewBindings.findChildViewById(rootView, R.id.dropdown);
            if (dropdown == null) {
                break missingId;
            }
            // The spinner's root view is wrapped in its own binding before the lookups continue.
            EliqSpinnerBinding binding_dropdown = EliqSpinnerBinding.bind(dropdown);

            // ivArrow, ivItem and llData are resolved through io.jalvolia.energyinsights.R instead of
            // io.jalvolia.core.R. These ids must match the ones the layout uses, or the lookup fails.
            id = io.jalvolia.energyinsights.R.id.ivArrow;

            AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    io.jalvolia.energyinsights.R.id.ivArrow);
            if (ivArrow == null) {
                break missingId;
            }

            // On failure this recorded id is the one passed to getResourceName, so the message
            // names the energyinsights resource.
            id = io.jalvolia.energyinsights.R.id.ivItem;

            AppCompatImageView ivItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    io.jalvolia.energyinsights.R.id.ivItem);
            if (ivItem == null) {
                break missingId;
            }

            id = io.jalvolia.energyinsights.R.id.llData;

            LinearLayoutCompat llData = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView,
                    io.jalvolia.energyinsights.R.id.llData);
            if (llData == null) {
                break missingId;
            }

            // The last lookup uses io.jalvolia.core.R again.
            id = R.id.tvDownload;

            AppCompatTextView tvDownload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDownload);
            if (tvDownload == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, so the layout's top-level view must be of
            // that type.
            return new ActivitySettingsTariffBinding((LinearLayoutCompat) rootView, clDownload,
                    binding_dropdown, ivArrow, ivItem, llData, tvDownload);
        }
        // getResourceName turns the recorded id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
