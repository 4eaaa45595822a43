/*
 * Implements the grid card binding. The constructor maps the inflated tree into a 24-slot array,
 * passes typed views to the parent constructor and marks everything dirty. setTranslation stores
 * the value, sets a dirty bit, notifies property listeners and schedules a rebind. executeBindings
 * then reads two strings from the translation and writes them into tvFromGrid and tvToGrid; no
 * other view receives data. mDirtyFlags is shared by the setters and executeBindings and is read
 * or written under the object's lock.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class GridCardBindingImpl extends GridCardBinding {

    /**
     * No included layouts are registered, so mapBindings finds the separator views only through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 have no entry here
        // because those views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator1, 4);
        sViewsWithIds.put(R.id.separator2, 5);
        sViewsWithIds.put(R.id.pv_header, 6);
        sViewsWithIds.put(R.id.tvGridTitle, 7);
        sViewsWithIds.put(R.id.tvNetProduction, 8);
        sViewsWithIds.put(R.id.tvUnit, 9);
        sViewsWithIds.put(R.id.tvNetProductionDescription, 10);
        sViewsWithIds.put(R.id.pv_grid, 11);
        sViewsWithIds.put(R.id.imgFromGrid, 12);
        sViewsWithIds.put(R.id.imgFromGridArrow, 13);
        sViewsWithIds.put(R.id.llFrom, 14);
        sViewsWithIds.put(R.id.tvFromGridValue, 15);
        sViewsWithIds.put(R.id.imgToGrid, 16);
        sViewsWithIds.put(R.id.imgToGridArrow, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.tvToGridValue, 19);
        sViewsWithIds.put(R.id.pv_solar, 20);
        sViewsWithIds.put(R.id.imgSolar, 21);
        sViewsWithIds.put(R.id.tvSolarPercent, 22);
        sViewsWithIds.put(R.id.imgInfo, 23);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public GridCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, covering slots 0 through 23, the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private GridCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , bindings[4] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The views found by binding tag get their tags cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFromGrid.setTag(null);
        this.tvToGrid.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Runs after all fields are set, so the first executeBindings writes both texts even
        // before any translation is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit. Because 0x2 & 0x3 is non-zero, the next pass
                // writes both texts, which are null while no translation is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the "translation" variable
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.InsightsPvCard) variable);
        }
        else {
            // Any other variable id is left alone and reported back as not handled.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.InsightsPvCard Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // Sets flag 0 (0x1), so the next executeBindings reads the new value.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 28 changed before the rebind runs.
        notifyPropertyChanged(28);
        // Schedules executeBindings instead of running it now, so a setter call does not update
        // the views at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no field
        // change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by a concurrent setter stay for
        // the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.InsightsPvCard translation = mTranslation;

        java.lang.String translationTo_grid = null;
        java.lang.String translationFrom_grid = null;

        // Either bit triggers the update: flags are 0x1 after setTranslation and 0x2 after
        // invalidateAll, and both give a non-zero result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null translation leaves both strings null, so the two texts are cleared and do
                // not keep old values.
                if (translation != null) {
                    // read translation.to_grid
                    translationTo_grid = translation.getTo_grid();
                    // read translation.from_grid
                    translationFrom_grid = translation.getFrom_grid();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, which
            // avoids needless redraws.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromGrid, translationFrom_grid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToGrid, translationTo_grid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}
