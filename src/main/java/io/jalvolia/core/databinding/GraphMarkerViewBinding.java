/*
 * Binds the single-value chart marker card from R.layout.graph_marker_view. inflate builds the
 * tree and hands its root to bind, which casts the root to CardView and requires two text
 * children, a title and a value. If either child is missing, bind throws with the resource name of
 * the first missing id and no binding is created.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class GraphMarkerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvValue;

  /**
   * Reached only from bind after both lookups succeed.
   */
  private GraphMarkerViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.graph_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphMarkerViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // cardView and rootView end up as the same object; a root that is not a CardView throws
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      // tvTitle is looked up by its io.jalvolia.energyinsights.R id and tvValue by its io.jalvolia.core.R
      // id. Only the first one missing is reported.
      id = io.jalvolia.energyinsights.R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new GraphMarkerViewBinding((CardView) rootView, cardView, tvTitle, tvValue);
    }
    // id holds the failed lookup's id; for example, it is R.id.tvValue when the title exists but
    // the value view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
