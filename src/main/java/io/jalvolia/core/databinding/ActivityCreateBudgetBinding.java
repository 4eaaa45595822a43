/*
 * Declares typed view handles and a bindable Budget translation for the create-budget layout, plus
 * static factories that inflate that layout or bind an existing view to this type. The
 * non-deprecated factories supply the default binding component and forward to deprecated
 * overloads, which pass the layout id to inflateInternal or bind and cast the result.
 * ActivityCreateBudgetBindingImpl supplies setTranslation, and this class only stores the views
 * its constructor receives.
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

public abstract class ActivityCreateBudgetBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCreateBudget;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etAmount;

  /**
   * Holds a binding for the top bar layout rather than a plain view.
   */
  @NonNull
  public final io.jalvolia.core.databinding.TopbarBudgetBinding header;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton rbMonth;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton rbWeek;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAverage;


  /**
   * Backing field for the translation. getTranslation returns it as stored, and it is null until a
   * translation is set.
   */
  @Bindable
  protected Budget mTranslation;

  /**
   * Stores each view argument as given; the subclass constructor decides which mapped slot feeds
   * which field.
   */
  protected ActivityCreateBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCreateBudget,
      com.google.android.material.textfield.TextInputEditText etAmount,
      io.jalvolia.core.databinding.TopbarBudgetBinding header,
      android.widget.RadioGroup radioGroup,
      com.google.android.material.radiobutton.MaterialRadioButton rbMonth,
      com.google.android.material.radiobutton.MaterialRadioButton rbWeek,
      com.google.android.material.textview.MaterialTextView tvAverage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateBudget = btnCreateBudget;
    this.etAmount = etAmount;
    this.header = header;
    this.radioGroup = radioGroup;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.tvAverage = tvAverage;
  }

  public abstract void setTranslation(@Nullable Budget translation);

  @Nullable
  public Budget getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityCreateBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_budget; attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityCreateBudgetBinding>inflateInternal(inflater, R.layout.activity_create_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot set to false, so the tree is not added to any
    // parent.
    return ViewDataBinding.<ActivityCreateBudgetBinding>inflateInternal(inflater, R.layout.activity_create_budget, null, false, component);
  }

  @NonNull
  public static ActivityCreateBudgetBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up by the activity_create_budget layout id and casts the result to this type.
    return (ActivityCreateBudgetBinding)bind(component, view, R.layout.activity_create_budget);
  }
}
