/*
 * Holds a marker view: a LinearLayout root with a LinearLayout cardView and three
 * MaterialTextViews (line, tvTitle and tvValue). The inflate overloads produce a detached or
 * attached root and hand it to bind. bind looks up all four children in a fixed order and builds
 * the holder only when every one is found.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class LayoutRoundMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final MaterialTextView line;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvValue;

  private LayoutRoundMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull MaterialTextView line,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.line = line;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout params; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_round_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView, line and tvTitle take their ids from io.jalvolia.energyinsights.R. tvValue takes its
      // id from io.jalvolia.core.R.
      id = io.jalvolia.energyinsights.R.id.cardView;
      // Order matters for the error. Lookups run cardView, line, tvTitle, then tvValue, and the
      // first null stops the search, so only that view's id is reported.
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.line;
      MaterialTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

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

      // The cast requires the root to be a LinearLayout.
      return new LayoutRoundMarkerViewBinding((LinearLayout) rootView, cardView, line, tvTitle,
          tvValue);
    }
    // id still holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
