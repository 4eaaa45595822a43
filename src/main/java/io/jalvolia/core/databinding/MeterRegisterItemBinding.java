/*
 * Holds the views of one meter register entry: a SquareInputField box, a TextInputLayout with a
 * TextInputEditText, and title and info text views. inflate loads meter_register_item and calls
 * bind. bind resolves the five children in a fixed order and stops at the first absent one with a
 * NullPointerException naming its id. The private constructor only stores the views it is given.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.SquareInputField;

public final class MeterRegisterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareInputField inputBox;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputStraight;

  @NonNull
  public final MaterialTextView tvInputInfo;

  @NonNull
  public final MaterialTextView tvInputTitle;

  private MeterRegisterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareInputField inputBox, @NonNull TextInputLayout inputLayout,
      @NonNull TextInputEditText inputStraight, @NonNull MaterialTextView tvInputInfo,
      @NonNull MaterialTextView tvInputTitle) {
    this.rootView = rootView;
    this.inputBox = inputBox;
    this.inputLayout = inputLayout;
    this.inputStraight = inputStraight;
    this.tvInputInfo = tvInputInfo;
    this.tvInputTitle = tvInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterRegisterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its layout params are not
    // fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterRegisterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored by the inflater and applied afterwards with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.meter_register_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterRegisterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Lookup order is inputBox, inputLayout, inputStraight, tvInputInfo, tvInputTitle. If
    // inputLayout and tvInputInfo are both missing, only inputLayout is reported.
    missingId: {
      id = R.id.inputBox;
      // The result is typed by the assignment, so a view with this id that is not a
      // SquareInputField throws ClassCastException rather than being skipped.
      SquareInputField inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // inputStraight is searched from the root like every other child, not through inputLayout,
      // so it only has to sit somewhere under the root.
      id = R.id.inputStraight;
      TextInputEditText inputStraight = ViewBindings.findChildViewById(rootView, id);
      if (inputStraight == null) {
        break missingId;
      }

      id = R.id.tvInputInfo;
      MaterialTextView tvInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInputInfo == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      MaterialTextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      // All five views are known to be non-null here. The cast requires the root to be a
      // ConstraintLayout.
      return new MeterRegisterItemBinding((ConstraintLayout) rootView, inputBox, inputLayout,
          inputStraight, tvInputInfo, tvInputTitle);
    }
    // Both the resource-name lookup and the exception use the id from the failed step, so the
    // message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
