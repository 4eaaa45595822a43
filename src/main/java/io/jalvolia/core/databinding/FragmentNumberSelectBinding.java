/*
 * Holds typed references to the number-select form: a save button, the input row, a seek bar and
 * two text fields. inflate creates the layout and hands it to bind. bind checks the five ids one
 * after another and throws a NullPointerException naming the first one not found. Only when all
 * five are present does it build the holder around the RelativeLayout root.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import io.jalvolia.core.R;

public final class FragmentNumberSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout inputNumberLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextInputEditText tvSeekBar;

  @NonNull
  public final TextInputEditText tvUnit;

  /**
   * Private, so instances come only from bind, which has already checked each view.
   */
  private FragmentNumberSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull LinearLayout inputNumberLayout,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextInputEditText tvSeekBar,
      @NonNull TextInputEditText tvUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.inputNumberLayout = inputNumberLayout;
    this.seekBar = seekBar;
    this.tvSeekBar = tvSeekBar;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and, when attachToParent is true, adds the root to parent, which must then
   * not be null.
   */
  @NonNull
  public static FragmentNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_number_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing id here for the error message.
    int id;
    missingId: {
      // btnSave is the only id here that comes from io.jalvolia.energyinsights.R.
      id = io.jalvolia.energyinsights.R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inputNumberLayout;
      LinearLayout inputNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNumberLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvSeekBar;
      TextInputEditText tvSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBar == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextInputEditText tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentNumberSelectBinding((RelativeLayout) rootView, btnSave, inputNumberLayout,
          seekBar, tvSeekBar, tvUnit);
    }
    // Reached only through a break, with id naming the first view not found; for example, a
    // missing seekBar means btnSave and inputNumberLayout passed and seekBar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
