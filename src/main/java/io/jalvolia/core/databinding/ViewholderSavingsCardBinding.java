/*
 * Abstract data binding for viewholder_savings_card. It exposes six views and a nested progress
 * bar binding, plus a bindable PVSavingsCard translation that a subclass applies through
 * setTranslation. Inflate and bind overloads route through the data binding runtime with the
 * default component unless one is passed, and the layout id decides which concrete class is
 * created. The constructor only stores views the subclass has already found.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.LargeRegularTextView;
import io.jalvolia.eliqmodels.translation.PVSavingsCard;

public abstract class ViewholderSavingsCardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat coordinatorLayout;

    @NonNull
    public final ConstraintLayout dataView;

    /**
     * Nested binding for the included progress bar, not a view.
     */
    @NonNull
    public final LayoutProgressBarBinding progressBar;

    @NonNull
    public final LargeRegularTextView tvLifetime;

    @NonNull
    public final LargeRegularTextView tvThisMonth;

    @NonNull
    public final LargeRegularTextView tvThisYear;

    @NonNull
    public final MaterialTextView tvTitle;

    @Bindable
    protected PVSavingsCard mTranslation;

    /**
     * Receives already-resolved views in a fixed order that a subclass must match when calling it.
     */
    protected ViewholderSavingsCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayoutCompat coordinatorLayout, ConstraintLayout dataView,
            LayoutProgressBarBinding progressBar, LargeRegularTextView tvLifetime,
            LargeRegularTextView tvThisMonth, LargeRegularTextView tvThisYear,
            MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.dataView = dataView;
        this.progressBar = progressBar;
        this.tvLifetime = tvLifetime;
        this.tvThisMonth = tvThisMonth;
        this.tvThisYear = tvThisYear;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract: the subclass decides which views receive the translation's texts and when they are
     * rebound.
     */
    public abstract void setTranslation(@Nullable PVSavingsCard Translation);

    @Nullable
    public PVSavingsCard getTranslation() {
        // Null until setTranslation is called with a value.
        return mTranslation;
    }

    @NonNull
    public static ViewholderSavingsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderSavingsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime builds the binding class for viewholder_savings_card and returns it typed as
        // this base class.
        return ViewDataBinding.<ViewholderSavingsCardBinding>inflateInternal(inflater, R.layout.viewholder_savings_card, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderSavingsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component for the detached form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderSavingsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach, so the root comes back without a parent.
        return ViewDataBinding.<ViewholderSavingsCardBinding>inflateInternal(inflater, R.layout.viewholder_savings_card, null, false, component);
    }

    public static ViewholderSavingsCardBinding bind(@NonNull View view) {
        // Uses the default component when attaching to an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderSavingsCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from viewholder_savings_card, since the result is cast
        // to this type.
        return (ViewholderSavingsCardBinding)bind(component, view, R.layout.viewholder_savings_card);
    }
}
