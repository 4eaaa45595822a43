/*
 * Holds typed references to the views of a chart marker card with five rows, each pairing an
 * indicator image with a value text, plus title and forecast texts. inflate builds the tree from
 * R.layout.graph_marker_view_all_values and passes the root to bind. bind requires the root to be
 * a CardView and looks up eighteen child views by id. The binding is built only when every lookup
 * succeeds, so each field is final and non-null and can be read without checks. When any child is
 * missing, bind throws instead of returning.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class GraphMarkerViewAllValuesBinding implements ViewBinding {
  /**
   * The view bind received, cast to CardView; getRoot returns it, and it is the same object as
   * cardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind casts the root itself, so this always refers to the same instance as
   * rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView indicatorConsumption;

  @NonNull
  public final AppCompatImageView indicatorForecast;

  @NonNull
  public final AppCompatImageView indicatorPrice;

  @NonNull
  public final AppCompatImageView indicatorProduction;

  @NonNull
  public final AppCompatImageView indicatorTemperature;

  @NonNull
  public final LinearLayout rowConsumption;

  @NonNull
  public final LinearLayout rowForecast;

  @NonNull
  public final LinearLayout rowPrice;

  @NonNull
  public final LinearLayout rowProduction;

  @NonNull
  public final LinearLayout rowTemperature;

  @NonNull
  public final MaterialTextView tvForecast;

  @NonNull
  public final MaterialTextView tvTemperatureForecast;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView valueConsumption;

  @NonNull
  public final MaterialTextView valueForecast;

  @NonNull
  public final MaterialTextView valuePrice;

  @NonNull
  public final MaterialTextView valueProduction;

  @NonNull
  public final MaterialTextView valueTemperature;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument reaching
   * here is null.
   */
  private GraphMarkerViewAllValuesBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView indicatorConsumption,
      @NonNull AppCompatImageView indicatorForecast, @NonNull AppCompatImageView indicatorPrice,
      @NonNull AppCompatImageView indicatorProduction,
      @NonNull AppCompatImageView indicatorTemperature, @NonNull LinearLayout rowConsumption,
      @NonNull LinearLayout rowForecast, @NonNull LinearLayout rowPrice,
      @NonNull LinearLayout rowProduction, @NonNull LinearLayout rowTemperature,
      @NonNull MaterialTextView tvForecast, @NonNull MaterialTextView tvTemperatureForecast,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView valueConsumption,
      @NonNull MaterialTextView valueForecast, @NonNull MaterialTextView valuePrice,
      @NonNull MaterialTextView valueProduction, @NonNull MaterialTextView valueTemperature) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.indicatorConsumption = indicatorConsumption;
    this.indicatorForecast = indicatorForecast;
    this.indicatorPrice = indicatorPrice;
    this.indicatorProduction = indicatorProduction;
    this.indicatorTemperature = indicatorTemperature;
    this.rowConsumption = rowConsumption;
    this.rowForecast = rowForecast;
    this.rowPrice = rowPrice;
    this.rowProduction = rowProduction;
    this.rowTemperature = rowTemperature;
    this.tvForecast = tvForecast;
    this.tvTemperatureForecast = tvTemperatureForecast;
    this.tvTitle = tvTitle;
    this.valueConsumption = valueConsumption;
    this.valueForecast = valueForecast;
    this.valuePrice = valuePrice;
    this.valueProduction = valueProduction;
    this.valueTemperature = valueTemperature;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphMarkerViewAllValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphMarkerViewAllValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it; the view is
    // added by hand afterwards. With attachToParent true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.graph_marker_view_all_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static GraphMarkerViewAllValuesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any id lookup.
      CardView cardView = (CardView) rootView;

      // The indicator ids come from io.jalvolia.core.R, while the row, tv and value ids below come
      // from io.jalvolia.energyinsights.R. A lookup only finds a view that carries the id from that
      // exact class.
      id = R.id.indicatorConsumption;
      // findChildViewById returns null when no view below the root has the id; its generic result
      // is cast to the variable's type, so a view of another class throws ClassCastException
      // rather than yielding null.
      AppCompatImageView indicatorConsumption = ViewBindings.findChildViewById(rootView, id);
      if (indicatorConsumption == null) {
        // The break skips the return and reaches the throw with id still holding this lookup's id.
        // For example, if indicatorConsumption is found but indicatorForecast is absent, id is
        // R.id.indicatorForecast when the message is built.
        break missingId;
      }

      id = R.id.indicatorForecast;
      AppCompatImageView indicatorForecast = ViewBindings.findChildViewById(rootView, id);
      if (indicatorForecast == null) {
        break missingId;
      }

      id = R.id.indicatorPrice;
      AppCompatImageView indicatorPrice = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPrice == null) {
        break missingId;
      }

      id = R.id.indicatorProduction;
      AppCompatImageView indicatorProduction = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProduction == null) {
        break missingId;
      }

      id = R.id.indicatorTemperature;
      AppCompatImageView indicatorTemperature = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTemperature == null) {
        break missingId;
      }

      // Each assignment to id comes before its lookup, so the error names whichever view failed
      // even across the two R classes.
      id = io.jalvolia.energyinsights.R.id.rowConsumption;
      LinearLayout rowConsumption = ViewBindings.findChildViewById(rootView, id);
      if (rowConsumption == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.rowForecast;
      LinearLayout rowForecast = ViewBindings.findChildViewById(rootView, id);
      if (rowForecast == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.rowPrice;
      LinearLayout rowPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowPrice == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.rowProduction;
      LinearLayout rowProduction = ViewBindings.findChildViewById(rootView, id);
      if (rowProduction == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.rowTemperature;
      LinearLayout rowTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rowTemperature == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvForecast;
      MaterialTextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvTemperatureForecast;
      MaterialTextView tvTemperatureForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureForecast == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.valueConsumption;
      MaterialTextView valueConsumption = ViewBindings.findChildViewById(rootView, id);
      if (valueConsumption == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.valueForecast;
      MaterialTextView valueForecast = ViewBindings.findChildViewById(rootView, id);
      if (valueForecast == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.valuePrice;
      MaterialTextView valuePrice = ViewBindings.findChildViewById(rootView, id);
      if (valuePrice == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.valueProduction;
      MaterialTextView valueProduction = ViewBindings.findChildViewById(rootView, id);
      if (valueProduction == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.valueTemperature;
      MaterialTextView valueTemperature = ViewBindings.findChildViewById(rootView, id);
      if (valueTemperature == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so the first two arguments are the same
      // CardView.
      return new GraphMarkerViewAllValuesBinding((CardView) rootView, cardView, indicatorConsumption,
          indicatorForecast, indicatorPrice, indicatorProduction, indicatorTemperature,
          rowConsumption, rowForecast, rowPrice, rowProduction, rowTemperature, tvForecast,
          tvTemperatureForecast, tvTitle, valueConsumption, valueForecast, valuePrice,
          valueProduction, valueTemperature);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException, and no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
