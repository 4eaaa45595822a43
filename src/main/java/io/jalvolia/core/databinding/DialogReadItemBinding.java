/*
 * Binds the dialog_read_item layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, to five typed text views. inflate inflates the layout and calls bind; bind
 * searches for each child by id in field order and either returns a new instance holding all of
 * them or throws a NullPointerException naming the first missing one.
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

public final class DialogReadItemBinding implements ViewBinding {
  /**
   * getRoot returns this, typed as LinearLayoutCompat, so bind requires the tree's root to be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvErrorCode;

  @NonNull
  public final MaterialTextView tvErrorCodeTitle;

  @NonNull
  public final MaterialTextView tvRead;

  @NonNull
  public final MaterialTextView tvRegisterType;

  /**
   * bind is the only caller, and only after all five lookups returned views.
   */
  private DialogReadItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvErrorCode,
      @NonNull MaterialTextView tvErrorCodeTitle, @NonNull MaterialTextView tvRead,
      @NonNull MaterialTextView tvRegisterType) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorCodeTitle = tvErrorCodeTitle;
    this.tvRead = tvRead;
    this.tvRegisterType = tvRegisterType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide layout params without adding the
    // root; the addView below does the attaching, and throws when parent is null.
    View root = inflater.inflate(R.layout.dialog_read_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step below jumps to the throw with id left at the value just searched.
    missingId: {
      // Only this id comes from io.jalvolia.energyinsights.R. The rest come from io.jalvolia.core.R. Each
      // must equal the id set in dialog_read_item.
      id = io.jalvolia.energyinsights.R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      MaterialTextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvErrorCodeTitle;
      MaterialTextView tvErrorCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvRead;
      MaterialTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvRegisterType;
      MaterialTextView tvRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new DialogReadItemBinding((LinearLayoutCompat) rootView, tvDescription, tvErrorCode,
          tvErrorCodeTitle, tvRead, tvRegisterType);
    }
    // For example, with tvDescription and tvErrorCode present but tvErrorCodeTitle absent, id is
    // tvErrorCodeTitle's id and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
