/*
 * Holds typed references to the views of the totals_view layout and offers static factories that
 * inflate that layout or attach to an existing view tree through the data binding runtime. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those call inflateInternal or bind with the totals_view layout id, and
 * the runtime returns the concrete subclass. The constructor is protected and only stores views
 * the subclass has already resolved, so callers get instances through these factories.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public abstract class TotalsViewBinding extends ViewDataBinding {

    public final AppCompatImageView imgInfo;

    public final ImageView indicatorConsumption;

    public final ImageView indicatorProduction;

    public final LinearLayoutCompat rowConsumption;

    public final LinearLayoutCompat rowProduction;

    public final MaterialTextView titleConsumption;

    public final MaterialTextView titleProduction;

    public final MaterialTextView valueConsumption;

    public final MaterialTextView valueProduction;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
     * observes no fields.
     */
    protected TotalsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgInfo, ImageView indicatorConsumption,
            ImageView indicatorProduction, LinearLayoutCompat rowConsumption,
            LinearLayoutCompat rowProduction, MaterialTextView titleConsumption,
            MaterialTextView titleProduction, MaterialTextView valueConsumption, MaterialTextView valueProduction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgInfo = imgInfo;
        this.indicatorConsumption = indicatorConsumption;
        this.indicatorProduction = indicatorProduction;
        this.rowConsumption = rowConsumption;
        this.rowProduction = rowProduction;
        this.titleConsumption = titleConsumption;
        this.titleProduction = titleProduction;
        this.valueConsumption = valueConsumption;
        this.valueProduction = valueProduction;
    }

    @NonNull
    public static TotalsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TotalsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class the runtime builds; the type argument assumes
        // totals_view yields a TotalsViewBinding.
        return ViewDataBinding.<TotalsViewBinding>inflateInternal(inflater, R.layout.totals_view, root, attachToRoot, component);
    }

    @NonNull
    public static TotalsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TotalsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attach, so the returned root is detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<TotalsViewBinding>inflateInternal(inflater, R.layout.totals_view, null, false, component);
    }

    public static TotalsViewBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TotalsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the totals_view layout, since the result is cast to this type.
        return (TotalsViewBinding)bind(component, view, R.layout.totals_view);
    }
}
