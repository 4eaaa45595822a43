/*
 * Concrete binding for the production card. It maps the layout's views into a 16-slot array,
 * builds the nested progress bar and line bindings from their slots, and copies five strings from
 * the PVProductionCard translation into text views. setTranslation, or setVariable with id 28,
 * stores the translation, sets dirty flag 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and, if either bit was set, reads the
 * translation's texts once and applies them.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.ui_components.LargeRegularTextView;
import io.jalvolia.eliqmodels.translation.PVProductionCard;
import io.jalvolia.network.R;

public class ViewHolderProductionCardBindingImpl extends ViewHolderProductionCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives slot numbers for the views found by id; slots 0 to 6 and 8 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.dataView, 9);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvSubTitle, 10);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.lineChart, 11);
        sViewsWithIds.put(io.jalvolia.core.R.id.llDayData, 12);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvCurrentValue, 13);
        sViewsWithIds.put(io.jalvolia.core.R.id.llPreviousDay, 14);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvPreviousValue, 15);
    }
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Binding for the line layout in slot 8, or null when that slot is empty; executeBindings
     * never updates it.
     */
    @Nullable
    private final LineBinding mboundView51;

    public ViewHolderProductionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one past the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewHolderProductionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base fields by index, for example slot 6 is btnInsights and slot 1 tvTitle;
        // the progress bar in slot 7 is wrapped in its binding only when present.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (LineChart) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[14]
            , bindings[7] != null ? LayoutProgressBarBinding.bind((View) bindings[7]) : null
            , (MaterialTextView) bindings[3]
            , (LargeRegularTextView) bindings[13]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (LargeRegularTextView) bindings[15]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[1]
            );
        // Clears tags on the views that executeBindings writes to, as well as on the root and the
        // slot 5 container.
        this.btnInsights.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = bindings[8] != null ? LineBinding.bind((View) bindings[8]) : null;
        this.tvCurrentTitle.setTag(null);
        this.tvNoData.setTag(null);
        this.tvPreviousTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first rebind runs even with no translation set, binding null texts in
        // that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1, but the 0x3 test in executeBindings still passes on
                // 0x2 alone.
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
        // 28 is the generated id of the Translation variable
        if (28 == variableId) {
            // The cast throws ClassCastException when the value is not a PVProductionCard.
            setTranslation((PVProductionCard) variable);
        }
        else {
            // Any other id is not handled here, and the caller gets false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable PVProductionCard Translation) {
        // Stored before the lock is taken; executeBindings reads whichever value is current when
        // it runs.
        this.mTranslation = Translation;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 28 before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The translation is not observed, so changes made inside the object after it is set show
        // only after the next setTranslation or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a set that arrives during binding
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Translationview_history = null;
        String Translationproduction_title = null;
        String Translationno_data = null;
        String Translationyesterday = null;
        PVProductionCard Translation = mTranslation;
        String Translationtoday = null;

        // Tests both bits: 0x1 after setTranslation, 0x2 after invalidateAll and 0x3 after both
        // all pass, while 0 means nothing to do.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null translation, all five strings stay null.
                if (Translation != null) {
                    // read Translation.view_history
                    Translationview_history = Translation.getView_history();
                    // read Translation.production_title
                    Translationproduction_title = Translation.getProduction_title();
                    // read Translation.no_data
                    Translationno_data = Translation.getNo_data();
                    // read Translation.yesterday
                    Translationyesterday = Translation.getYesterday();
                    // read Translation.today
                    Translationtoday = Translation.getToday();
                }
        }
        // Same test as above, so texts are written only when they have just been read.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches, so repeated rebinds with the same translation do little work.
            TextViewBindingAdapter.setText(this.btnInsights, Translationview_history);
            TextViewBindingAdapter.setText(this.tvCurrentTitle, Translationtoday);
            TextViewBindingAdapter.setText(this.tvNoData, Translationno_data);
            TextViewBindingAdapter.setText(this.tvPreviousTitle, Translationyesterday);
            TextViewBindingAdapter.setText(this.tvTitle, Translationproduction_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Translation
        flag 1 (0x2L): null
    flag mapping end*/
}
