/*
 * Binds a savings card layout to a PVSavingsCard translation object and writes its five strings
 * into five text views. The constructor finds the views through mapBindings and a fixed id-to-slot
 * table, then invalidateAll schedules the first pass. setTranslation, or setVariable with id 28,
 * stores the object and raises a dirty bit, and requestRebind later leads to executeBindings.
 * executeBindings copies and clears the bits before it touches any view. mDirtyFlags is the state
 * shared between the setters and the binding pass, and every access after construction is
 * synchronized on this.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.jalvolia.network.R;

public class ViewholderSavingsCardBindingImpl extends ViewholderSavingsCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids give views without binding expressions slots 6 to 11 of the 12-slot array that
        // mapBindings fills. Slots 0 to 5 hold the root card, tvTitle and the four other text
        // views that receive strings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.dataView, 7);
        sViewsWithIds.put(io.jalvolia.core.R.id.coordinatorLayout, 8);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvThisMonth, 9);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvThisYear, 10);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvLifetime, 11);
    }
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public ViewholderSavingsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the slot array and must exceed the highest slot index in use, which is
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewholderSavingsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 may be absent from the inflated layout. The progress bar binding is created only
        // when that view was found; otherwise null is passed to the superclass.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , bindings[6] != null ? LayoutProgressBarBinding.bind((android.view.View) bindings[6]) : null
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[11]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[9]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets dirty bit 0x2 so the first pass writes all five texts before any translation is
        // set; with a null translation each text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 loses nothing, because executeBindings treats 0x1
                // and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id for translation, and setTranslation passes the same id to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.PVSavingsCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(io.jalvolia.eliqmodels.translation.PVSavingsCard Translation) {
        // The reference is written outside the lock. executeBindings reads it once into a local,
        // so a single pass sees one object.
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // Only schedules a pass; the texts change when executeBindings runs, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the translation object after it
        // is set do not refresh the texts. Calling setTranslation again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // translation
        io.jalvolia.eliqmodels.translation.PVSavingsCard translation = mTranslation;
        // translation != null
        boolean translationJavaLangObjectNull = false;
        // translation.lifetime
        java.lang.String translationLifetime = null;
        // translation.description
        java.lang.String translationDescription = null;
        // translation.this_month
        java.lang.String translationThisMonth = null;
        // translation.savings_title
        java.lang.String translationSavingsTitle = null;
        // translation.this_year
        java.lang.String translationThisYear = null;



        // With a null translation the five strings stay null, and the block below still runs when
        // a bit is set, which clears every text.
        translationJavaLangObjectNull = (translation) != (null);
        // Example: after setTranslation alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // getters run. With flags 0 the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0 && translationJavaLangObjectNull) {


            translationLifetime = translation.getLifetime();
            translationDescription = translation.getDescription();
            translationThisMonth = translation.getThis_month();
            translationSavingsTitle = translation.getSavings_title();
            translationThisYear = translation.getThis_year();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, translationThisMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, translationThisYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, translationLifetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, translationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, translationSavingsTitle);
        }
    }
    /**
     * Because field initializers run before the constructor body, hasPendingBindings reports true
     * from creation until the first pass clears the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}
