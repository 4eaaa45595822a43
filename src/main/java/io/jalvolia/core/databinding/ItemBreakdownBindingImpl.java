/*
 * Pushes five values into the item_breakdown views: an icon resource into the button, a max and a
 * progress into the progress bar, and two strings into text views. Setters store the value, set
 * one dirty bit, notify and request a rebind; executeBindings copies and clears the bits under the
 * lock and writes only the views whose bits (or the invalidate bit 0x20) are set. Integer values
 * are unboxed with zero for null before they reach the views.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBreakdownBindingImpl extends ItemBreakdownBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No extra id mapping, so every view reaches the bindings array through its binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @Nullable
  private final io.jalvolia.core.databinding.LineBinding mboundView01;

  public ItemBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root, 1 button, 2 description, 3 progress bar, 4 percent text, 5 included line
    // layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    this.cardView.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // The included layout in slot 5 may be missing, in which case the field stays null.
    this.mboundView01 = bindings[5] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[5]) : null;
    this.pbBreakdown.setTag(null);
    this.tvDescription.setTag(null);
    this.tvPercent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 appears in every mask in executeBindings, so this alone forces all five views to be
        // rewritten.
        mDirtyFlags = 0x20L;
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
    // Ids match the notifyPropertyChanged calls below; unknown ids leave the binding untouched and
    // return false.
    if (21 == variableId) {
      setPercent((java.lang.String) variable);
    }
    else if (11 == variableId) {
      setIcon((java.lang.Integer) variable);
    }
    else if (14 == variableId) {
      setMax((java.lang.Integer) variable);
    }
    else if (24 == variableId) {
      setProgress((java.lang.Integer) variable);
    }
    else if (5 == variableId) {
      setCategory((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPercent(@Nullable java.lang.String Percent) {
    this.mPercent = Percent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setIcon(@Nullable java.lang.Integer Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setMax(@Nullable java.lang.Integer Max) {
    this.mMax = Max;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setProgress(@Nullable java.lang.Integer Progress) {
    this.mProgress = Progress;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setCategory(@Nullable java.lang.String Category) {
    this.mCategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(5);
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
      mDirtyFlags = 0;
    }
    java.lang.String percent = mPercent;
    java.lang.Integer icon = mIcon;
    java.lang.Integer max = mMax;
    java.lang.Integer progress = mProgress;
    java.lang.String category = mCategory;
    // Left at 0 when their bits are clear, but then the matching view is not written, so the 0 is
    // never used.
    int iconUnboxed = 0;
    int progressUnboxed = 0;
    int maxUnboxed = 0;

    // 0x21 percent, 0x22 icon, 0x24 max, 0x28 progress, 0x30 category, each with the invalidate
    // bit; after setMax alone only pbBreakdown.setMax runs.
    long dirtyFlagsDerived0 = (dirtyFlags & 0x21L);
    long dirtyFlagsDerived1 = (dirtyFlags & 0x22L);
    if (dirtyFlagsDerived1 != 0) {
          // safeUnbox turns null into 0, so a null icon calls setImageResource(0) and a null max
          // sets the bar's max to 0.
          iconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(icon);
    }
    long dirtyFlagsDerived2 = (dirtyFlags & 0x24L);
    if (dirtyFlagsDerived2 != 0) {
          maxUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(max);
    }
    long dirtyFlagsDerived3 = (dirtyFlags & 0x28L);
    if (dirtyFlagsDerived3 != 0) {
          progressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(progress);
    }
    long dirtyFlagsDerived4 = (dirtyFlags & 0x30L);
    if ((dirtyFlagsDerived1) != 0) {
      this.cardView.setImageResource(iconUnboxed);
    }
    if ((dirtyFlagsDerived2) != 0) {
      // setMax runs before setProgress so that, with old max 100 and new max 200 and progress 150
      // in one pass, ProgressBar does not clamp the progress to 100.
      this.pbBreakdown.setMax(maxUnboxed);
    }
    if ((dirtyFlagsDerived3) != 0) {
      this.pbBreakdown.setProgress(progressUnboxed);
    }
    if ((dirtyFlagsDerived4) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, category);
    }
    if ((dirtyFlagsDerived0) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, percent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): percent
      flag 1 (0x2L): icon
      flag 2 (0x4L): max
      flag 3 (0x8L): progress
      flag 4 (0x10L): category
      flag 5 (0x20L): null
  flag mapping end*/
}
