/*
 * Binds the counter_view layout to typed fields: a ConstraintLayout root holding a decrement
 * label, an increment label and a value label, all MaterialTextView. inflate creates the tree and
 * hands it to bind. bind finds the three ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class CounterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnDec;

  @NonNull
  public final MaterialTextView btnInc;

  @NonNull
  public final MaterialTextView input;

  private CounterViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView btnDec,
      @NonNull MaterialTextView btnInc, @NonNull MaterialTextView input) {
    this.rootView = rootView;
    this.btnDec = btnDec;
    this.btnInc = btnInc;
    this.input = input;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added to the parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below, with id still set to that lookup's id.
    missingId: {
      id = R.id.btnDec;
      MaterialTextView btnDec = ViewBindings.findChildViewById(rootView, id);
      if (btnDec == null) {
        break missingId;
      }

      id = R.id.btnInc;
      MaterialTextView btnInc = ViewBindings.findChildViewById(rootView, id);
      if (btnInc == null) {
        break missingId;
      }

      id = R.id.input;
      MaterialTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new CounterViewBinding((ConstraintLayout) rootView, btnDec, btnInc, input);
    }
    // Builds the message from the resource name. For example, a layout lacking btnInc yields a
    // message ending in id/btnInc, because btnDec was checked first and found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
