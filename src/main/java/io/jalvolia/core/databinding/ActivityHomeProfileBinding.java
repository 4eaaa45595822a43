/*
 * Declares the typed view fields for the activity_home_profile layout on top of the data binding
 * runtime, leaving per-variable behaviour to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The runtime builds the concrete binding for the layout,
 * and the overloads cast it to this type. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public abstract class ActivityHomeProfileBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout abl;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final AppCompatImageView ivHome;

    @NonNull
    public final RecyclerView rvHomeProfile;

    @NonNull
    public final MaterialTextView tvDescription;

    /**
     * _localFieldCount tells the base class how many observable fields the binding tracks; the
     * view references are stored as given, with no lookup here.
     */
    protected ActivityHomeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout abl, CollapsingToolbarLayout collapsingToolbarLayout,
            AppCompatImageView ivHome, RecyclerView rvHomeProfile, MaterialTextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abl = abl;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.ivHome = ivHome;
        this.rvHomeProfile = rvHomeProfile;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static ActivityHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes, attaching is left to inflateInternal, which receives
        // attachToRoot unchanged.
        return ViewDataBinding.<ActivityHomeProfileBinding>inflateInternal(inflater, R.layout.activity_home_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeProfileBinding>inflateInternal(inflater, R.layout.activity_home_profile, null, false, component);
    }

    public static ActivityHomeProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime picks the binding class registered for activity_home_profile; the cast
        // assumes that class extends this one.
        return (ActivityHomeProfileBinding)bind(component, view, R.layout.activity_home_profile);
    }
}
