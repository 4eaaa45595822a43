/*
 * Plain view-binding holder for comparison_card: a CardView root and six required child views,
 * with no variables and no rebinding. Each inflate path inflates the card detached, adds it to the
 * parent only on request, and passes the root to bind. bind resolves the ids in a fixed order and
 * throws an exception that names the first id it cannot find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ComparisonCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat dataLayout;

  @NonNull
  public final LinearLayoutCompat llPreviousYearText;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUsagePreviousMonth;

  @NonNull
  public final MaterialTextView tvUsagePreviousYear;

  /**
   * Private, so an instance exists only after bind has found all six views.
   */
  private ComparisonCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat dataLayout, @NonNull LinearLayoutCompat llPreviousYearText,
      @NonNull MaterialTextView tvNoData, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvUsagePreviousMonth,
      @NonNull MaterialTextView tvUsagePreviousYear) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.llPreviousYearText = llPreviousYearText;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvUsagePreviousMonth = tvUsagePreviousMonth;
    this.tvUsagePreviousYear = tvUsagePreviousYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparisonCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparisonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the card rather than the parent, which keeps the bind argument
    // the layout root.
    View root = inflater.inflate(R.layout.comparison_card, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparisonCardBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error message can report it.
    int id;
    // A break from any lookup skips the constructor call and reaches the exception below.
    missingId: {
      id = R.id.dataLayout;
      LinearLayoutCompat dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.llPreviousYearText;
      LinearLayoutCompat llPreviousYearText = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousYearText == null) {
        break missingId;
      }

      // tvNoData and tvTitle take their ids from the energyinsights R class, and these must match
      // the ids used in comparison_card.
      id = io.jalvolia.energyinsights.R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The cast requires the root to be a CardView, or it throws ClassCastException.
      return new ComparisonCardBinding((CardView) rootView, dataLayout, llPreviousYearText, tvNoData,
          tvTitle, tvUsagePreviousMonth, tvUsagePreviousYear);
    }
    // Resolves the last attempted id to its qualified resource name for the message. For example,
    // a missing tvUsagePreviousYear is reported by its own entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
