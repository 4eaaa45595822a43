/*
 * Pushes the eight bindable values of the claim request screen into its views, writing only the
 * views whose inputs changed since the last pass. Each setter records its value, ORs its bit into
 * mDirtyFlags under the object's lock, notifies listeners and requests a rebind. executeBindings
 * later takes and clears the flags, then updates each group of views whose bit, or the full-rebind
 * bit, is set. The constructor first locates every view by its slot in a 50-entry array, stores
 * them, and calls invalidateAll so the first pass fills every view. setVariable routes numeric
 * variable ids to the typed setters.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public class ActivityClaimRequestBindingImpl extends ActivityClaimRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views located by their id. For example,
     * R.id.scrollView2 goes to slot 37, which the constructor casts to ScrollView. Slots 37 to 49
     * are filled this way, so each number here must match the cast of the same slot below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 37);
        sViewsWithIds.put(R.id.radioGroup, 38);
        // Ids for the edit texts come from a different package's R class. Their slot numbers still
        // have to match the casts in the constructor, for example 39 for etFName.
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.etFName, 39);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.etLName, 40);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.etNID, 41);
        sViewsWithIds.put(R.id.spCommune, 42);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.etStreet, 43);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.etEmail, 44);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.etMobile, 45);
        sViewsWithIds.put(R.id.spClaim, 46);
        sViewsWithIds.put(R.id.llSpRequest, 47);
        sViewsWithIds.put(R.id.spRequest, 48);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.etDescription, 49);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final AppCompatTextView mboundView10;
    /**
     * Included bindings are nullable. Each is created only if mapping put a view into its slot.
     */
    @Nullable
    private final TopbarBinding mboundView11;
    @NonNull
    private final AppCompatTextView mboundView12;
    @NonNull
    private final AppCompatTextView mboundView14;
    @NonNull
    private final AppCompatTextView mboundView16;
    @NonNull
    private final CoordinatorLayout mboundView2;
    @NonNull
    private final MaterialTextView mboundView21;
    @Nullable
    private final TopShadowViewBinding mboundView22;
    @NonNull
    private final AppCompatTextView mboundView25;
    @NonNull
    private final MaterialTextView mboundView3;
    @NonNull
    private final LinearLayoutCompat mboundView6;
    @Nullable
    private final LineBinding mboundView61;
    @Nullable
    private final LineBinding mboundView62;
    @Nullable
    private final LineBinding mboundView63;
    @Nullable
    private final LineBinding mboundView64;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    // one bit per variable (0x1..0x80), 0x100 forces a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 50-slot array, indexes 0 to 49, with the views
     * it finds. A slot for a view it does not find stays null.
     */
    public ActivityClaimRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields to the base class, which is why onFieldChange has nothing
     * to handle. The order of the slot casts must follow the base constructor's parameter order:
     * slot 30 becomes btnReport, slot 17 becomes btnUseAbove and slot 49 becomes etDescription.
     */
    private ActivityClaimRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RadioGroup) bindings[38]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (android.widget.ScrollView) bindings[37]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[46]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[42]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            );
        // Each mapped view's tag is set to null once the view has been stored. Slots 31 to 36 are
        // not cleared here, because those views are passed to the included bindings instead.
        this.btnReport.setTag(null);
        this.btnUseAbove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 31 may be null if mapping did not fill it, so TopbarBinding.bind is called only
        // when a view is present; the same pattern applies to slots 32 to 36.
        this.mboundView11 = (bindings[31] != null) ? TopbarBinding.bind((android.view.View) bindings[31]) : null;
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.google.android.material.textview.MaterialTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (bindings[32] != null) ? TopShadowViewBinding.bind((android.view.View) bindings[32]) : null;
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (bindings[33] != null) ? LineBinding.bind((android.view.View) bindings[33]) : null;
        this.mboundView62 = (bindings[34] != null) ? LineBinding.bind((android.view.View) bindings[34]) : null;
        this.mboundView63 = (bindings[35] != null) ? LineBinding.bind((android.view.View) bindings[35]) : null;
        this.mboundView64 = (bindings[36] != null) ? LineBinding.bind((android.view.View) bindings[36]) : null;
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbClaim.setTag(null);
        this.rbRequest.setTag(null);
        this.tilDescription.setTag(null);
        this.tilEmail.setTag(null);
        this.tilFName.setTag(null);
        this.tilLName.setTag(null);
        this.tilMobile.setTag(null);
        this.tilNID.setTag(null);
        this.tilStreet.setTag(null);
        this.tvClientNumber.setTag(null);
        this.tvCommune.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvStreet.setTag(null);
        this.tvType1.setTag(null);
        this.tvType2.setTag(null);
        // Stores this binding on the root view, so the library can find this instance again from
        // that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. 0x100 alone is enough, because every
        // group test in executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // set by a setter on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setPhoneNumberHelperText((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setTypeTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setClientNumber((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setCommune((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setStreet((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers of its id, then request a rebind. The bits run from 0x1 here to 0x80 for
     * setTranslation. Setting the same value again still marks it dirty and rewrites its views.
     */
    @Override
    public void setPhoneNumberHelperText(@Nullable String PhoneNumberHelperText) {
        this.mPhoneNumberHelperText = PhoneNumberHelperText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Called after the lock is released, so observer callbacks run without it held.
        notifyPropertyChanged(23);
        // The views are not updated here. executeBindings runs later and picks up every bit set
        // until then, so several setters called in a row lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTypeTitle(@Nullable String TypeTitle) {
        this.mTypeTitle = TypeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClientNumber(@Nullable String ClientNumber) {
        this.mClientNumber = ClientNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCommune(@Nullable String Commune) {
        this.mCommune = Commune;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setStreet(@Nullable String Street) {
        this.mStreet = Street;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x80 covers the largest group of views: labels, button and radio texts, and every hint
     * except the mobile one depend on the translation.
     */
    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the count passed up is 0. There is never a field
     * change to react to, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A setter that runs after this point sets
        // a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals at the start, and the rest of the pass works only from
        // these copies.
        java.lang.String phoneNumberHelperText = mPhoneNumberHelperText;
        java.lang.String phoneNumber = mPhoneNumber;
        java.lang.String typeTitle = mTypeTitle;
        java.lang.String clientNumber = mClientNumber;
        java.lang.String commune = mCommune;
        java.lang.String name = mName;
        java.lang.String street = mStreet;
        io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest translation = mTranslation;
        // Every derived string starts as null. A group that is not dirty leaves its strings null,
        // but its views are not written either, so nothing is cleared by accident.
        java.lang.String translationRequest = null;
        java.lang.String translationYouWillReceiveSmsDescription = null;
        java.lang.String translationEmail = null;
        java.lang.String translationNationalIdentity = null;
        java.lang.String translationReport = null;
        java.lang.String translationStreetName = null;
        java.lang.String translationDescription = null;
        java.lang.String translationClaim = null;
        java.lang.String translationClaimAndRequestIntro = null;
        java.lang.String translationService = null;
        java.lang.String translationLastName = null;
        java.lang.String translationFirstName = null;
        java.lang.String translationClientNumber = null;
        java.lang.String translationNameOrSocialReason = null;
        java.lang.String translationApplicant = null;
        java.lang.String translationCommune = null;
        java.lang.String translationUseInfoAbove = null;
        java.lang.String translationApplicationDescription = null;
        java.lang.String mandatoryEmail = null;
        java.lang.String mandatoryDescription = null;
        java.lang.String mandatoryStreetName = null;
        java.lang.String mandatoryLastName = null;
        java.lang.String mandatoryCommune = null;
        java.lang.String mandatoryNationalIdentity = null;
        java.lang.String mandatoryFirstName = null;
        java.lang.String mandatoryPhoneNumber = null;
        java.lang.String tvType1MandatoryTypeTitle = null;
        java.lang.String tvType2MandatoryTypeTitle = null;

        // 0x180 is the translation bit plus the full-rebind bit. After setTranslation alone,
        // dirtyFlags is 0x80, and 0x80 & 0x180 is nonzero, so this block runs. If translation is
        // null, all its strings stay null, the mandatory strings are formatted with a null
        // argument, and the null labels are then written to the views.
        if ((dirtyFlags & 0x180L) != 0) {

                if (translation != null) {
                    // read translation.request
                    translationRequest = translation.getRequest();
                    // read translation.you_will_receive_sms_description
                    translationYouWillReceiveSmsDescription = translation.getYou_will_receive_sms_description();
                    // read translation.email
                    translationEmail = translation.getEmail();
                    // read translation.national_identity
                    translationNationalIdentity = translation.getNational_identity();
                    // read translation.report
                    translationReport = translation.getReport();
                    // read translation.street_name
                    translationStreetName = translation.getStreet_name();
                    // read translation.description
                    translationDescription = translation.getDescription();
                    // read translation.claim
                    translationClaim = translation.getClaim();
                    // read translation.claim_and_request_intro
                    translationClaimAndRequestIntro = translation.getClaim_and_request_intro();
                    // read translation.service
                    translationService = translation.getService();
                    // read translation.last_name
                    translationLastName = translation.getLast_name();
                    // read translation.first_name
                    translationFirstName = translation.getFirst_name();
                    // read translation.client_number
                    translationClientNumber = translation.getClient_number();
                    // read translation.name_or_social_reason
                    translationNameOrSocialReason = translation.getName_or_social_reason();
                    // read translation.applicant
                    translationApplicant = translation.getApplicant();
                    // read translation.commune
                    translationCommune = translation.getCommune();
                    // read translation.use_info_above
                    translationUseInfoAbove = translation.getUse_info_above();
                    // read translation.application_description
                    translationApplicationDescription = translation.getApplication_description();
                }
            // read @string/mandatory(translation.email)
            mandatoryEmail = tilEmail.getResources().getString(R.string.mandatory, translationEmail);
            // read @string/mandatory(translation.description)
            mandatoryDescription = tilDescription.getResources().getString(R.string.mandatory, translationDescription);
            // read @string/mandatory(translation.street_name)
            mandatoryStreetName = tilStreet.getResources().getString(R.string.mandatory, translationStreetName);
            // read @string/mandatory(translation.last_name)
            mandatoryLastName = tilLName.getResources().getString(R.string.mandatory, translationLastName);
            // read @string/mandatory(translation.commune)
            mandatoryCommune = mboundView21.getResources().getString(R.string.mandatory, translationCommune);
            // read @string/mandatory(translation.national_identity)
            mandatoryNationalIdentity = tilNID.getResources().getString(R.string.mandatory, translationNationalIdentity);
            // read @string/mandatory(translation.first_name)
            mandatoryFirstName = tilFName.getResources().getString(R.string.mandatory, translationFirstName);
        }
        // The mobile hint is formatted from phoneNumber through R.string.mandatory, so it follows
        // setPhoneNumber (0x2) and not the translation.
        if ((dirtyFlags & 0x102L) != 0) {

                // read @string/mandatory(phoneNumber)
                mandatoryPhoneNumber = tilMobile.getResources().getString(R.string.mandatory, phoneNumber);
        }
        // Both type views get the same typeTitle through R.string.mandatory, each resolved with
        // its own view's resources.
        if ((dirtyFlags & 0x104L) != 0) {

                // read @string/mandatory(typeTitle)
                tvType2MandatoryTypeTitle = tvType2.getResources().getString(R.string.mandatory, typeTitle);
                // read @string/mandatory(typeTitle)
                tvType1MandatoryTypeTitle = tvType1.getResources().getString(R.string.mandatory, typeTitle);
        }

        // The writes happen in a second set of tests that mirror the ones above. For example,
        // after setStreet alone dirtyFlags is 0x40: 0x40 & 0x140 = 0x40, so only tvStreet is
        // written, and every other test here yields 0.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReport, translationReport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUseAbove, translationUseInfoAbove);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, translationCommune);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, translationStreetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, translationNameOrSocialReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, translationApplicant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mandatoryCommune);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, translationApplicationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, translationClaimAndRequestIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, translationService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, translationClientNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbClaim, translationClaim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbRequest, translationRequest);
            // The hints go on the TextInputLayout wrappers, not on the edit texts, using the
            // strings built earlier in this pass.
            this.tilDescription.setHint(mandatoryDescription);
            this.tilEmail.setHint(mandatoryEmail);
            this.tilFName.setHint(mandatoryFirstName);
            this.tilLName.setHint(mandatoryLastName);
            this.tilNID.setHint(mandatoryNationalIdentity);
            this.tilStreet.setHint(mandatoryStreetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, translationYouWillReceiveSmsDescription);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.tilMobile.setHint(mandatoryPhoneNumber);
        }
        // The helper text comes straight from its own value (bit 0x1) and is applied separately
        // from the mobile hint (bit 0x2), so changing one leaves the other untouched.
        if ((dirtyFlags & 0x101L) != 0) {

            this.tilMobile.setHelperText(phoneNumberHelperText);
        }
        // Plain values are shown unformatted, one view per bit, so each of these setters refreshes
        // only its own text view.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientNumber, clientNumber);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommune, commune);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreet, street);
        }
        // tvType1 and tvType2 are written together because both depend only on typeTitle.
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType1, tvType1MandatoryTypeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType2, tvType2MandatoryTypeTitle);
        }
    }
}
