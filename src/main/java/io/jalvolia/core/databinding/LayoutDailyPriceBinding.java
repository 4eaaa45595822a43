/*
 * Declares the views of the daily price layout and two bindable properties, an InsightPriceCard
 * translation and an average title string, and offers factories that produce a binding for that
 * layout. The constructor only stores the views handed to it; subclasses supply them and implement
 * both setters. Every inflate and bind call ends in the data binding library, which creates or
 * attaches to layout_daily_price and returns an instance cast to this type.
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

public abstract class LayoutDailyPriceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llHighest;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llLowest;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvAveragePrice;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvAveragePriceTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvHighestPrice;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvHighestTime;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvHighestTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLowestPrice;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLowestTime;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLowestTitle;
    /**
     * Both properties are written by the subclass setters and read back by the getters; they stay
     * null until set.
     */
    @Bindable
    protected io.jalvolia.eliqmodels.translation.InsightPriceCard mTranslation;
    @Bindable
    protected String mAverageTitle;

    /**
     * Views arrive in parameter order, which a subclass must follow when it passes them;
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected LayoutDailyPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat llHighest
        , androidx.appcompat.widget.LinearLayoutCompat llLowest
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.textview.MaterialTextView tvAveragePrice
        , com.google.android.material.textview.MaterialTextView tvAveragePriceTitle
        , com.google.android.material.textview.MaterialTextView tvHighestPrice
        , com.google.android.material.textview.MaterialTextView tvHighestTime
        , com.google.android.material.textview.MaterialTextView tvHighestTitle
        , com.google.android.material.textview.MaterialTextView tvLowestPrice
        , com.google.android.material.textview.MaterialTextView tvLowestTime
        , com.google.android.material.textview.MaterialTextView tvLowestTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHighest = llHighest;
        this.llLowest = llLowest;
        this.title = title;
        this.tvAveragePrice = tvAveragePrice;
        this.tvAveragePriceTitle = tvAveragePriceTitle;
        this.tvHighestPrice = tvHighestPrice;
        this.tvHighestTime = tvHighestTime;
        this.tvHighestTitle = tvHighestTitle;
        this.tvLowestPrice = tvLowestPrice;
        this.tvLowestTime = tvLowestTime;
        this.tvLowestTitle = tvLowestTitle;
    }
    /**
     * Subclasses decide how a new translation reaches the views; null is allowed.
     */
    public abstract void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.InsightPriceCard Translation);
    @Nullable
    public io.jalvolia.eliqmodels.translation.InsightPriceCard getTranslation() {
        return mTranslation;
    }
    /**
     * The average title has its own setter, so it can change without a new translation object.
     */
    public abstract void setAverageTitle(@Nullable String AverageTitle);
    @Nullable
    public String getAverageTitle() {
        return mAverageTitle;
    }

    /**
     * Uses the library's default component; with attachToRoot false the parent only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutDailyPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDailyPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_daily_price from io.jalvolia.core.R and returns its binding, passing the
        // component on.
        return ViewDataBinding.<LayoutDailyPriceBinding>inflateInternal(inflater, R.layout.layout_daily_price, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the root's layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static LayoutDailyPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDailyPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<LayoutDailyPriceBinding>inflateInternal(inflater, R.layout.layout_daily_price, null, false, component);
    }
    /**
     * For a view that already holds the inflated layout, using the default component.
     */
    @NonNull
    public static LayoutDailyPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDailyPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library to bind the view as layout_daily_price and casts the result to this
        // type.
        return (LayoutDailyPriceBinding)bind(component, view, R.layout.layout_daily_price);
    }
}
