/*
 * Holds references to the submit meter read card's title, view-reads button, info icon, data
 * containers and an included progress layout, under a MaterialCardView root. inflate builds the
 * hierarchy from the layout resource and passes it to bind, which looks up the six children by id
 * in order. The included loading view is wrapped in its own LayoutProgressBarBinding before the
 * card binding is built. If any lookup fails, bind throws with the missing view's resource name
 * instead of returning a partial binding.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class HomeSubmitMeterReadCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView btnViewReads;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final AppCompatImageView iconInfo;

  @NonNull
  public final LinearLayoutCompat llData;

  /**
   * A nested binding built from the included loading view, rather than the view itself.
   */
  @NonNull
  public final LayoutProgressBarBinding loadingView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private HomeSubmitMeterReadCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView btnViewReads, @NonNull ConstraintLayout dataView,
      @NonNull AppCompatImageView iconInfo, @NonNull LinearLayoutCompat llData,
      @NonNull LayoutProgressBarBinding loadingView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnViewReads = btnViewReads;
    this.dataView = dataView;
    this.iconInfo = iconInfo;
    this.llData = llData;
    this.loadingView = loadingView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubmitMeterReadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubmitMeterReadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a given parent only supplies layout params. addView runs only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_submit_meter_read_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubmitMeterReadCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step stores id before searching, so a break leaves id naming the view that failed. For
    // example, a missing llData skips the loadingView and title lookups.
    missingId: {
      id = R.id.btnViewReads;
      MaterialTextView btnViewReads = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReads == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.dataView;
      ConstraintLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.iconInfo;
      AppCompatImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.llData;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Looked up as a plain View because only its binding is kept. The null check comes before
      // LayoutProgressBarBinding.bind, so a missing include is reported here by its id.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs before title is looked up, so any failure inside the nested bind is thrown before
      // title is checked.
      LayoutProgressBarBinding binding_loadingView = LayoutProgressBarBinding.bind(loadingView);

      id = androidx.media.R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new HomeSubmitMeterReadCardBinding((MaterialCardView) rootView, btnViewReads, dataView,
          iconInfo, llData, binding_loadingView, title);
    }
    // Resource name of the id kept from the failed step, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
