/*
 * Wraps the usage_card layout. bind looks up eight required child views by id under the root and
 * fails with an exception naming the first absent view; the inflate overloads inflate the layout
 * and then call bind. The progress bar child is kept as its own LayoutProgressBarBinding rather
 * than as a raw view. bind casts the root to CoordinatorLayout, and getRoot returns that same
 * instance.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class UsageCardBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CombinedChart barChart;

    @NonNull
    public final MaterialTextView barChartEndTitle;

    @NonNull
    public final MaterialTextView barChartStartTitle;

    @NonNull
    public final ChipGroup chartFilterButtons;

    @NonNull
    public final RelativeLayout dataLayout;

    @NonNull
    public final LinearLayoutCompat llNoData;

    /**
     * Nested binding built from the child with the progressBar id.
     */
    @NonNull
    public final LayoutProgressBarBinding progressBar;

    @NonNull
    public final MaterialTextView tvNoData;

    private UsageCardBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CombinedChart barChart, @NonNull MaterialTextView barChartEndTitle,
            @NonNull MaterialTextView barChartStartTitle, @NonNull ChipGroup chartFilterButtons,
            @NonNull RelativeLayout dataLayout, @NonNull LinearLayoutCompat llNoData,
            @NonNull LayoutProgressBarBinding progressBar, @NonNull MaterialTextView tvNoData) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.barChartEndTitle = barChartEndTitle;
        this.barChartStartTitle = barChartStartTitle;
        this.chartFilterButtons = chartFilterButtons;
        this.dataLayout = dataLayout;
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
    public static UsageCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view afterward, so the returned root is the card
        // itself and not the parent, which inflate would return with attach true.
        View root = inflater.inflate(R.layout.usage_card, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsageCardBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so on failure it names the view that was missing.
        int id;
        // Labeled block: each missing view breaks to the error path below, and the return inside
        // is reached only when all eight views are found.
        missingId: {
            id = R.id.barChart;
            // Searches the children of rootView, not rootView itself, for the id.
            CombinedChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            // Ids are drawn from the core, energyinsights and network R classes, so each of those
            // must match the layout.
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
            RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = io.jalvolia.energyinsights.R.id.llNoData;
            LinearLayoutCompat llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = io.jalvolia.network.R.id.progressBar;
            // Kept as a plain View because only its nested binding is stored.
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Built before tvNoData is checked, so the nested binding exists even if that last
            // lookup fails.
            LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

            id = io.jalvolia.energyinsights.R.id.tvNoData;
            MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CoordinatorLayout.
            return new UsageCardBinding((CoordinatorLayout) rootView, barChart, barChartEndTitle,
                    barChartStartTitle, chartFilterButtons, dataLayout, llNoData,
                    binding_progressBar, tvNoData);
        }
        // Turns the last id into its full resource name, in the package:type/entry form, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, so a mismatched layout surfaces here and not at the first use of a
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
