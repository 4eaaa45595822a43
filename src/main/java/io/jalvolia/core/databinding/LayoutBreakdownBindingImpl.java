/*
 * Shows an InsightsBreakdown translation as the text of four views in a card layout. The
 * constructor takes a twelve-slot view array from mapBindings, passes ten views to the parent
 * class, keeps the root card and one text view, and marks every binding dirty. setTranslation,
 * also reached through setVariable, stores the object and sets a dirty bit. The data binding
 * library then calls executeBindings, which takes and clears the bits and copies four strings into
 * the views. mDirtyFlags is the only mutable state these calls share, and after its initializer it
 * is changed only inside synchronized(this).
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class LayoutBreakdownBindingImpl extends LayoutBreakdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array for views found by id alone; slots 0 to 4
        // are left for the views whose text is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStud, 5);
        sViewsWithIds.put(R.id.ivInfo, 6);
        sViewsWithIds.put(R.id.llFullData, 7);
        // These three ids come from io.jalvolia.energyinsights.R, while the others and the layout use
        // io.jalvolia.core.R.
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.llData, 8);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.llNoData, 9);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvNoData, 10);
        sViewsWithIds.put(R.id.ivPreview, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public LayoutBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the array size, one slot for each index 0 to 11 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is watched; the casts follow the parent's
        // parameter order, so slot 4 becomes btnAddProfile and slot 1 tvTitle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // These views were located through their layout tags; each tag is reset to null once the
        // reference is held.
        this.btnAddProfile.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLink.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already run after the super call, so this replaces the
        // all-ones mask with 0x2 and schedules a first pass that writes every text even before a
        // translation is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 bit may be dropped, which loses nothing
                // because executeBindings tests both bits with one mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id routed to setTranslation, where a value of another type fails the cast; any
        // other id returns false so the caller knows the variable was not taken.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.InsightsBreakdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.InsightsBreakdown Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setTranslation arriving during the
        // pass sets its bit again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationMoreAccurateInsights = null;
        java.lang.String mTranslationWhatConsumedTheMost = null;
        java.lang.String translationEditHomeProfile = null;
        java.lang.String translationAddHomeProfile = null;
        io.jalvolia.eliqmodels.translation.InsightsBreakdown Translation = mTranslation;

        // Example: construction leaves 0x2 and setTranslation adds 0x1, giving 0x3; 0x3 & 0x3 is
        // non-zero, so the four strings are read. With a null translation they stay null and each
        // view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Translation != null) {
                    translationMoreAccurateInsights = Translation.getMore_accurate_insights();
                    mTranslationWhatConsumedTheMost = Translation.getWhat_consumed_the_most();
                    translationEditHomeProfile = Translation.getEdit_home_profile();
                    translationAddHomeProfile = Translation.getAdd_home_profile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddProfile, translationAddHomeProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, translationMoreAccurateInsights);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, translationEditHomeProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTranslationWhatConsumedTheMost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}
