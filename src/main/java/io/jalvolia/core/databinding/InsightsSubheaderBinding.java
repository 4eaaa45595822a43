/*
 * Inflates or binds the insights_subheader layout and holds typed references to its totals views,
 * the cost and energy buttons, the toggle group, the fuel spinner and its container. inflate
 * creates the tree and delegates to bind. bind runs seven child lookups in a fixed order and
 * builds the holder only if all succeed. The first missing view stops binding with a
 * NullPointerException that names it. getRoot exposes the ConstraintLayout root to whoever adds it
 * to a screen.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.TotalConsumptionView;
import io.jalvolia.core.ui_components.TotalsView;

public final class InsightsSubheaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TotalsView allTotals;

  @NonNull
  public final MaterialButton btnCost;

  @NonNull
  public final MaterialButton btnEnergy;

  @NonNull
  public final TotalConsumptionView consumptionTotal;

  @NonNull
  public final AppCompatSpinner fuelSpinner;

  @NonNull
  public final LinearLayoutCompat llSpinner;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  /**
   * Private constructor: callers get instances only through bind, so every public field is
   * non-null.
   */
  private InsightsSubheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TotalsView allTotals, @NonNull MaterialButton btnCost,
      @NonNull MaterialButton btnEnergy, @NonNull TotalConsumptionView consumptionTotal,
      @NonNull AppCompatSpinner fuelSpinner, @NonNull LinearLayoutCompat llSpinner,
      @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.allTotals = allTotals;
    this.btnCost = btnCost;
    this.btnEnergy = btnEnergy;
    this.consumptionTotal = consumptionTotal;
    this.fuelSpinner = fuelSpinner;
    this.llSpinner = llSpinner;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightsSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached subheader with no parent layout params applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used to build the root's LayoutParams here. Attaching is
    // done below so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.insights_subheader, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightsSubheaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first failure, so only one missing view is ever reported. For example,
    // if btnCost and llSpinner were both absent, the exception names only btnCost.
    missingId: {
      id = R.id.allTotals;
      // TotalsView and TotalConsumptionView are the project's own view classes, so the layout must
      // declare these exact types at these IDs.
      TotalsView allTotals = ViewBindings.findChildViewById(rootView, id);
      if (allTotals == null) {
        break missingId;
      }

      id = R.id.btnCost;
      MaterialButton btnCost = ViewBindings.findChildViewById(rootView, id);
      if (btnCost == null) {
        break missingId;
      }

      id = R.id.btnEnergy;
      MaterialButton btnEnergy = ViewBindings.findChildViewById(rootView, id);
      if (btnEnergy == null) {
        break missingId;
      }

      id = R.id.consumptionTotal;
      TotalConsumptionView consumptionTotal = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTotal == null) {
        break missingId;
      }

      // The resource entry uses an underscore (fuel_spinner) while the field is fuelSpinner;
      // renaming either side must keep this lookup in step.
      id = R.id.fuel_spinner;
      AppCompatSpinner fuelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fuelSpinner == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayoutCompat llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      // The toggle's ID is read from io.jalvolia.energyinsights.R rather than io.jalvolia.core.R.
      id = io.jalvolia.energyinsights.R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root cast only happens after every child is found. A non-ConstraintLayout root
      // therefore fails with ClassCastException instead of the missing-view message.
      return new InsightsSubheaderBinding((ConstraintLayout) rootView, allTotals, btnCost,
          btnEnergy, consumptionTotal, fuelSpinner, llSpinner, toggle);
    }
    // Turns the failing int ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
