/*
 * Binds the single-choice screen. inflate creates the layout, and bind finds the save button, the
 * radio-button row and the scroll view by id before building the holder around the
 * ConstraintLayout root. Lookups run in that order, and the first absent view ends bind with a
 * NullPointerException carrying its resource name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;

/**
 * View binding for fragment_single_select. The btnSave id comes from io.jalvolia.energyinsights.R, and
 * the other two come from io.jalvolia.core.R.
 */
public final class FragmentSingleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout llRadioButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Reached only from bind, once all three views are found.
   */
  private FragmentSingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull LinearLayout llRadioButton,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llRadioButton = llRadioButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached; with attachToParent true the root is added to parent, which must then be
   * non-null.
   */
  @NonNull
  public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleSelectBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it names the view that was missing.
    int id;
    missingId: {
      id = io.jalvolia.energyinsights.R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llRadioButton;
      LinearLayout llRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (llRadioButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentSingleSelectBinding((ConstraintLayout) rootView, btnSave, llRadioButton,
          scrollView);
    }
    // For example, if only scrollView is absent, btnSave and llRadioButton pass and the message
    // names scrollView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
