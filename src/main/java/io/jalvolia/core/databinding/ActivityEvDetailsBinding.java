/*
 * Gives typed access to the views of the activity_ev_details layout, so callers read fields
 * instead of repeating id lookups. Both inflate methods inflate that layout and hand the result to
 * bind, which is also the entry point for a view that is already inflated. bind looks up every
 * required child by id in a fixed order and wraps the vehicle spinner's subtree in its own
 * EliqSpinnerBinding. It builds the instance only when all lookups succeed; otherwise it throws a
 * NullPointerException naming the first id it could not find. All references are final, so the
 * object does not change after construction.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ev.presentation.EvBatteryView;
import io.jalvolia.core.ev.presentation.EvStatusView;
import io.jalvolia.core.ev.presentation.SmartChargeView;

public final class ActivityEvDetailsBinding implements ViewBinding {
    /**
     * Holds the view that bind received, cast to RelativeLayout, so a layout whose top element is
     * another type fails with ClassCastException in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnAddVehicle;

    @NonNull
    public final MaterialButton btnCharge;

    @NonNull
    public final MaterialButton btnRemoveVehicle;

    @NonNull
    public final MaterialCardView cardManualCharge;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final EvBatteryView progressBattery;

    @NonNull
    public final SmartChargeView smartCharge;

    /**
     * A nested binding rather than a plain view: bind finds the spinner's root by id and then
     * passes it to EliqSpinnerBinding.bind.
     */
    @NonNull
    public final EliqSpinnerBinding spVehicle;

    @NonNull
    public final EvStatusView status;

    @NonNull
    public final MaterialTextView txtError;

    @NonNull
    public final MaterialTextView txtManualCharge;

    private ActivityEvDetailsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnAddVehicle,
            @NonNull MaterialButton btnCharge,
            @NonNull MaterialButton btnRemoveVehicle,
            @NonNull MaterialCardView cardManualCharge,
            @NonNull ProgressBar loading,
            @NonNull EvBatteryView progressBattery,
            @NonNull SmartChargeView smartCharge,
            @NonNull EliqSpinnerBinding spVehicle,
            @NonNull EvStatusView status,
            @NonNull MaterialTextView txtError,
            @NonNull MaterialTextView txtManualCharge) {
        this.rootView = rootView;
        this.btnAddVehicle = btnAddVehicle;
        this.btnCharge = btnCharge;
        this.btnRemoveVehicle = btnRemoveVehicle;
        this.cardManualCharge = cardManualCharge;
        this.loading = loading;
        this.progressBattery = progressBattery;
        this.smartCharge = smartCharge;
        this.spVehicle = spVehicle;
        this.status = status;
        this.txtError = txtError;
        this.txtManualCharge = txtManualCharge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no parent to build layout params from and the XML
     * layout attributes on the root are not applied.
     */
    @NonNull
    public static ActivityEvDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the inflated root rather than the
        // parent, and bind gets the view it expects; the parent is still used to build layout
        // params.
        View root = inflater.inflate(R.layout.activity_ev_details, parent, false);
        // Requesting attachment requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEvDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id and is reported below.
        int id;
        // Each step writes the id before searching, so when a step breaks out, id still holds the
        // view that was not found. Steps stop at the first miss, so only one id is ever reported
        // even when several views are absent.
        missingId: {
            id = R.id.btnAddVehicle;
            MaterialButton btnAddVehicle = ViewBindings.findChildViewById(rootView, id);
            if (btnAddVehicle == null) {
                break missingId;
            }

            id = R.id.btnCharge;
            MaterialButton btnCharge = ViewBindings.findChildViewById(rootView, id);
            if (btnCharge == null) {
                break missingId;
            }

            id = R.id.btnRemoveVehicle;
            MaterialButton btnRemoveVehicle = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveVehicle == null) {
                break missingId;
            }

            id = R.id.cardManualCharge;
            MaterialCardView cardManualCharge = ViewBindings.findChildViewById(rootView, id);
            if (cardManualCharge == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // This id is read from io.jalvolia.energyinsights.R rather than this module's R, but
            // the search still runs over this layout's view tree.
            id = io.jalvolia.energyinsights.R.id.progressBattery;
            EvBatteryView progressBattery = ViewBindings.findChildViewById(rootView, id);
            if (progressBattery == null) {
                break missingId;
            }

            id = R.id.smartCharge;
            SmartChargeView smartCharge = ViewBindings.findChildViewById(rootView, id);
            if (smartCharge == null) {
                break missingId;
            }

            id = R.id.spVehicle;
            View spVehicle = ViewBindings.findChildViewById(rootView, id);
            if (spVehicle == null) {
                break missingId;
            }
            // The spinner is bound here, before status is looked up, so anything this call throws
            // surfaces before the remaining views are checked.
            EliqSpinnerBinding binding_spVehicle = EliqSpinnerBinding.bind(spVehicle);

            // status takes its id from io.jalvolia.network.R.
            id = io.jalvolia.network.R.id.status;
            EvStatusView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.txtError;
            MaterialTextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            id = R.id.txtManualCharge;
            MaterialTextView txtManualCharge = ViewBindings.findChildViewById(rootView, id);
            if (txtManualCharge == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view; the cast of rootView is where
            // a non-RelativeLayout root would fail.
            return new ActivityEvDetailsBinding((RelativeLayout) rootView, btnAddVehicle, btnCharge,
                    btnRemoveVehicle, cardManualCharge, loading, progressBattery, smartCharge,
                    binding_spVehicle, status, txtError, txtManualCharge);
        }
        // Turns the numeric id into its full resource name for the message; for example, a missing
        // txtError yields a name ending in "id/txtError".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
