/*
 * View binding for the card_co2 layout, rooted at a MaterialCardView. It holds an image view, a
 * data container, an included progress-bar layout and two text views. inflate builds the layout
 * and passes its root to bind, which looks up each child by id in a fixed order and stops at the
 * first one it cannot find. The included progress bar is found as a plain View and then wrapped
 * through LayoutProgressBarBinding.bind. On success, all five references are handed to the private
 * constructor.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class CardCo2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout dataView;

  /**
   * This is a nested binding for the included layout rather than a view; reach the included views
   * through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final MaterialTextView tvCO2Description;

  @NonNull
  public final MaterialTextView tvHeading;

  private CardCo2Binding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull ConstraintLayout dataView,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull MaterialTextView tvCO2Description,
      @NonNull MaterialTextView tvHeading) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.dataView = dataView;
    this.progressBar = progressBar;
    this.tvCO2Description = tvCO2Description;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.card_co2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCo2Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, and id still holds the id that failed, which the
    // code after the block reports.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      // This id is taken from the energyinsights package's R class, not from core's.
      id = io.jalvolia.energyinsights.R.id.dataView;
      ConstraintLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      // Likewise, the progressBar id comes from the network package's R class.
      id = io.jalvolia.network.R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Binding the include may itself throw if the included layout lacks its required views.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.tvCO2Description;
      MaterialTextView tvCO2Description = ViewBindings.findChildViewById(rootView, id);
      if (tvCO2Description == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Casts the root, so bind expects the card view itself, not a container around it.
      return new CardCo2Binding((MaterialCardView) rootView, appCompatImageView3, dataView,
          binding_progressBar, tvCO2Description, tvHeading);
    }
    // getResourceName gives the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
