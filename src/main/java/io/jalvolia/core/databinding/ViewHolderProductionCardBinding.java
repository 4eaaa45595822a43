/*
 * Abstract data binding for view_holder_production_card. It exposes thirteen views, one of them a
 * nested progress bar binding, plus a bindable PVProductionCard translation. Callers pass texts in
 * through setTranslation, which the subclass implements to store the value and schedule a rebind;
 * getTranslation returns what was last stored. Static inflate and bind overloads go through the
 * data binding runtime with DataBindingUtil's default component, and the layout id decides which
 * concrete class is returned.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.LargeRegularTextView;
import io.jalvolia.eliqmodels.translation.PVProductionCard;

public abstract class ViewHolderProductionCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnInsights;

    @NonNull
    public final ConstraintLayout dataView;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayoutCompat llDayData;

    @NonNull
    public final LinearLayoutCompat llPreviousDay;

    /**
     * Nested binding, not a view; the subclass builds it only when its progress bar view was found
     * and passes null otherwise.
     */
    @NonNull
    public final LayoutProgressBarBinding progressBar;

    @NonNull
    public final MaterialTextView tvCurrentTitle;

    @NonNull
    public final LargeRegularTextView tvCurrentValue;

    @NonNull
    public final MaterialTextView tvNoData;

    @NonNull
    public final MaterialTextView tvPreviousTitle;

    @NonNull
    public final LargeRegularTextView tvPreviousValue;

    @NonNull
    public final MaterialTextView tvSubTitle;

    @NonNull
    public final MaterialTextView tvTitle;

    @Bindable
    protected PVProductionCard mTranslation;

    /**
     * Receives views the subclass has already found and cast, and only stores them.
     */
    protected ViewHolderProductionCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView btnInsights, ConstraintLayout dataView,
            LineChart lineChart, LinearLayoutCompat llDayData, LinearLayoutCompat llPreviousDay,
            LayoutProgressBarBinding progressBar, MaterialTextView tvCurrentTitle,
            LargeRegularTextView tvCurrentValue, MaterialTextView tvNoData,
            MaterialTextView tvPreviousTitle, LargeRegularTextView tvPreviousValue,
            MaterialTextView tvSubTitle, MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInsights = btnInsights;
        this.dataView = dataView;
        this.lineChart = lineChart;
        this.llDayData = llDayData;
        this.llPreviousDay = llPreviousDay;
        this.progressBar = progressBar;
        this.tvCurrentTitle = tvCurrentTitle;
        this.tvCurrentValue = tvCurrentValue;
        this.tvNoData = tvNoData;
        this.tvPreviousTitle = tvPreviousTitle;
        this.tvPreviousValue = tvPreviousValue;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the value and request a rebind; a null translation leads to null texts
     * being bound.
     */
    public abstract void setTranslation(@Nullable PVProductionCard Translation);

    @Nullable
    public PVProductionCard getTranslation() {
        // Returns the stored value unchanged, which is null until a translation is set.
        return mTranslation;
    }

    @NonNull
    public static ViewHolderProductionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderProductionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime builds the binding class for view_holder_production_card and returns it
        // typed as this base class.
        return ViewDataBinding.<ViewHolderProductionCardBinding>inflateInternal(inflater, R.layout.view_holder_production_card, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderProductionCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component for the detached, parentless form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderProductionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach, so the root comes back without a parent.
        return ViewDataBinding.<ViewHolderProductionCardBinding>inflateInternal(inflater, R.layout.view_holder_production_card, null, false, component);
    }

    public static ViewHolderProductionCardBinding bind(@NonNull View view) {
        // Uses the default component when attaching to an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderProductionCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from view_holder_production_card, since the result is
        // cast to this type.
        return (ViewHolderProductionCardBinding)bind(component, view, R.layout.view_holder_production_card);
    }
}
