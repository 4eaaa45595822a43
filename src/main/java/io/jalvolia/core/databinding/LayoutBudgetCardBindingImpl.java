/*
 * Fills the budget card's texts from a Budget translation object. The constructor takes a 25-slot
 * view array from mapBindings, passes eighteen entries to the parent class, wraps two slots in
 * LineBinding objects, keeps the root card and five text views, then marks all bindings dirty.
 * setTranslation, or setVariable with id 28, stores the object and sets a dirty bit;
 * executeBindings later takes and clears the bits and writes ten texts, one string going to two
 * views. mDirtyFlags is the only mutable state these calls share and changes only inside
 * synchronized(this) after its initializer.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.energyinsights.R;

public class LayoutBudgetCardBindingImpl extends LayoutBudgetCardBinding  {

    /**
     * No include table is passed; the two nested line layouts come from slots 13 and 14 and are
     * wrapped with LineBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R here is io.jalvolia.energyinsights.R. Slots 14 to 24 hold views that need only a
        // reference, and slots 0 to 13 hold the tagged views.
        sViewsWithIds.put(R.id.lastLine, 14);
        sViewsWithIds.put(R.id.llNoData, 15);
        sViewsWithIds.put(R.id.llData, 16);
        sViewsWithIds.put(R.id.llWeekData, 17);
        sViewsWithIds.put(R.id.tvWeekDate, 18);
        sViewsWithIds.put(R.id.tvWeekAmount, 19);
        sViewsWithIds.put(R.id.pbWeekBudget, 20);
        sViewsWithIds.put(R.id.llMonthData, 21);
        sViewsWithIds.put(R.id.tvMonthDate, 22);
        sViewsWithIds.put(R.id.tvMonthAmount, 23);
        sViewsWithIds.put(R.id.pbMonthBudget, 24);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;

    public LayoutBudgetCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, one slot for each index 0 to 24 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutBudgetCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: btnCreateBudget is slot 12
        // and llWeek slot 4, while llData comes from slot 16. Slot 14 holds the root of a nested
        // line layout, wrapped in a LineBinding when present and passed as null when empty; local
        // field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (bindings[14] != null) ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[14]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Every view found by its layout tag, slots 0 to 12, has that tag reset to null once its
        // reference is stored; llMonth and llWeek are among them although no text is written to
        // them.
        this.btnCreateBudget.setTag(null);
        this.llMonth.setTag(null);
        this.llWeek.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 13 is a second nested line layout, wrapped like slot 14 and left null when the slot
        // is empty; no text is bound to it.
        this.mboundView4 = (bindings[13] != null) ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMonthProcessing.setTag(null);
        this.tvMonthlyDescription.setTag(null);
        this.tvWeekProcessing.setTag(null);
        this.tvWeeklyDescription.setTag(null);
        setRootTag(root);
        // The field initializer has run by now, so this replaces the all-ones mask with 0x2 and
        // schedules a first pass that writes all ten texts, as nulls if no translation has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit, which loses nothing since
                // executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setTranslation or invalidateAll until the next executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is routed to setTranslation, where a non-Budget value fails the cast; other ids
        // return false to show the variable was not taken.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.Budget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.Budget Translation) {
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
        // Taking and zeroing the mask under the lock means a setTranslation that arrives during
        // the pass sets its bit again and is applied by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationWeeklyBudgetDescription = null;
        java.lang.String translationNoData = null;
        java.lang.String translationTitleBudget = null;
        java.lang.String translationMonthlyCost = null;
        java.lang.String translationWeeklyCost = null;
        java.lang.String translationSetNewBudget = null;
        io.jalvolia.eliqmodels.translation.Budget Translation = mTranslation;
        java.lang.String TranslationMonthlyBudgetDescription = null;
        java.lang.String translationCreateBudgetTitle = null;
        java.lang.String translationCreateBudgetDescription = null;

        // Example: after construction (0x2) and setTranslation (0x1) the mask is 0x3, and 0x3 &
        // 0x3 is non-zero, so all nine getters run; with a null Budget every string stays null and
        // each view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Translation != null) {
                    translationWeeklyBudgetDescription = Translation.getWeekly_budget_description();
                    translationNoData = Translation.getNo_data();
                    translationTitleBudget = Translation.getTitle_budget();
                    translationMonthlyCost = Translation.getMonthly_cost();
                    translationWeeklyCost = Translation.getWeekly_cost();
                    translationSetNewBudget = Translation.getSet_new_budget();
                    TranslationMonthlyBudgetDescription = Translation.getMonthly_budget_description();
                    translationCreateBudgetTitle = Translation.getCreate_budget_title();
                    translationCreateBudgetDescription = Translation.getCreate_budget_description();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCreateBudget, translationSetNewBudget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, translationCreateBudgetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, translationCreateBudgetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, translationTitleBudget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, translationWeeklyCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, translationMonthlyCost);
            // The monthly and weekly processing texts both show the same no-data string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthProcessing, translationNoData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthlyDescription, TranslationMonthlyBudgetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekProcessing, translationNoData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeeklyDescription, translationWeeklyBudgetDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}
