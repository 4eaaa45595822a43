/*
 * Binds the comparison_similr_homes card, whose root is a MaterialCardView, to typed fields,
 * including two nested bindings. The graph child goes through
 * SimilarHomesComparisonGraphBinding.bind and the noData child through
 * InsightsHomeProfileCardBinding.bind. inflate creates the tree, optionally adds it to a parent
 * and then calls bind. bind checks each required id in order and throws a NullPointerException
 * naming the first missing one. Each nested bind runs as soon as its child is found, so its own
 * failures surface before the later ids here are checked.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ComparisonSimilrHomesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView btnHomeProfile;

  /**
   * Same object as the root returned by getRoot; it is not a separate child view.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayoutCompat dataLayout;

  /**
   * A nested binding rather than a View; its root is the view with id graph.
   */
  @NonNull
  public final SimilarHomesComparisonGraphBinding graph;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * A nested binding whose root is the view with id noData.
   */
  @NonNull
  public final InsightsHomeProfileCardBinding noData;

  @NonNull
  public final MaterialTextView tvDescriptionCard;

  @NonNull
  public final MaterialTextView tvTitleCard;

  private ComparisonSimilrHomesBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btnHomeProfile, @NonNull MaterialCardView cardView,
      @NonNull LinearLayoutCompat dataLayout, @NonNull SimilarHomesComparisonGraphBinding graph,
      @NonNull LinearLayout llNoData, @NonNull InsightsHomeProfileCardBinding noData,
      @NonNull MaterialTextView tvDescriptionCard, @NonNull MaterialTextView tvTitleCard) {
    this.rootView = rootView;
    this.btnHomeProfile = btnHomeProfile;
    this.cardView = cardView;
    this.dataLayout = dataLayout;
    this.graph = graph;
    this.llNoData = llNoData;
    this.noData = noData;
    this.tvDescriptionCard = tvDescriptionCard;
    this.tvTitleCard = tvTitleCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparisonSimilrHomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparisonSimilrHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added explicitly, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.comparison_similr_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparisonSimilrHomesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnHomeProfile;
      AppCompatTextView btnHomeProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeProfile == null) {
        break missingId;
      }

      // cardView is the root itself, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.dataLayout;
      LinearLayoutCompat dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.graph;
      // Looked up as a plain View because it is handed to the nested bind rather than stored
      // directly.
      View graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged out of this method instead of
      // reaching the missing-id throw below.
      SimilarHomesComparisonGraphBinding binding_graph = SimilarHomesComparisonGraphBinding.bind(graph);

      // This id constant comes from io.jalvolia.energyinsights.R. Lookup compares the int value only,
      // so the layout must assign this exact id.
      id = io.jalvolia.energyinsights.R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      InsightsHomeProfileCardBinding binding_noData = InsightsHomeProfileCardBinding.bind(noData);

      id = R.id.tvDescriptionCard;
      MaterialTextView tvDescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCard == null) {
        break missingId;
      }

      id = R.id.tvTitleCard;
      MaterialTextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again as cardView.
      return new ComparisonSimilrHomesBinding((MaterialCardView) rootView, btnHomeProfile, cardView,
          dataLayout, binding_graph, llNoData, binding_noData, tvDescriptionCard, tvTitleCard);
    }
    // id still holds the failed lookup; for example, it is R.id.dataLayout if btnHomeProfile was
    // found but dataLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
