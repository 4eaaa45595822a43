/*
 * Data binding for the contact form screen. It locates thirteen views by id and fills three button
 * labels, a title and two input hints with translated text. Setting the translation keys or the
 * view model stores the value, sets one dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and, when any relevant bit is set, writes each text.
 * Each text is the view model's getText result for one key read from the keys object.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityContactFormBindingImpl extends ActivityContactFormBinding  {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to
        // 13 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnChat, 1);
        sViewsWithIds.put(R.id.btnFAQ, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
        sViewsWithIds.put(R.id.etDescription, 4);
        sViewsWithIds.put(R.id.llChat, 5);
        sViewsWithIds.put(R.id.llFaq, 6);
        sViewsWithIds.put(R.id.llForm, 7);
        sViewsWithIds.put(R.id.llRequest, 8);
        sViewsWithIds.put(R.id.spRequest, 9);
        sViewsWithIds.put(R.id.tilDescription, 10);
        sViewsWithIds.put(R.id.titleRequest, 11);
        sViewsWithIds.put(R.id.userEmail, 12);
        sViewsWithIds.put(R.id.userEmailLayout, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 14 slots: the root at index 0 plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityContactFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once the view has been found, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind so all texts are written even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in; that bit still falls inside the 0x7 mask,
                // so the next pass rewrites every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 29 and 31 are accepted; any other id returns false so the caller knows this
        // layout lacks that variable.
        if (29 == variableId) {
            setTranslationKeys((io.jalvolia.eliqmodels.translation.SettingsContactForm) variable);
        }
        else if (31 == variableId) {
            setViewModel((io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslationKeys(@Nullable io.jalvolia.eliqmodels.translation.SettingsContactForm TranslationKeys) {
        this.mTranslationKeys = TranslationKeys;
        synchronized(this) {
            // OR keeps a pending view model bit set by an earlier call.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts for this value.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setViewModel(@Nullable io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.SettingsContactForm translationKeys = mTranslationKeys;
        io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel viewModel = mViewModel;
        java.lang.String viewModelGetTextTranslationKeysChatButton = null;
        java.lang.String viewModelGetTextTranslationKeysFaqButton = null;
        java.lang.String viewModelGetTextTranslationKeysSubmitRequest = null;
        java.lang.String viewModelGetTextTranslationKeysMessageTitle = null;
        java.lang.String viewModelGetTextTranslationKeysRequestTitle = null;
        java.lang.String viewModelGetTextTranslationKeysEmailTitle = null;

        // 0x7 means translationKeys (0x1) or viewModel (0x2) changed, or a full refresh (0x4). Each
        // text is the view model's translation of the key, so both must be set.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null && translationKeys != null) {
                    // read viewModel.getText(translationKeys.chat_button)
                    viewModelGetTextTranslationKeysChatButton = viewModel.getText(translationKeys.getChat_button());
                    // read viewModel.getText(translationKeys.faq_button)
                    viewModelGetTextTranslationKeysFaqButton = viewModel.getText(translationKeys.getFaq_button());
                    // read viewModel.getText(translationKeys.submit_request)
                    viewModelGetTextTranslationKeysSubmitRequest = viewModel.getText(translationKeys.getSubmit_request());
                    // read viewModel.getText(translationKeys.message_title)
                    viewModelGetTextTranslationKeysMessageTitle = viewModel.getText(translationKeys.getMessage_title());
                    // read viewModel.getText(translationKeys.request_title)
                    viewModelGetTextTranslationKeysRequestTitle = viewModel.getText(translationKeys.getRequest_title());
                    // read viewModel.getText(translationKeys.email_title)
                    viewModelGetTextTranslationKeysEmailTitle = viewModel.getText(translationKeys.getEmail_title());
                }
            // When either value is null all six strings stay null, so the views are cleared. For
            // example, after setViewModel alone the bits are 0x2 and every text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChat, viewModelGetTextTranslationKeysChatButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFAQ, viewModelGetTextTranslationKeysFaqButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, viewModelGetTextTranslationKeysSubmitRequest);
            // The description and email inputs receive hints on their TextInputLayouts rather than
            // text.
            this.tilDescription.setHint(viewModelGetTextTranslationKeysMessageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleRequest, viewModelGetTextTranslationKeysRequestTitle);
            this.userEmailLayout.setHint(viewModelGetTextTranslationKeysEmailTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): translationKeys
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
