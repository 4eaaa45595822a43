/*
 * Holds typed references to every view of the claim request screen and the eight values that
 * screen binds to, and provides the ways to get an instance. The static inflate methods build the
 * view tree from R.layout.activity_claim_request, and bind wraps a tree already built from that
 * layout. Both hand the work to ViewDataBinding, which returns a concrete subclass. The setters
 * are abstract so the subclass can mark a value dirty and schedule a view refresh. The getters
 * only return the last stored value.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest;

public abstract class ActivityClaimRequestBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null and is set once by the constructor. Activity code can
     * read or configure these widgets directly, for example the edit texts and spinners, without
     * looking them up by id.
     */
    @NonNull
    public final MaterialButton btnReport;

    @NonNull
    public final MaterialButton btnUseAbove;

    @NonNull
    public final TextInputEditText etDescription;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etFName;

    @NonNull
    public final TextInputEditText etLName;

    @NonNull
    public final TextInputEditText etMobile;

    @NonNull
    public final TextInputEditText etNID;

    @NonNull
    public final TextInputEditText etStreet;

    @NonNull
    public final LinearLayout llSpRequest;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final MaterialRadioButton rbClaim;

    @NonNull
    public final MaterialRadioButton rbRequest;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final AppCompatSpinner spClaim;

    @NonNull
    public final AppCompatSpinner spCommune;

    @NonNull
    public final AppCompatSpinner spRequest;

    @NonNull
    public final TextInputLayout tilDescription;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilFName;

    @NonNull
    public final TextInputLayout tilLName;

    @NonNull
    public final TextInputLayout tilMobile;

    @NonNull
    public final TextInputLayout tilNID;

    @NonNull
    public final TextInputLayout tilStreet;

    @NonNull
    public final AppCompatTextView tvClientNumber;

    @NonNull
    public final AppCompatTextView tvCommune;

    @NonNull
    public final MaterialTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStreet;

    @NonNull
    public final MaterialTextView tvType1;

    @NonNull
    public final MaterialTextView tvType2;

    /**
     * Bindable values start as null and are written only through the subclass's setters, which
     * also flag them for a refresh. Assigning one of these fields directly changes what the getter
     * returns but does not update the screen.
     */
    @Bindable
    protected String mClientNumber;

    @Bindable
    protected String mCommune;

    @Bindable
    protected String mName;

    @Bindable
    protected String mPhoneNumber;

    @Bindable
    protected String mPhoneNumberHelperText;

    @Bindable
    protected String mStreet;

    /**
     * The other values are shown as they are, while this translation object supplies most labels,
     * hints, radio texts and button texts of the screen.
     */
    @Bindable
    protected CgeSubmitOutageClaimRequest mTranslation;

    @Bindable
    protected String mTypeTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already located and cast by the subclass, and are stored unchanged in the same order as the
     * parameters.
     */
    protected ActivityClaimRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnReport, MaterialButton btnUseAbove, TextInputEditText etDescription, TextInputEditText etEmail, TextInputEditText etFName, TextInputEditText etLName, TextInputEditText etMobile, TextInputEditText etNID, TextInputEditText etStreet, LinearLayout llSpRequest, RadioGroup radioGroup, MaterialRadioButton rbClaim, MaterialRadioButton rbRequest, ScrollView scrollView2, AppCompatSpinner spClaim, AppCompatSpinner spCommune, AppCompatSpinner spRequest, TextInputLayout tilDescription, TextInputLayout tilEmail, TextInputLayout tilFName, TextInputLayout tilLName, TextInputLayout tilMobile, TextInputLayout tilNID, TextInputLayout tilStreet, AppCompatTextView tvClientNumber, AppCompatTextView tvCommune, MaterialTextView tvDescription, AppCompatTextView tvName, AppCompatTextView tvStreet, MaterialTextView tvType1, MaterialTextView tvType2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReport = btnReport;
        this.btnUseAbove = btnUseAbove;
        this.etDescription = etDescription;
        this.etEmail = etEmail;
        this.etFName = etFName;
        this.etLName = etLName;
        this.etMobile = etMobile;
        this.etNID = etNID;
        this.etStreet = etStreet;
        this.llSpRequest = llSpRequest;
        this.radioGroup = radioGroup;
        this.rbClaim = rbClaim;
        this.rbRequest = rbRequest;
        this.scrollView2 = scrollView2;
        this.spClaim = spClaim;
        this.spCommune = spCommune;
        this.spRequest = spRequest;
        this.tilDescription = tilDescription;
        this.tilEmail = tilEmail;
        this.tilFName = tilFName;
        this.tilLName = tilLName;
        this.tilMobile = tilMobile;
        this.tilNID = tilNID;
        this.tilStreet = tilStreet;
        this.tvClientNumber = tvClientNumber;
        this.tvCommune = tvCommune;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvStreet = tvStreet;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
    }

    /**
     * The implementation stores the value, flags it dirty and requests a rebind, so the displayed
     * text changes in a later binding pass, not inside this call.
     */
    public abstract void setClientNumber(@Nullable String ClientNumber);

    /**
     * Returns the last value given to the matching setter, or null if none was set; like the other
     * getters, it does not read anything back from the view.
     */
    @Nullable
    public String getClientNumber() {
        return mClientNumber;
    }

    public abstract void setCommune(@Nullable String Commune);

    @Nullable
    public String getCommune() {
        return mCommune;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setPhoneNumber(@Nullable String PhoneNumber);

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public abstract void setPhoneNumberHelperText(@Nullable String PhoneNumberHelperText);

    @Nullable
    public String getPhoneNumberHelperText() {
        return mPhoneNumberHelperText;
    }

    public abstract void setStreet(@Nullable String Street);

    @Nullable
    public String getStreet() {
        return mStreet;
    }

    public abstract void setTranslation(@Nullable CgeSubmitOutageClaimRequest Translation);

    @Nullable
    public CgeSubmitOutageClaimRequest getTranslation() {
        return mTranslation;
    }

    public abstract void setTypeTitle(@Nullable String TypeTitle);

    @Nullable
    public String getTypeTitle() {
        return mTypeTitle;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the new tree is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityClaimRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own binding component. The inflate overloads above and below reach
     * inflateInternal with R.layout.activity_claim_request either here or in the no-parent
     * overload.
     */
    @NonNull
    @Deprecated
    public static ActivityClaimRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityClaimRequestBinding>inflateInternal(inflater, R.layout.activity_claim_request, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is attached somewhere.
     */
    @NonNull
    public static ActivityClaimRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClaimRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityClaimRequestBinding>inflateInternal(inflater, R.layout.activity_claim_request, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_claim_request. The cast in the overload
     * below assumes the view really came from that layout, because the lookup is made by that
     * layout id.
     */
    public static ActivityClaimRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClaimRequestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityClaimRequestBinding) bind(component, view, R.layout.activity_claim_request);
    }
}
