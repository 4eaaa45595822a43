/*
 * Binds the budget topbar layout, whose root must be a ConstraintLayout, and exposes its required
 * children as typed final fields. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing view to bind. bind resolves the children by id in a fixed order
 * and throws NullPointerException naming the first one it cannot find, so a constructed binding
 * never holds a null view.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

@SuppressWarnings("all")
public final class TopbarBudgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayoutCompat llCancel;

  @NonNull
  public final AppCompatImageView stub;

  @NonNull
  public final MaterialTextView tvTitle;

  private TopbarBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull LinearLayoutCompat llCancel,
      @NonNull AppCompatImageView stub, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llCancel = llCancel;
    this.stub = stub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.topbar_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarBudgetBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup the break skips the constructor and falls through to the throw, with id
    // still holding the missing view's id.
    missingId: {
      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayoutCompat llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.stub;
      AppCompatImageView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      // tvTitle's id is taken from io.jalvolia.energyinsights.R while the others come from core R.
      id = io.jalvolia.energyinsights.R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout fails here with
      // ClassCastException, after all four lookups have passed.
      return new TopbarBudgetBinding((ConstraintLayout) rootView, ivCancel, llCancel, stub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
