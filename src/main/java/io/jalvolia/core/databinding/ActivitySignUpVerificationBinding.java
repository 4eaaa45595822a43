/*
 * Declares the abstract data binding for the sign-up verification layout, exposing its web view,
 * progress bar and container as final fields that the subclass constructor fills. The static
 * inflate and bind methods hand a layout resource and a binding component to the data binding
 * library, which supplies the concrete binding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public abstract class ActivitySignUpVerificationBinding extends ViewDataBinding {

    public final LinearLayoutCompat llWebView;

    public final ProgressBar progressBarWeb;

    public final WebView webView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and is passed
     * unchanged to ViewDataBinding.
     */
    protected ActivitySignUpVerificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayoutCompat llWebView, ProgressBar progressBarWeb,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWebView = llWebView;
        this.progressBarWeb = progressBarWeb;
        this.webView = webView;
    }

    public static ActivitySignUpVerificationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpVerificationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout by id and returns the binding the library creates
        // for it, typed by this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up_verification,
                root, attachToRoot, component);
    }

    public static ActivitySignUpVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpVerificationBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up_verification,
                null, false, component);
    }

    public static ActivitySignUpVerificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpVerificationBinding bind(View view, Object component) {
        // ViewDataBinding's static bind(Object, View, int) returns a plain ViewDataBinding, hence
        // the cast.
        return (ActivitySignUpVerificationBinding) bind(component, view, R.layout.activity_sign_up_verification);
    }
}
