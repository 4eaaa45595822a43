/*
 * Holds typed references to the views of a year comparison card: a data area, an included
 * comparison graph, the previous-year row, and the texts for the title, the no-data notice and
 * previous month and year usage. bind checks each required child in a fixed order and builds the
 * holder only when all are present. Otherwise it throws with the resource name of the first
 * missing view. The inflate methods inflate the card layout and pass the result to bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class YearComparisonCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as the root, because bind fills both from rootView.
   */
  public final MaterialCardView cardView;

  public final LinearLayoutCompat dataLayout;

  /**
   * Nested binding for the included graph layout, created in bind from the view with the graph id.
   */
  public final ComparisonGraphBinding graph;

  public final LinearLayoutCompat llUsagePreviousYear;

  public final MaterialTextView tvNoData;

  public final MaterialTextView tvTitleCard;

  public final MaterialTextView tvUsagePreviousMonth;

  public final MaterialTextView tvUsagePreviousYear;

  private YearComparisonCardBinding(MaterialCardView rootView,
      MaterialCardView cardView, LinearLayoutCompat dataLayout,
      ComparisonGraphBinding graph, LinearLayoutCompat llUsagePreviousYear,
      MaterialTextView tvNoData, MaterialTextView tvTitleCard,
      MaterialTextView tvUsagePreviousMonth, MaterialTextView tvUsagePreviousYear) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dataLayout = dataLayout;
    this.graph = graph;
    this.llUsagePreviousYear = llUsagePreviousYear;
    this.tvNoData = tvNoData;
    this.tvTitleCard = tvTitleCard;
    this.tvUsagePreviousMonth = tvUsagePreviousMonth;
    this.tvUsagePreviousYear = tvUsagePreviousYear;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static YearComparisonCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YearComparisonCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added to it directly.
    View root = inflater.inflate(R.layout.year_comparison_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YearComparisonCardBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a MaterialCardView therefore fails
      // with ClassCastException, not with the missing-view message.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.dataLayout;
      LinearLayoutCompat dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.graph;
      View graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing graph reports the graph id
      // instead of failing inside the nested bind.
      ComparisonGraphBinding binding_graph = ComparisonGraphBinding.bind(graph);

      id = R.id.llUsagePreviousYear;
      LinearLayoutCompat llUsagePreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (llUsagePreviousYear == null) {
        break missingId;
      }

      // This id comes from the energyinsights R class, not from the core R class used for the
      // other lookups here, so the no-data text in the layout must carry that resource id.
      id = io.jalvolia.energyinsights.R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitleCard;
      MaterialTextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
        break missingId;
      }

      id = R.id.tvUsagePreviousMonth;
      MaterialTextView tvUsagePreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvUsagePreviousMonth == null) {
        break missingId;
      }

      id = R.id.tvUsagePreviousYear;
      MaterialTextView tvUsagePreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (tvUsagePreviousYear == null) {
        break missingId;
      }

      return new YearComparisonCardBinding((MaterialCardView) rootView, cardView, dataLayout,
          binding_graph, llUsagePreviousYear, tvNoData, tvTitleCard, tvUsagePreviousMonth,
          tvUsagePreviousYear);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
