/*
 * Wraps the similar homes comparison layout so callers get typed references to its thirteen child
 * views instead of searching the tree themselves. Callers either use inflate, which builds the
 * layout from resources and then delegates to bind, or call bind directly on a view tree they
 * already hold. bind looks up each child in a fixed order and stops at the first one that is
 * absent, reporting that id by resource name. Only when every lookup succeeds is the object built,
 * and its fields are final, so a binding always reflects the one tree it was bound to.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class SimilarHomesComparisonGraphBinding implements ViewBinding {
  // Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top view
  // must be of that type or bind throws ClassCastException once all lookups have passed.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView13;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llSimilar;

  @NonNull
  public final LinearLayoutCompat llSimilarHome;

  @NonNull
  public final LinearLayoutCompat llYourHome;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final MaterialTextView tvSimilarHomeTitle;

  @NonNull
  public final MaterialTextView tvSimilarHomeValue;

  @NonNull
  public final MaterialTextView tvYourHomeTitle;

  @NonNull
  public final MaterialTextView tvYourHomeValue;

  // Private, so instances come only from bind, which has already checked that every argument was
  // found in the tree.
  private SimilarHomesComparisonGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emptyView1, @NonNull View emptyView13, @NonNull View emptyView2,
      @NonNull LinearLayoutCompat llHome, @NonNull LinearLayoutCompat llSimilar,
      @NonNull LinearLayoutCompat llSimilarHome, @NonNull LinearLayoutCompat llYourHome,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull MaterialTextView tvSimilarHomeTitle, @NonNull MaterialTextView tvSimilarHomeValue,
      @NonNull MaterialTextView tvYourHomeTitle, @NonNull MaterialTextView tvYourHomeValue) {
    this.rootView = rootView;
    this.emptyView1 = emptyView1;
    this.emptyView13 = emptyView13;
    this.emptyView2 = emptyView2;
    this.llHome = llHome;
    this.llSimilar = llSimilar;
    this.llSimilarHome = llSimilarHome;
    this.llYourHome = llYourHome;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.tvSimilarHomeTitle = tvSimilarHomeTitle;
    this.tvSimilarHomeValue = tvSimilarHomeValue;
    this.tvYourHomeTitle = tvYourHomeTitle;
    this.tvYourHomeValue = tvYourHomeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarHomesComparisonGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarHomesComparisonGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params matching
    // the parent's type without adding the view yet; the add is done separately below.
    View root = inflater.inflate(R.layout.similar_homes_comparison_graph, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarHomesComparisonGraphBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried; after a break it still names the view that was not found,
    // which the exception message reports.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception.
    missingId: {
      id = R.id.emptyView1;
      // Searches below rootView for the id and yields null when no view carries it; the order of
      // these lookups decides which id is reported when several are absent.
      View emptyView1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView1 == null) {
        break missingId;
      }

      id = R.id.emptyView13;
      View emptyView13 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView13 == null) {
        break missingId;
      }

      id = R.id.emptyView2;
      View emptyView2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView2 == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayoutCompat llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llSimilar;
      LinearLayoutCompat llSimilar = ViewBindings.findChildViewById(rootView, id);
      if (llSimilar == null) {
        break missingId;
      }

      // These two ids come from io.jalvolia.energyinsights.R rather than this package's R. Renaming
      // them there changes this lookup too.
      id = io.jalvolia.energyinsights.R.id.llSimilarHome;
      LinearLayoutCompat llSimilarHome = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarHome == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.llYourHome;
      LinearLayoutCompat llYourHome = ViewBindings.findChildViewById(rootView, id);
      if (llYourHome == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tvSimilarHomeTitle;
      MaterialTextView tvSimilarHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvSimilarHomeValue;
      MaterialTextView tvSimilarHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarHomeValue == null) {
        break missingId;
      }

      id = R.id.tvYourHomeTitle;
      MaterialTextView tvYourHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYourHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvYourHomeValue;
      MaterialTextView tvYourHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYourHomeValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new SimilarHomesComparisonGraphBinding((ConstraintLayout) rootView, emptyView1,
          emptyView13, emptyView2, llHome, llSimilar, llSimilarHome, llYourHome, relativeLayout,
          relativeLayout2, tvSimilarHomeTitle, tvSimilarHomeValue, tvYourHomeTitle, tvYourHomeValue
      );
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // llSimilar is reported with a name ending in id/llSimilar rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
