/*
 * Binds the daily_usage_view layout to typed fields. It has a CoordinatorLayout root holding an
 * MPAndroidChart LineChart, a ChipGroup, start and end title labels, a data area, a no-data area
 * and a nested progress-bar binding. inflate creates the tree, optionally adds it to a parent and
 * delegates to bind. bind takes its ids from several R classes, finds each in order and throws a
 * NullPointerException naming the first missing one. The progressBar child is handed to
 * LayoutProgressBarBinding.bind as soon as it is found.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class DailyUsageViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView barChartEndTitle;

  @NonNull
  public final MaterialTextView barChartStartTitle;

  @NonNull
  public final ChipGroup chartFilterButtons;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayoutCompat llNoData;

  /**
   * A nested binding rather than a View; its root is the view with the progressBar id from
   * io.jalvolia.network.R.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final MaterialTextView tvNoData;

  private DailyUsageViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView barChartEndTitle, @NonNull MaterialTextView barChartStartTitle,
      @NonNull ChipGroup chartFilterButtons, @NonNull RelativeLayout dataLayout,
      @NonNull LineChart lineChart, @NonNull LinearLayoutCompat llNoData,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.barChartEndTitle = barChartEndTitle;
    this.barChartStartTitle = barChartStartTitle;
    this.chartFilterButtons = chartFilterButtons;
    this.dataLayout = dataLayout;
    this.lineChart = lineChart;
    this.llNoData = llNoData;
    this.progressBar = progressBar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyUsageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyUsageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; attachToParent true requires a non-null parent for the explicit
    // addView.
    View root = inflater.inflate(R.layout.daily_usage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyUsageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here come from three R classes (energyinsights, core and network); the lookup matches
      // int values only, whichever class declares them.
      id = io.jalvolia.energyinsights.R.id.barChartEndTitle;
      MaterialTextView barChartEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (barChartEndTitle == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.barChartStartTitle;
      MaterialTextView barChartStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (barChartStartTitle == null) {
        break missingId;
      }

      id = R.id.chart_filter_buttons;
      ChipGroup chartFilterButtons = ViewBindings.findChildViewById(rootView, id);
      if (chartFilterButtons == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      // Declared as RelativeLayout, so the layout's dataLayout view must be one, or the assignment
      // throws ClassCastException.
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.llNoData;
      LinearLayoutCompat llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = io.jalvolia.network.R.id.progressBar;
      // Fetched as a plain View because it is passed to LayoutProgressBarBinding.bind rather than
      // stored directly.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Exceptions from this nested bind propagate out unchanged, so tvNoData is never checked if
      // the nested bind fails.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = io.jalvolia.energyinsights.R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass; the root is cast to CoordinatorLayout.
      return new DailyUsageViewBinding((CoordinatorLayout) rootView, barChartEndTitle,
          barChartStartTitle, chartFilterButtons, dataLayout, lineChart, llNoData, binding_progressBar,
          tvNoData);
    }
    // For example, if only tvNoData is absent, every earlier lookup and the nested progress-bar
    // bind have already run, and the message names tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
