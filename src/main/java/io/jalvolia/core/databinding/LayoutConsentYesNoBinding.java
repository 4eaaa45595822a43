/*
 * Wraps the consent layout, a ConstraintLayout with two buttons, a link and two texts, in typed
 * references. inflate creates the view tree and hands it to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when all are found; otherwise it
 * throws, naming the first missing id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class LayoutConsentYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonLink;

  @NonNull
  public final MaterialButton buttonNo;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final ConstraintLayout consentControls;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textHeader;

  private LayoutConsentYesNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonLink, @NonNull MaterialButton buttonNo,
      @NonNull MaterialButton buttonYes, @NonNull ConstraintLayout consentControls,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textHeader) {
    this.rootView = rootView;
    this.buttonLink = buttonLink;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.consentControls = consentControls;
    this.textDescription = textDescription;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsentYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsentYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
    // the parent; the parent still supplies layout parameters, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.layout_consent_yes_no, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsentYesNoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after it reports exactly that view; a missing buttonNo, for example, leaves id at
    // R.id.buttonNo.
    missingId: {
      id = R.id.buttonLink;
      AppCompatTextView buttonLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      MaterialButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      // The root itself serves as consentControls, so it must be a ConstraintLayout or the cast
      // fails.
      ConstraintLayout consentControls = (ConstraintLayout) rootView;

      id = R.id.textDescription;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textHeader;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      return new LayoutConsentYesNoBinding((ConstraintLayout) rootView, buttonLink, buttonNo,
          buttonYes, consentControls, textDescription, textHeader);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
