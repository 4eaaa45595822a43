/*
 * Binds the views of the comparison_graph layout to typed final fields: five LinearLayoutCompat
 * rows and six MaterialTextView labels, with a LinearLayoutCompat root. Callers either inflate,
 * which creates the view tree, optionally adds it to a parent and then calls bind, or call bind
 * directly on an existing tree. bind looks up each required id in a fixed order. It builds the
 * instance through the private constructor only when all eleven are found, and otherwise throws a
 * NullPointerException naming the first missing id. The instance only holds references and does no
 * further work.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Instances are immutable holders: every field is assigned once in the constructor, and only bind
 * creates them.
 */
public final class ComparisonGraphBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the same object passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCurrentForecast;

  @NonNull
  public final LinearLayoutCompat llCurrentMonth;

  @NonNull
  public final LinearLayoutCompat llPreviousForecast;

  @NonNull
  public final LinearLayoutCompat llPreviousMonth;

  @NonNull
  public final LinearLayoutCompat llPreviousYear;

  @NonNull
  public final MaterialTextView tvCurrentTitle;

  @NonNull
  public final MaterialTextView tvCurrentYearValue;

  @NonNull
  public final MaterialTextView tvPreviousMonthTitle;

  @NonNull
  public final MaterialTextView tvPreviousMonthValue;

  @NonNull
  public final MaterialTextView tvPreviousYearTitle;

  @NonNull
  public final MaterialTextView tvPreviousYearValue;

  private ComparisonGraphBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCurrentForecast, @NonNull LinearLayoutCompat llCurrentMonth,
      @NonNull LinearLayoutCompat llPreviousForecast, @NonNull LinearLayoutCompat llPreviousMonth,
      @NonNull LinearLayoutCompat llPreviousYear, @NonNull MaterialTextView tvCurrentTitle,
      @NonNull MaterialTextView tvCurrentYearValue,
      @NonNull MaterialTextView tvPreviousMonthTitle,
      @NonNull MaterialTextView tvPreviousMonthValue,
      @NonNull MaterialTextView tvPreviousYearTitle,
      @NonNull MaterialTextView tvPreviousYearValue) {
    this.rootView = rootView;
    this.llCurrentForecast = llCurrentForecast;
    this.llCurrentMonth = llCurrentMonth;
    this.llPreviousForecast = llPreviousForecast;
    this.llPreviousMonth = llPreviousMonth;
    this.llPreviousYear = llPreviousYear;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvCurrentYearValue = tvCurrentYearValue;
    this.tvPreviousMonthTitle = tvPreviousMonthTitle;
    this.tvPreviousMonthValue = tvPreviousMonthValue;
    this.tvPreviousYearTitle = tvPreviousYearTitle;
    this.tvPreviousYearValue = tvPreviousYearValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparisonGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparisonGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params, and then
    // attaches explicitly. When attachToParent is true the parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.comparison_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned fields point into the tree that is now in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ComparisonGraphBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and the only normal exit
    // is the return at the end of the block.
    missingId: {
      id = R.id.llCurrentForecast;
      // findChildViewById returns null when no view under rootView has this id; a view with the id
      // but another type fails the implicit cast with ClassCastException rather than taking this
      // null path.
      LinearLayoutCompat llCurrentForecast = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentForecast == null) {
        break missingId;
      }

      id = R.id.llCurrentMonth;
      LinearLayoutCompat llCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentMonth == null) {
        break missingId;
      }

      id = R.id.llPreviousForecast;
      LinearLayoutCompat llPreviousForecast = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousForecast == null) {
        break missingId;
      }

      id = R.id.llPreviousMonth;
      LinearLayoutCompat llPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousMonth == null) {
        break missingId;
      }

      id = R.id.llPreviousYear;
      LinearLayoutCompat llPreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousYear == null) {
        break missingId;
      }

      id = R.id.tvCurrentTitle;
      MaterialTextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentYearValue;
      MaterialTextView tvCurrentYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYearValue == null) {
        break missingId;
      }

      id = R.id.tvPreviousMonthTitle;
      MaterialTextView tvPreviousMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonthTitle == null) {
        break missingId;
      }

      id = R.id.tvPreviousMonthValue;
      MaterialTextView tvPreviousMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonthValue == null) {
        break missingId;
      }

      id = R.id.tvPreviousYearTitle;
      MaterialTextView tvPreviousYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousYearTitle == null) {
        break missingId;
      }

      id = R.id.tvPreviousYearValue;
      MaterialTextView tvPreviousYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousYearValue == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires the root itself to be a LinearLayoutCompat, which
      // is not checked before this point.
      return new ComparisonGraphBinding((LinearLayoutCompat) rootView, llCurrentForecast,
          llCurrentMonth, llPreviousForecast, llPreviousMonth, llPreviousYear, tvCurrentTitle,
          tvCurrentYearValue, tvPreviousMonthTitle, tvPreviousMonthValue, tvPreviousYearTitle,
          tvPreviousYearValue);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. For
    // example, if the first four rows are found but llPreviousYear is not, id still holds
    // R.id.llPreviousYear and the message ends with id/llPreviousYear.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because views after it are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
