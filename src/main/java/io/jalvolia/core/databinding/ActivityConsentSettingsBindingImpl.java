/*
 * Implements the consent settings binding. It maps the inflated views, keeps three dirty flags,
 * and on each rebind copies texts from the view model's translation and the checked state from its
 * consentSwitchState flow onto the views. Calls to setViewModel or emissions of the observed flow
 * set flags and request a rebind; executeBindings then reads and clears the flags and updates only
 * what they cover. The switch is two-way: its checked listener pushes the user's choice back into
 * the same MutableStateFlow. After construction, each read and write of the flags is done inside
 * synchronized(this).
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import io.jalvolia.core.R;
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel;
import io.jalvolia.eliqmodels.translation.HighResolutionInsightsData;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ActivityConsentSettingsBindingImpl extends ActivityConsentSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the btnLine id to slot 6 of the bindings array, where the constructor reads it to
        // build the LineBinding.
        sViewsWithIds.put(R.id.btnLine, 6);
    }
    // views
    @Nullable
    private final io.jalvolia.core.databinding.TopbarBinding mboundView0;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Writes the switch state back into viewModel.consentSwitchState
    private InverseBindingListener switchConsentandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch after it changes; with no view model or no flow the value is not
            // stored anywhere.
            boolean checked = switchConsent.isChecked();
            HighResDataConsentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableStateFlow<Boolean> viewModelConsentSwitchState = viewModel.getConsentSwitchState();
                if (viewModelConsentSwitchState != null) {
                    viewModelConsentSwitchState.setValue(checked);
                }
            }
        }
    };

    public ActivityConsentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots; the constructor below reads
        // slots 0 to 7, and a null slot leaves the matching include binding null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConsentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the consentSwitchState flow,
        // registered as field 0.
        super(bindingComponent, root, 1
            , bindings[6] != null ? io.jalvolia.core.databinding.LineBinding.bind((View) bindings[6]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags on bound views are cleared after mapping; setRootTag then records this binding on
        // the root.
        this.buttonLink.setTag(null);
        this.mboundView0 = bindings[5] != null ? io.jalvolia.core.databinding.TopbarBinding.bind((View) bindings[5]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[7] != null ? io.jalvolia.core.databinding.LineBinding.bind((View) bindings[7]) : null;
        this.switchConsent.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        // Forces a full first bind, which also attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with only 0x4, the full-refresh bit; the field initializer
                // has already run before the constructor body, so the all-ones start value is
                // overwritten here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the generated id of the viewModel variable
        if (31 == variableId) {
            setViewModel((io.jalvolia.core.consent.ui.HighResDataConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable io.jalvolia.core.consent.ui.HighResDataConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes the translation texts and the switch state; notifyPropertyChanged(31)
            // tells listeners on this binding that viewModel changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the flow registered in executeBindings by
        // updateStateFlowRegistration(this, 0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsentSwitchState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConsentSwitchState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelConsentSwitchState, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true; any other id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving while the views
        // are updated sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelConsentSwitchStateGetValue = null;
        boolean viewModelConsentSwitchStateGetValueBoolean = false;
        java.lang.String viewModelConsentSwitchStategetValueCollectSwitchTitle = null;
        HighResolutionInsightsData viewModelConsentSwitchStategetValue = null;
        java.lang.String viewModelConsentSwitchStategetValueDescription = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelConsentSwitchState = null;
        java.lang.String viewModelConsentSwitchStategetValueLearnMore = null;
        io.jalvolia.core.consent.ui.HighResDataConsentViewModel viewModel = mViewModel;

        // Any flag re-reads the flow. For example, an emission alone gives flags 0x1: it passes
        // here but fails the 0x6 test below, so only the checked state is updated and the texts
        // stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.consentSwitchState
                    viewModelConsentSwitchState = viewModel.getConsentSwitchState();
                }
                // Re-registering on each pass moves observation to the current view model's flow,
                // or drops it when the view model or flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelConsentSwitchState);


                if (viewModelConsentSwitchState != null) {
                    // read viewModel.consentSwitchState.getValue()
                    viewModelConsentSwitchStateGetValue = viewModelConsentSwitchState.getValue();
                }


                // unbox the value, null reads as false
                viewModelConsentSwitchStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsentSwitchStateGetValue);
            if((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.translation
                        viewModelConsentSwitchStategetValue = viewModel.getTranslation();
                    }


                if (viewModelConsentSwitchStategetValue != null) {
                    // read the description, learn more and switch title texts of viewModel.translation
                    viewModelConsentSwitchStategetValueDescription = viewModelConsentSwitchStategetValue.getDescription();
                    viewModelConsentSwitchStategetValueLearnMore = viewModelConsentSwitchStategetValue.getLearn_more();
                    viewModelConsentSwitchStategetValueCollectSwitchTitle = viewModelConsentSwitchStategetValue.getCollect_switch_title();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model or no translation, these three texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLink, viewModelConsentSwitchStategetValueLearnMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchConsent, viewModelConsentSwitchStategetValueCollectSwitchTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, viewModelConsentSwitchStategetValueDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchConsent, viewModelConsentSwitchStateGetValueBoolean);
        }
        // Only the full-refresh bit 0x4 attaches the listeners, so this happens after construction
        // or invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchConsent, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchConsentandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.consentSwitchState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
