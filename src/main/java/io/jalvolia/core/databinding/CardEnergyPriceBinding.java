/*
 * Data-binding holder for the card_energy_price layout. It gives direct references to the card's
 * containers, chart, text views, info icon and an included separator layout. The fields are filled
 * once by the protected constructor from the subclass's view mapping and are final afterwards.
 * Static inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * overloads wrap an existing root; overloads without a component use DataBindingUtil's default
 * component. No bindable variable is declared, so any text or chart data has to be set on these
 * views directly.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public abstract class CardEnergyPriceBinding extends ViewDataBinding {
  /**
   * Mapped to slot 1 by the concrete class, and one of only two views whose tag is cleared there.
   */
  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ConstraintLayout cardData;

  @NonNull
  public final TextView cardNoData;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LineChart priceChart;

  /**
   * A nested binding for the included separator. The concrete class passes null if slot 2 held no
   * view.
   */
  @NonNull
  public final LineBinding separator;

  @NonNull
  public final MaterialTextView tvAvgPrice;

  @NonNull
  public final MaterialTextView tvAvgPriceDescription;

  @NonNull
  public final MaterialTextView tvAvgPriceUnit;

  @NonNull
  public final MaterialTextView tvLink;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvPriceDescription;

  @NonNull
  public final MaterialTextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, which is alphabetical by name, not the slot order of the
   * view mapping. Adding a view means placing it by name here and passing the matching slot in the
   * subclass.
   */
  protected CardEnergyPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardBackground, ConstraintLayout cardData, TextView cardNoData,
      AppCompatImageView imgInfo, LinearLayout llPrice, LineChart priceChart, LineBinding separator,
      MaterialTextView tvAvgPrice, MaterialTextView tvAvgPriceDescription,
      MaterialTextView tvAvgPriceUnit, MaterialTextView tvLink, MaterialTextView tvPrice,
      MaterialTextView tvPriceDescription, MaterialTextView tvPriceUnit, TextView tvTitle) {
    // The local field count is the number of observed fields; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.cardData = cardData;
    this.cardNoData = cardNoData;
    this.imgInfo = imgInfo;
    this.llPrice = llPrice;
    this.priceChart = priceChart;
    this.separator = separator;
    this.tvAvgPrice = tvAvgPrice;
    this.tvAvgPriceDescription = tvAvgPriceDescription;
    this.tvAvgPriceUnit = tvAvgPriceUnit;
    this.tvLink = tvLink;
    this.tvPrice = tvPrice;
    this.tvPriceDescription = tvPriceDescription;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CardEnergyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the card to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEnergyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_energy_price and returns the binding registered for that layout.
    return ViewDataBinding.<CardEnergyPriceBinding>inflateInternal(inflater, R.layout.card_energy_price, root, attachToRoot, component);
  }

  @NonNull
  public static CardEnergyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEnergyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must attach the root.
    return ViewDataBinding.<CardEnergyPriceBinding>inflateInternal(inflater, R.layout.card_energy_price, null, false, component);
  }

  @NonNull
  public static CardEnergyPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEnergyPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result. The view is expected to be the root of an inflated card_energy_price
    // layout.
    return (CardEnergyPriceBinding)bind(component, view, R.layout.card_energy_price);
  }
}
