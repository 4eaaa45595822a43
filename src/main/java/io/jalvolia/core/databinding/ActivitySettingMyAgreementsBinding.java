/*
 * Wraps the inflated agreements settings layout, giving typed access to a web view, its container,
 * a progress bar and an included top bar. inflate always inflates detached and attaches the root
 * by hand when asked, then bind resolves each child by id and throws as soon as one is absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivitySettingMyAgreementsBinding implements ViewBinding {

    public final LinearLayoutCompat llWebView;

    public final ProgressBar progressBarWeb;

    public final TopbarBinding toolbarTopbar;

    public final WebView webView;

    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, after every child view has been found.
     */
    private ActivitySettingMyAgreementsBinding(ConstraintLayout rootView,
            LinearLayoutCompat llWebView, ProgressBar progressBarWeb, TopbarBinding toolbarTopbar,
            WebView webView) {
        this.rootView = rootView;
        this.llWebView = llWebView;
        this.progressBarWeb = progressBarWeb;
        this.toolbarTopbar = toolbarTopbar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingMyAgreementsBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; when attachToParent is true the root is added
     * afterwards, which requires a non-null parent.
     */
    public static ActivitySettingMyAgreementsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.activity_setting_my_agreements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingMyAgreementsBinding bind(View rootView) {
        // id is updated before each lookup, so breaking out of the labelled block leaves it on the
        // first view that was not found, and later views are not looked up.
        int id;
        missingId: {
            id = R.id.llWebView;

            LinearLayoutCompat llWebView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llWebView);
            if (llWebView == null) {
                break missingId;
            }

            id = R.id.progressBarWeb;

            ProgressBar progressBarWeb = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarWeb);
            if (progressBarWeb == null) {
                break missingId;
            }

            id = R.id.toolbarTopbar;
            View toolbarTopbar = ViewBindings.findChildViewById(rootView, R.id.toolbarTopbar);
            if (toolbarTopbar == null) {
                break missingId;
            }
            // The top bar is an included layout, so the found view is wrapped in a TopbarBinding
            // rather than stored as a plain view.
            TopbarBinding binding_toolbarTopbar = TopbarBinding.bind(toolbarTopbar);

            id = R.id.webView;

            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another type fails with
            // ClassCastException.
            return new ActivitySettingMyAgreementsBinding((ConstraintLayout) rootView, llWebView,
                    progressBarWeb, binding_toolbarTopbar, webView);
        }
        // Reached only through a break; the resource name of the missing id goes into a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
