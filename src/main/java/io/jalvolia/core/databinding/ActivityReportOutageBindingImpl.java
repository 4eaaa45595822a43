/*
 * Binds an outage-report screen from a request model and six strings. Each of the seven setters
 * stores its value, sets its own bit in mDirtyFlags, fires a property change and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock and writes only
 * the views whose mask matches, so one setter call touches only its own views while invalidateAll
 * rewrites them all. Model-driven views show the model's getters, the input layout's hint is a
 * resource string formatted with the phone number, and the other labels show the plain strings.
 * Included sub-layouts are bound once in the constructor and not updated afterwards.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jalvolia.core.R;

public class ActivityReportOutageBindingImpl extends ActivityReportOutageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Kept null, so the constructor wraps slots 16 to 21 itself by calling each included
        // binding's bind on the raw view.
        sIncludes = null;
        // Views that have an id but no expression get fixed slots: the scroll view at 22 and the
        // phone field at 23, the last two of the 24 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.etMobileNumber, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView applicantView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView clientNumberView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView streetNameView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView serviceView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView communeView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameOrSocialReasonView;
    /**
     * The six included bindings are nullable because each is built only when its slot in the
     * mapped array is non-null, so callers must check for null.
     */
    @Nullable
    private final TopbarBinding topbarBinding;
    @Nullable
    private final TopShadowViewBinding topShadowBinding;
    @Nullable
    private final LineBinding line1Binding;
    @Nullable
    private final LineBinding line2Binding;
    @Nullable
    private final LineBinding line3Binding;
    @Nullable
    private final LineBinding line4Binding;

    // variables
    // one bit per variable (0x1 to 0x40), 0x80 forces a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the 24-slot array that the private constructor reads by index.
     */
    public ActivityReportOutageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices must agree with the mapping: 5, 7, 9, 11, 13, 14 and 15 feed base-class fields,
     * 22 and 23 come from sViewsWithIds, 16 to 21 hold included layouts, and the rest are kept
     * here. A slot holding a different view type fails with ClassCastException during
     * construction.
     */
    private ActivityReportOutageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (android.widget.ScrollView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        this.btnReport.setTag(null);
        this.inputNumberLayout.setTag(null);
        this.topbarBinding = bindings[16] != null ? TopbarBinding.bind((View) bindings[16]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.nameOrSocialReasonView = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.nameOrSocialReasonView.setTag(null);
        this.topShadowBinding = bindings[17] != null ? TopShadowViewBinding.bind((View) bindings[17]) : null;
        this.applicantView = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.applicantView.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.contentLayout.setTag(null);
        this.line1Binding = bindings[18] != null ? LineBinding.bind((View) bindings[18]) : null;
        this.line2Binding = bindings[19] != null ? LineBinding.bind((View) bindings[19]) : null;
        this.line3Binding = bindings[20] != null ? LineBinding.bind((View) bindings[20]) : null;
        this.line4Binding = bindings[21] != null ? LineBinding.bind((View) bindings[21]) : null;
        this.serviceView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.serviceView.setTag(null);
        this.clientNumberView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.clientNumberView.setTag(null);
        this.communeView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.communeView.setTag(null);
        this.streetNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.streetNameView.setTag(null);
        this.tvClientNumber.setTag(null);
        this.tvCommune.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvStreet.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first executeBindings pass fill every bound view, even for
        // variables that are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because 0x80 alone matches every mask
            // tested in executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1, so true means no executeBindings
            // pass has consumed the flags yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric id to its typed setter; each id is the one that setter passes
        // to notifyPropertyChanged. Unknown ids return false and change nothing, and a value of
        // the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest) variable);
        }
        else if (8 == variableId) {
            setCity((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setPhoneNumberHelperText((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setStreet((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setClientNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest Model) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also reads the new value; every setter below follows the same order and sets its bit
        // even when the value has not changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setCity(@Nullable java.lang.String City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumberHelperText(@Nullable java.lang.String PhoneNumberHelperText) {
        this.mPhoneNumberHelperText = PhoneNumberHelperText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setStreet(@Nullable java.lang.String Street) {
        this.mStreet = Street;
        synchronized(this) {
            // Example: setStreet leaves the flags at 0x20; in the next pass only the 0xa0 mask
            // matches, so tvStreet is the only view rewritten.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setClientNumber(@Nullable java.lang.String ClientNumber) {
        this.mClientNumber = ClientNumber;
        synchronized(this) {
            // This value goes to tvClientNumber through the 0xc0 mask; clientNumberView shows the
            // model's client number instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the base constructor receives zero local fields and nothing is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setter running during this pass leaves
        // its bit for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass uses the same value even if
        // a setter changes a field meanwhile.
        io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest model = mModel;
        java.lang.String city = mCity;
        java.lang.String name = mName;
        java.lang.String phoneNumberHelperText = mPhoneNumberHelperText;
        java.lang.String phoneNumber = mPhoneNumber;
        java.lang.String street = mStreet;
        java.lang.String clientNumber = mClientNumber;
        java.lang.String modelCommune = null;
        java.lang.String modelClientNumber = null;
        java.lang.String modelReport = null;
        java.lang.String modelNameOrSocialReason = null;
        java.lang.String modelApplicant = null;
        java.lang.String modelStreetName = null;
        java.lang.String modelYouWillReceiveSmsDescription = null;
        java.lang.String modelService = null;
        java.lang.String stringBtnReportInputNumberLayoutAndroidStringMandatoryPhoneNumber = null;

        // Model getters are read only when the model bit or the full-rebind bit is set. With a
        // null model every model string stays null, and the matching views below receive null
        // text.
        if ((dirtyFlags & 0x81L) != 0) {



                if (model != null) {
                    // read model.commune
                    modelCommune = model.getCommune();
                    // read model.client_number
                    modelClientNumber = model.getClient_number();
                    // read model.report
                    modelReport = model.getReport();
                    // read model.name_or_social_reason
                    modelNameOrSocialReason = model.getName_or_social_reason();
                    // read model.applicant
                    modelApplicant = model.getApplicant();
                    // read model.street_name
                    modelStreetName = model.getStreet_name();
                    // read model.you_will_receive_sms_description
                    modelYouWillReceiveSmsDescription = model.getYou_will_receive_sms_description();
                    // read model.service
                    modelService = model.getService();
            }
        }
        // Example: after setPhoneNumber the flags are 0x10, and 0x10 & 0x90 is nonzero, so the
        // hint is rebuilt by formatting R.string.mandatory with the phone number, which is passed
        // even when null.
        if ((dirtyFlags & 0x90L) != 0) {

                        stringBtnReportInputNumberLayoutAndroidStringMandatoryPhoneNumber = inputNumberLayout.getResources().getString(R.string.mandatory, phoneNumber);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReport, modelReport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameOrSocialReasonView, modelNameOrSocialReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicantView, modelApplicant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceView, modelService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNumberView, modelClientNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communeView, modelCommune);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetNameView, modelStreetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, modelYouWillReceiveSmsDescription);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Applied under the same mask that computed it, so the null default is never written
            // as the hint.
            this.inputNumberLayout.setHint(stringBtnReportInputNumberLayoutAndroidStringMandatoryPhoneNumber);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.inputNumberLayout.setHelperText(phoneNumberHelperText);
        }
        // The four plain labels each follow one bit plus 0x80: client number 0x40, city 0x02, name
        // 0x04 and street 0x20.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientNumber, clientNumber);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommune, city);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreet, street);
        }
    }
}
