/*
 * Concrete binding for no_bill_item that pushes noDataText into tvNoData. Setting the text or
 * calling invalidateAll sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * reads and clears the flags and calls setText only when a relevant bit was set. The flags are
 * always read and written under the instance lock.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class NoBillItemBindingImpl extends NoBillItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0 marks noDataText as changed and bit 1 marks a full invalidation; the constructor's
   * invalidateAll replaces this initial value with 2.
   */
  private long mDirtyFlags = -1L;

  public NoBillItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private NoBillItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(MaterialTextView) bindings[0]
        );
    // Clears the tag that mapBindings used to find this view. setRootTag then stores the binding
    // on the root, so swapping the two calls would erase that tag if the root is this same view.
    this.tvNoData.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 1 makes the next executeBindings apply the current text even if
        // setNoDataText was never called, which writes null to the view.
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    // 19 is the generated id of the noDataText variable
    if (19 == variableId) {
      setNoDataText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNoDataText(@Nullable String NoDataText) {
    this.mNoDataText = NoDataText;
    synchronized(this) {
      // OR keeps any pending invalidate bit. For example, flags 2 become 3 after
      // setNoDataText("x").
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter that runs afterwards sets its bit again and
      // triggers another pass.
      mDirtyFlags = 0;
    }
    String noDataText = mNoDataText;
    // 0x3 covers both bits: with flags 1, 2 or 3 the text is set, and with 0 nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvNoData, noDataText);
    }
  }
}
