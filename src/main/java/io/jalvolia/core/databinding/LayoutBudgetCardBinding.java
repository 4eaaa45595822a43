/*
 * Declares the views and the Budget translation property of the budget card layout, and offers
 * ways to create a binding for it. The constructor only stores the views it is given; a subclass
 * decides where they come from and implements setTranslation. Every inflate and bind factory ends
 * in the data binding library, which inflates or attaches to layout_budget_card and returns an
 * instance cast to this type.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public abstract class LayoutBudgetCardBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnCreateBudget;
    /**
     * Holds the binding of a nested line layout rather than a plain view.
     */
    @NonNull
    public final io.jalvolia.core.databinding.LineBinding lastLine;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llData;
    @NonNull
    public final android.widget.LinearLayout llMonth;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llMonthData;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llNoData;
    @NonNull
    public final android.widget.LinearLayout llWeek;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llWeekData;
    @NonNull
    public final android.widget.ProgressBar pbMonthBudget;
    @NonNull
    public final android.widget.ProgressBar pbWeekBudget;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMonthAmount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMonthDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMonthProcessing;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMonthlyDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvWeekAmount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvWeekDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvWeekProcessing;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvWeeklyDescription;
    /**
     * Written by the subclass's setTranslation and read back by getTranslation; it stays null
     * until a translation is set.
     */
    @Bindable
    protected io.jalvolia.eliqmodels.translation.Budget mTranslation;

    /**
     * Views arrive in parameter order, which a subclass must match when it passes them;
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected LayoutBudgetCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCreateBudget
        , io.jalvolia.core.databinding.LineBinding lastLine
        , androidx.appcompat.widget.LinearLayoutCompat llData
        , android.widget.LinearLayout llMonth
        , androidx.appcompat.widget.LinearLayoutCompat llMonthData
        , androidx.appcompat.widget.LinearLayoutCompat llNoData
        , android.widget.LinearLayout llWeek
        , androidx.appcompat.widget.LinearLayoutCompat llWeekData
        , android.widget.ProgressBar pbMonthBudget
        , android.widget.ProgressBar pbWeekBudget
        , com.google.android.material.textview.MaterialTextView tvMonthAmount
        , com.google.android.material.textview.MaterialTextView tvMonthDate
        , com.google.android.material.textview.MaterialTextView tvMonthProcessing
        , com.google.android.material.textview.MaterialTextView tvMonthlyDescription
        , com.google.android.material.textview.MaterialTextView tvWeekAmount
        , com.google.android.material.textview.MaterialTextView tvWeekDate
        , com.google.android.material.textview.MaterialTextView tvWeekProcessing
        , com.google.android.material.textview.MaterialTextView tvWeeklyDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateBudget = btnCreateBudget;
        this.lastLine = lastLine;
        this.llData = llData;
        this.llMonth = llMonth;
        this.llMonthData = llMonthData;
        this.llNoData = llNoData;
        this.llWeek = llWeek;
        this.llWeekData = llWeekData;
        this.pbMonthBudget = pbMonthBudget;
        this.pbWeekBudget = pbWeekBudget;
        this.tvMonthAmount = tvMonthAmount;
        this.tvMonthDate = tvMonthDate;
        this.tvMonthProcessing = tvMonthProcessing;
        this.tvMonthlyDescription = tvMonthlyDescription;
        this.tvWeekAmount = tvWeekAmount;
        this.tvWeekDate = tvWeekDate;
        this.tvWeekProcessing = tvWeekProcessing;
        this.tvWeeklyDescription = tvWeeklyDescription;
    }
    /**
     * The subclass stores the value in mTranslation and schedules a rebind of the texts; null is
     * accepted.
     */
    public abstract void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.Budget Translation);
    @Nullable
    public io.jalvolia.eliqmodels.translation.Budget getTranslation() {
        return mTranslation;
    }

    @NonNull
    public static LayoutBudgetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; with attachToRoot false the parent only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBudgetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_budget_card from io.jalvolia.core.R and returns its binding, passing the
        // Object-typed component on.
        return ViewDataBinding.<LayoutBudgetCardBinding>inflateInternal(inflater, R.layout.layout_budget_card, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBudgetCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card's root layout parameters are not resolved against any container
        // and the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBudgetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<LayoutBudgetCardBinding>inflateInternal(inflater, R.layout.layout_budget_card, null, false, component);
    }
    @NonNull
    public static LayoutBudgetCardBinding bind(@NonNull View view) {
        // Binds a view that already holds the inflated card layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBudgetCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind is asked for layout_budget_card and its result is cast to this type.
        return (LayoutBudgetCardBinding)bind(component, view, R.layout.layout_budget_card);
    }
}
