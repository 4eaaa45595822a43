/*
 * Binds the dialog_submit_read_warning layout to typed fields for its ConstraintLayout root and
 * seven required children, including a NestedScrollView and two LinearLayoutCompat containers.
 * inflate builds the tree and calls bind, which looks up the children one after another by id and
 * either returns a populated instance or throws a NullPointerException naming the first id it
 * could not find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;

public final class DialogSubmitReadWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llDescription;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reached only from bind with every view already found, so no field holds null.
   */
  private DialogSubmitReadWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnSupport,
      @NonNull MaterialButton btnUpdate, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llDescription, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSupport = btnSupport;
    this.btnUpdate = btnUpdate;
    this.llBottom = llBottom;
    this.llDescription = llDescription;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitReadWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitReadWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true the next step adds
    // it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_submit_read_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitReadWarningBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure; e.g. if llBottom is missing,
    // llDescription, scrollView and title are never searched and id keeps llBottom's id.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      MaterialButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayoutCompat llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // title alone takes its id from androidx.media.R; the others come from io.jalvolia.core.R,
      // and the search finds title only if this int matches the id the layout sets.
      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new DialogSubmitReadWarningBinding((ConstraintLayout) rootView, btnConfirm, btnSupport,
          btnUpdate, llBottom, llDescription, scrollView, title);
    }
    // Looks up the name of whichever id was last searched, which is the missing one, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
