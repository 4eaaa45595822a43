/*
 * Declares typed view handles and a bindable Budget translation for the edit-budget layout. Static
 * factories inflate that layout or bind an existing view to this type. The non-deprecated
 * factories supply the default binding component and forward to deprecated overloads, which pass
 * the layout id to inflateInternal or bind and cast the result. ActivityEditBudgetBindingImpl
 * supplies setTranslation; this class stores the views its constructor receives.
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
import io.jalvolia.eliqmodels.translation.Budget;

public abstract class ActivityEditBudgetBinding extends ViewDataBinding {
  /**
   * The text field's layout wrapper, kept apart from the etAmount field it contains.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout amountLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnDeleteBudget;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSaveBudget;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etAmount;

  /**
   * Holds the top bar's own binding rather than a plain view.
   */
  @NonNull
  public final io.jalvolia.core.databinding.TopbarBudgetBinding header;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAverage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBudgetTitle;


  /**
   * Backing field for the translation; getTranslation returns it as stored, and it is null until a
   * translation is set.
   */
  @Bindable
  protected Budget mTranslation;

  /**
   * Stores each view argument as given; the subclass constructor maps slots to these parameters.
   */
  protected ActivityEditBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout amountLayout,
      com.google.android.material.button.MaterialButton btnDeleteBudget,
      com.google.android.material.button.MaterialButton btnSaveBudget,
      com.google.android.material.textfield.TextInputEditText etAmount,
      io.jalvolia.core.databinding.TopbarBudgetBinding header,
      com.google.android.material.textview.MaterialTextView tvAverage,
      com.google.android.material.textview.MaterialTextView tvBudgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.btnDeleteBudget = btnDeleteBudget;
    this.btnSaveBudget = btnSaveBudget;
    this.etAmount = etAmount;
    this.header = header;
    this.tvAverage = tvAverage;
    this.tvBudgetTitle = tvBudgetTitle;
  }

  public abstract void setTranslation(@Nullable Budget translation);

  @Nullable
  public Budget getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityEditBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_budget; attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ActivityEditBudgetBinding>inflateInternal(inflater, R.layout.activity_edit_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, passes a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityEditBudgetBinding>inflateInternal(inflater, R.layout.activity_edit_budget, null, false, component);
  }

  @NonNull
  public static ActivityEditBudgetBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up by the activity_edit_budget layout id and casts the result to this type.
    return (ActivityEditBudgetBinding)bind(component, view, R.layout.activity_edit_budget);
  }
}
