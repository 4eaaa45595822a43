/*
 * Gives typed access to the three views of the activity_ev_vehicles layout: a progress bar, a list
 * view and an error text. The inflate methods inflate the layout without attaching it, optionally
 * add it to a parent, and pass it to bind. bind checks each id in turn and throws a
 * NullPointerException naming the first missing one.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ActivityEvVehiclesBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to RelativeLayout; any other root type fails with
     * ClassCastException in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar loadingVendors;

    @NonNull
    public final ListView lstVendors;

    @NonNull
    public final MaterialTextView txtError;

    private ActivityEvVehiclesBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ProgressBar loadingVendors,
            @NonNull ListView lstVendors,
            @NonNull MaterialTextView txtError) {
        this.rootView = rootView;
        this.loadingVendors = loadingVendors;
        this.lstVendors = lstVendors;
        this.txtError = txtError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEvVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvVehiclesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root; attaching
        // happens separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ev_vehicles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEvVehiclesBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id and is reported below.
        int id;
        missingId: {
            // The resource id is loading_vendors, while the field is named loadingVendors;
            // renaming either side on its own breaks this lookup or its callers.
            id = R.id.loading_vendors;
            ProgressBar loadingVendors = ViewBindings.findChildViewById(rootView, id);
            if (loadingVendors == null) {
                break missingId;
            }

            id = R.id.lstVendors;
            ListView lstVendors = ViewBindings.findChildViewById(rootView, id);
            if (lstVendors == null) {
                break missingId;
            }

            id = R.id.txtError;
            MaterialTextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            // Reached only after all three views were found.
            return new ActivityEvVehiclesBinding((RelativeLayout) rootView, loadingVendors,
                    lstVendors, txtError);
        }
        // Resolves the failing id to its resource name so the exception message shows which view
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
