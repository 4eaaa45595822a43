/*
 * Wraps the views of the number-select layout in typed fields, so callers reach its save button,
 * seek bar, two text inputs and nested top-bar binding without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each required child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. The
 * root must be a LinearLayoutCompat because bind casts it, and that same root also serves as the
 * toolbarTopbar field.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import io.jalvolia.core.R;

public final class ActivityNumberSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout inputNumberLayout;

  @NonNull
  public final MaterialCardView linearLayout4;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final LinearLayoutCompat toolbarTopbar;

  @NonNull
  public final TopbarHomeProfileBinding topbar;

  @NonNull
  public final TextInputEditText tvSeekBar;

  @NonNull
  public final TextInputEditText tvUnit;

  private ActivityNumberSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSave, @NonNull LinearLayout inputNumberLayout,
      @NonNull MaterialCardView linearLayout4, @NonNull AppCompatSeekBar seekBar,
      @NonNull LinearLayoutCompat toolbarTopbar, @NonNull TopbarHomeProfileBinding topbar,
      @NonNull TextInputEditText tvSeekBar, @NonNull TextInputEditText tvUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.inputNumberLayout = inputNumberLayout;
    this.linearLayout4 = linearLayout4;
    this.seekBar = seekBar;
    this.toolbarTopbar = toolbarTopbar;
    this.topbar = topbar;
    this.tvSeekBar = tvSeekBar;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so it still takes layout params from
    // parent, and addView attaches it only when the caller asks; bind runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_number_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below; reaching the
    // return at the end of the block means all required views were found.
    missingId: {
      // This id comes from the energyinsights resource class while the others come from core, so
      // the save button in the layout must carry that id.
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

      id = R.id.linearLayout4;
      MaterialCardView linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // No lookup happens here: the toolbar field is the root view itself, so it cannot be
      // missing, and toolbarTopbar and getRoot return the same object.
      LinearLayoutCompat toolbarTopbar = (LinearLayoutCompat) rootView;

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The included top bar is wrapped in its own binding, whose bind does its own child lookups
      // and can throw for a view missing inside the include.
      TopbarHomeProfileBinding binding_topbar = TopbarHomeProfileBinding.bind(topbar);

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

      return new ActivityNumberSelectBinding((LinearLayoutCompat) rootView, btnSave,
          inputNumberLayout, linearLayout4, seekBar, toolbarTopbar, binding_topbar, tvSeekBar,
          tvUnit);
    }
    // id still holds the last id tried, so a layout without tvUnit, for example, fails here with
    // that id's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
