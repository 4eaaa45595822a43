/*
 * Plain view-binding holder for card_link_info: a CardView root plus five required child views,
 * with no variables and no rebinding. Both inflate overloads end in bind, which looks up each id
 * under the root in a fixed order. bind fails on the first id it cannot find, so an instance
 * exists only when all five views are present.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class CardLinkInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only path that creates an instance, and only after every lookup
   * succeeds.
   */
  private CardLinkInfoBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardBackground, @NonNull AppCompatImageView icIcon,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.icIcon = icIcon;
    this.tvDescription = tvDescription;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLinkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLinkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself and not the parent, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.card_link_info, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLinkInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error path can name whichever view was missing.
    int id;
    // Any break leaves this block and falls through to the exception below. A normal run returns
    // from inside the block.
    missingId: {
      id = R.id.card_background;
      ConstraintLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.icIcon;
      AppCompatImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. Any other root type throws
      // ClassCastException.
      return new CardLinkInfoBinding((CardView) rootView, cardBackground, icIcon, tvDescription,
          tvLink, tvTitle);
    }
    // getResourceName yields the qualified package:type/entry name of the failed id. For example,
    // if tvLink is absent, the message names tvLink's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
