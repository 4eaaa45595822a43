/*
 * Implements the sign-up verification binding for a layout with no variables or binding
 * expressions. The constructor maps five view slots, fills the base-class fields and wraps the
 * included top bar, and each binding pass only clears the dirty flags.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jalvolia.core.R;

public class ActivitySignUpVerificationBindingImpl extends ActivitySignUpVerificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold the views that have ids but no expressions; slot 0 is the root and
        // slot 1 the included top bar, five slots in all.
        sViewsWithIds.put(R.id.llWebView, 2);
        sViewsWithIds.put(R.id.progressBarWeb, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    @Nullable
    private final TopbarSimpleBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    // variables
    private long mDirtyFlags = -1L;

    public ActivitySignUpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySignUpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (android.webkit.WebView) bindings[4]
                );
        // The top bar binding is built only when slot 1 holds a view; otherwise it stays null.
        this.mboundView0 = bindings[1] != null ? TopbarSimpleBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit only marks a pass as pending, since executeBindings has no views to
            // write.
            mDirtyFlags = 0x1L;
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
        // the layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero local fields are passed to the base constructor and nothing is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
