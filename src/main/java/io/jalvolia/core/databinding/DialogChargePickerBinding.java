/*
 * Binds the dialog_charge_picker layout to typed fields. It has a ConstraintLayout root with a
 * confirm button, a close image button, a RangeSlider, a title, a description and a LinearLayout
 * container. inflate creates the tree, optionally adds it to a parent and calls bind. bind looks
 * up all six ids in order and throws a NullPointerException naming the first missing one. The
 * private constructor runs only when every lookup succeeds.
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
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class DialogChargePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * A Material RangeSlider; callers read its thumb values as a list through getValues.
   */
  @NonNull
  public final RangeSlider sliderBattery;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialTextView txtDescription;

  private DialogChargePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull AppCompatImageButton closeButton,
      @NonNull LinearLayout linearLayout5, @NonNull RangeSlider sliderBattery,
      @NonNull AppCompatTextView title, @NonNull MaterialTextView txtDescription) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.closeButton = closeButton;
    this.linearLayout5 = linearLayout5;
    this.sliderBattery = sliderBattery;
    this.title = title;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added explicitly, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_charge_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.sliderBattery;
      // A view with this id but another class fails the generic cast with ClassCastException
      // instead of reaching the missing-id path.
      RangeSlider sliderBattery = ViewBindings.findChildViewById(rootView, id);
      if (sliderBattery == null) {
        break missingId;
      }

      // The title id is the constant from androidx.media.R; because only int values are compared,
      // the layout's title view must resolve to that same id.
      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      MaterialTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new DialogChargePickerBinding((ConstraintLayout) rootView, btnConfirm, closeButton,
          linearLayout5, sliderBattery, title, txtDescription);
    }
    // For example, a layout without sliderBattery gives a message ending in id/sliderBattery,
    // after btnConfirm, closeButton and linearLayout5 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
