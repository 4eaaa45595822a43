/*
 * Gives typed access to the dialog_submit_read layout: a ConstraintLayout root and seven required
 * children. inflate creates the views from the layout and hands the root to bind, which looks each
 * child up by id in field order. When all are found it returns one instance holding them; the
 * first missing id aborts binding with a NullPointerException carrying that id's resource name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class DialogSubmitReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialTextView txtDescriptionTitle;

  @NonNull
  public final MaterialTextView txtSubDescription;

  /**
   * Only bind calls this, passing views already checked for null, so the fields are never null.
   */
  private DialogSubmitReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnUpdate,
      @NonNull AppCompatImageButton closeButton, @NonNull LinearLayout linearLayout5,
      @NonNull AppCompatTextView title, @NonNull MaterialTextView txtDescriptionTitle,
      @NonNull MaterialTextView txtSubDescription) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnUpdate = btnUpdate;
    this.closeButton = closeButton;
    this.linearLayout5 = linearLayout5;
    this.title = title;
    this.txtDescriptionTitle = txtDescriptionTitle;
    this.txtSubDescription = txtSubDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; it only uses parent, when
    // non-null, for layout params. The root is attached below, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_submit_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitReadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break always leaves id naming the lookup that
    // returned null.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The typed assignment casts the found view, so a view with this id that is not an
      // AppCompatImageButton throws ClassCastException.
      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // title takes its id from androidx.media.R while the other ids come from io.jalvolia.core.R. The
      // lookup works only if this int equals the id the layout gives title.
      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtDescriptionTitle;
      MaterialTextView txtDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.txtSubDescription;
      MaterialTextView txtSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDescription == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to ConstraintLayout, which throws if the
      // layout's top element is another type.
      return new DialogSubmitReadBinding((ConstraintLayout) rootView, btnConfirm, btnUpdate,
          closeButton, linearLayout5, title, txtDescriptionTitle, txtSubDescription);
    }
    // Example: with btnConfirm and btnUpdate found and closeButton missing, the lookups stop there
    // and the message names closeButton's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
