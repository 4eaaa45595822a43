/*
 * Gives typed access to the sixteen child views of the activity_usage_card layout, whose root is a
 * MaterialCardView. inflate creates the tree, and bind resolves each child by id in a fixed order,
 * wrapping the line and progressBar includes in their own bindings and keeping the rest as found.
 * Ids come from three resource classes (core, energyinsights and network), so renaming an id in
 * any of those modules changes the matching lookup here. The first absent child stops bind with an
 * exception naming its id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

public final class ActivityUsageCardBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as the card so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView btnInsights;

  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final LinearLayout lLayoutTop;

  /**
   * Binding over the included view found under the energyinsights line id, not the view itself.
   */
  @NonNull
  public final LineBinding line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCompare;

  @NonNull
  public final LinearLayout llSimilarHomes;

  @NonNull
  public final LinearLayout llUsage;

  /**
   * Binding over the include found under the network module's progressBar id.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final AppCompatTextView tvForecast;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvPrimaryConsumption;

  @NonNull
  public final AppCompatTextView tvSecondaryConsumption;

  @NonNull
  public final AppCompatTextView tvSimilarHome;

  @NonNull
  public final AppCompatTextView tvUsage;

  /**
   * Called only from bind once all sixteen lookups have succeeded, so every field is non-null.
   */
  private ActivityUsageCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btnInsights, @NonNull LinearLayout dataView,
      @NonNull LinearLayout lLayoutTop, @NonNull LineBinding line, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCompare, @NonNull LinearLayout llSimilarHomes,
      @NonNull LinearLayout llUsage, @NonNull LayoutProgressBarBinding progressBar,
      @NonNull AppCompatTextView tvForecast, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvPrimaryConsumption,
      @NonNull AppCompatTextView tvSecondaryConsumption, @NonNull AppCompatTextView tvSimilarHome,
      @NonNull AppCompatTextView tvUsage) {
    this.rootView = rootView;
    this.btnInsights = btnInsights;
    this.dataView = dataView;
    this.lLayoutTop = lLayoutTop;
    this.line = line;
    this.llBottom = llBottom;
    this.llCompare = llCompare;
    this.llSimilarHomes = llSimilarHomes;
    this.llUsage = llUsage;
    this.progressBar = progressBar;
    this.tvForecast = tvForecast;
    this.tvHeading = tvHeading;
    this.tvNoData = tvNoData;
    this.tvPrimaryConsumption = tvPrimaryConsumption;
    this.tvSecondaryConsumption = tvSecondaryConsumption;
    this.tvSimilarHome = tvSimilarHome;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters written on the root are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. The view is attached by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_usage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsageCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // btnInsights, dataView, line, tvForecast and tvNoData take their ids from
      // io.jalvolia.energyinsights.R, not io.jalvolia.core.R.
      id = io.jalvolia.energyinsights.R.id.btnInsights;
      // findChildViewById searches the card's descendants, not the card itself, and returns null
      // when nothing below it has this id.
      AppCompatTextView btnInsights = ViewBindings.findChildViewById(rootView, id);
      if (btnInsights == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.dataView;
      LinearLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      // Ids from core's R and energyinsights' R alternate through these lookups, so the class
      // qualifier on each line decides which module's id is searched.
      id = R.id.lLayoutTop;
      LinearLayout lLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutTop == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.line;
      // Looked up as a plain View because it is an include root; LineBinding.bind on the next line
      // turns it into a typed binding.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      LineBinding binding_line = LineBinding.bind(line);

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCompare;
      LinearLayout llCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCompare == null) {
        break missingId;
      }

      id = R.id.llSimilarHomes;
      LinearLayout llSimilarHomes = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarHomes == null) {
        break missingId;
      }

      id = R.id.llUsage;
      LinearLayout llUsage = ViewBindings.findChildViewById(rootView, id);
      if (llUsage == null) {
        break missingId;
      }

      // This id comes from io.jalvolia.network.R. The include found there must match
      // LayoutProgressBarBinding.
      id = io.jalvolia.network.R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = io.jalvolia.energyinsights.R.id.tvForecast;
      AppCompatTextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPrimaryConsumption;
      AppCompatTextView tvPrimaryConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryConsumption == null) {
        break missingId;
      }

      id = R.id.tvSecondaryConsumption;
      AppCompatTextView tvSecondaryConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryConsumption == null) {
        break missingId;
      }

      id = R.id.tvSimilarHome;
      AppCompatTextView tvSimilarHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarHome == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      AppCompatTextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after every lookup. A root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityUsageCardBinding((MaterialCardView) rootView, btnInsights, dataView,
          lLayoutTop, binding_line, llBottom, llCompare, llSimilarHomes, llUsage, binding_progressBar,
          tvForecast, tvHeading, tvNoData, tvPrimaryConsumption, tvSecondaryConsumption,
          tvSimilarHome, tvUsage);
    }
    // id holds the last id assigned before the break. For example, if every view up to llUsage
    // exists but the progressBar include does not, the message names the network module's
    // progressBar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
