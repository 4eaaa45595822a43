/*
 * Binds the bill-settings screen's views to a bill-settings view model, a translation object and a
 * save-button label, updating only the views whose inputs changed. Setters and LiveData change
 * callbacks set bits in mDirtyFlags under the instance lock and then request a rebind.
 * executeBindings takes and clears those bits, re-reads each dirty source and re-registers the
 * four observed LiveData under local ids 0 to 3. It then writes only to the views whose masks the
 * bits hit. Text typed into the email field flows the other way, through an inverse listener into
 * the view model's billEmail LiveData.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityBillSettingsBindingImpl extends ActivityBillSettingsBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to place
     * in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Binding of the included top bar, taken from slot 10; it is null when that slot holds no
     * view, so any code using it must check first.
     */
    @Nullable
    private final io.jalvolia.core.databinding.TopbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Inverse binding for the email field's text. It is installed as a text watcher on a full
     * rebind (bit 0x80) and copies the field's current text into viewModel.getBillEmail(); when
     * the view model or that LiveData is null, the typed text is dropped. Setting the value
     * triggers onFieldChange id 1, which schedules writing the same text back.
     * TextViewBindingAdapter.setText skips text that has not changed, so the round trip ends
     * there.
     */
    private InverseBindingListener textEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBillEmail().getValue()
            //         is viewModel.getBillEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBillEmail() != null
            boolean viewModelBillEmailJavaLangObjectNull = false;
            // viewModel.getBillEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillEmail = null;
            // viewModel
            io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBillEmail = viewModel.getBillEmail();

                viewModelBillEmailJavaLangObjectNull = (viewModelBillEmail) != (null);
                if (viewModelBillEmailJavaLangObjectNull) {

                    viewModelBillEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x80, a bit
     * that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    /**
     * 11 slots cover indexes 0 to 10, which the private constructor reads below.
     */
    public ActivityBillSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

    }

    private ActivityBillSettingsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 handled by onFieldChange
        // and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.EditText) bindings[6]
            );
        // The tags were only needed by mapBindings to locate these views; they are cleared once
        // each view is held in a field.
        this.buttonSave.setTag(null);
        this.mboundView0 = bindings[10] != null ? io.jalvolia.core.databinding.TopbarBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.radioButtonDigital.setTag(null);
        this.radioButtonPaper.setTag(null);
        this.radioGroupBills.setTag(null);
        this.textEmail.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view and attaches the
        // email text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone triggers every block, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including bits from setters or LiveData
     * callbacks that executeBindings has not consumed yet.
     */
    @Override
    public boolean hasPendingBindings() {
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
        // Ids not listed leave variableSet false, so a caller setting variables generically can
        // tell this layout has no variable by that id.
        if (6 == variableId) {
            setCgeBillSettings((io.jalvolia.eliqmodels.translation.CgeBillSettings) variable);
        }
        else if (25 == variableId) {
            setSaveButtonText((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setViewModel((io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCgeBillSettings(@Nullable io.jalvolia.eliqmodels.translation.CgeBillSettings CgeBillSettings) {
        this.mCgeBillSettings = CgeBillSettings;
        synchronized(this) {
            // 0x10 is matched only by mask 0x90, so a new translation object rewrites the labels
            // and the hint but touches none of the view-model parts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSaveButtonText(@Nullable java.lang.String SaveButtonText) {
        this.mSaveButtonText = SaveButtonText;
        synchronized(this) {
            // 0x20 is matched only by mask 0xa0, so only the save button's text is rewritten.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in masks 0xcf, 0xc1, 0xc2, 0xc4, 0xc0 and 0xc8, so a new view model re-reads
            // and re-registers all four LiveData and re-reads the input type.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to one
        // dirty bit from 0x1 to 0x8. Returning true tells the base class to schedule a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedRbId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBillEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSaveButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRbId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedRbId, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the bit. The handler
        // only records the change; the view update waits for executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a bit set by another thread during this pass
        // survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.CgeBillSettings cgeBillSettings = mCgeBillSettings;
        java.lang.String viewModelBillEmail = null;
        int viewModelEmailInputType = 0;
        int viewModelEmailVisibilityGetValue = 0;
        java.lang.String Bills_paper = null;
        java.lang.String Please_wait_until_confimation = null;
        java.lang.String You_will_receive_email_confirmation = null;
        java.lang.Integer viewModelSelectedRbIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedRbId = null;
        java.lang.String Bills_digital = null;
        int viewModelSelectedRbIdGetValueInt1 = 0;
        java.lang.String Email_address = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillEmail2 = null;
        java.lang.Integer viewModelEmailVisibilityGetValueJavaLangObjectNull = null;
        java.lang.String How_would_you_like_to_receive_bills = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelEmailVisibility = null;
        java.lang.Boolean ViewModelSaveButtonEnabledGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSaveButtonEnabled = null;
        io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel viewModel = mViewModel;
        java.lang.String saveButtonText = mSaveButtonText;
        java.lang.String ViewModelBillEmailGetValueJavaLangObjectNull = null;
        boolean viewModelSaveButtonEnabledGetValue = false;

        // 0x90 covers a changed translation object or a full rebind. With a null translation
        // object, every label stays null and is written as null below.
        if ((dirtyFlags & 0x90L) != 0) {

                if (cgeBillSettings != null) {
                    // read cgeBillSettings.getPlease_wait_until_confimation()
                    Please_wait_until_confimation = cgeBillSettings.getPlease_wait_until_confimation();
                    // read cgeBillSettings.getYou_will_receive_email_confirmation()
                    You_will_receive_email_confirmation = cgeBillSettings.getYou_will_receive_email_confirmation();
                    // read cgeBillSettings.getEmail_address()
                    Email_address = cgeBillSettings.getEmail_address();
                    // read cgeBillSettings.getBills_paper()
                    Bills_paper = cgeBillSettings.getBills_paper();
                    // read cgeBillSettings.getHow_would_you_like_to_receive_bills()
                    How_would_you_like_to_receive_bills = cgeBillSettings.getHow_would_you_like_to_receive_bills();
                    // read cgeBillSettings.getBills_digital()
                    Bills_digital = cgeBillSettings.getBills_digital();
                }
        }
        // 0xcf gathers every bit that depends on the view model, so this block is skipped when
        // only the translation object or the button text changed.
        if ((dirtyFlags & 0xcfL) != 0) {

                // Example: a new selectedRbId value sets 0x1; 0x1 & 0xc1 is nonzero, so this block
                // and the checked-button update run, while the other view-model blocks do not.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSelectedRbId()
                            viewModelSelectedRbId = viewModel.getSelectedRbId();
                        }
                        // Called even when the LiveData is null, which drops the observer left in
                        // slot 0 by a previous view model.
                        updateLiveDataRegistration(0, viewModelSelectedRbId);

                        if (viewModelSelectedRbId != null) {
                            // read viewModel.getSelectedRbId().getValue()
                            viewModelSelectedRbIdGetValue = viewModelSelectedRbId.getValue();
                        }

                        // read safeUnbox(viewModel.getSelectedRbId().getValue())
                        viewModelSelectedRbIdGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedRbIdGetValue);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getBillEmail()
                            viewModelBillEmail2 = viewModel.getBillEmail();
                        }
                        // Slot 1 observes the LiveData that the inverse listener writes to, which
                        // is how typed text returns here as bit 0x2.
                        updateLiveDataRegistration(1, viewModelBillEmail2);

                        if (viewModelBillEmail2 != null) {
                            // read viewModel.getBillEmail().getValue()
                            ViewModelBillEmailGetValueJavaLangObjectNull = viewModelBillEmail2.getValue();
                        }

                        viewModelBillEmail = ViewModelBillEmailGetValueJavaLangObjectNull;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmailVisibility()
                            viewModelEmailVisibility = viewModel.getEmailVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelEmailVisibility);

                        // A null value unboxes to 0, which is View.VISIBLE, so the email label and
                        // field stay shown until the view model holds a value.
                        if (viewModelEmailVisibility != null) {
                            // read viewModel.getEmailVisibility().getValue()
                            viewModelEmailVisibilityGetValueJavaLangObjectNull = viewModelEmailVisibility.getValue();
                        }

                        // read safeUnbox(viewModel.getEmailVisibility().getValue())
                        viewModelEmailVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailVisibilityGetValueJavaLangObjectNull);
                }
                // The input type comes from a plain getter that is not observed, so it is re-read
                // only when the view model is replaced or on a full rebind.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEmailInputType()
                            viewModelEmailInputType = viewModel.getEmailInputType();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSaveButtonEnabled()
                            viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                        }
                        updateLiveDataRegistration(3, viewModelSaveButtonEnabled);

                        // A null value unboxes to false, which leaves the save button disabled.
                        if (viewModelSaveButtonEnabled != null) {
                            // read viewModel.getSaveButtonEnabled().getValue()
                            ViewModelSaveButtonEnabledGetValueJavaLangObjectNull = viewModelSaveButtonEnabled.getValue();
                        }

                        // read safeUnbox(viewModel.getSaveButtonEnabled().getValue())
                        viewModelSaveButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSaveButtonEnabledGetValueJavaLangObjectNull);
                }
        }

        // Each view write is guarded by the same mask that computed its value, so values left at
        // their defaults above are never written to a view.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.buttonSave.setEnabled(viewModelSaveButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSave, saveButtonText);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, How_would_you_like_to_receive_bills);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, Email_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, You_will_receive_email_confirmation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, Please_wait_until_confimation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonDigital, Bills_digital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonPaper, Bills_paper);
            // The email label text also serves as the field's hint.
            this.textEmail.setHint(Email_address);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The label and the field share one visibility value, so they show and hide together.
            this.mboundView5.setVisibility(viewModelEmailVisibilityGetValue);
            this.textEmail.setVisibility(viewModelEmailVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null selection unboxes to 0, and 0 is passed on as the id to check.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroupBills, viewModelSelectedRbIdGetValueInt1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            if (getBuildSdkInt() >= 3) {
                this.textEmail.setInputType(viewModelEmailInputType);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, viewModelBillEmail);
        }
        // Only a full rebind sets 0x80, so the text watcher is attached on the first pass and
        // after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textEmailandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedRbId
        flag 1 (0x2L): viewModel.billEmail
        flag 2 (0x4L): viewModel.emailVisibility
        flag 3 (0x8L): viewModel.saveButtonEnabled
        flag 4 (0x10L): cgeBillSettings
        flag 5 (0x20L): saveButtonText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
