/*
 * Binds the smart charge layout, giving typed access to seventeen required views: five cards, an
 * icon, the smart charge switch and ten text views. inflate builds the layout and delegates to
 * bind; bind can also be called on an existing tree. bind looks the views up one at a time in a
 * fixed order and builds the object only when all are found, otherwise it throws naming the first
 * missing id. After construction the fields never change.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class SmartChargeViewBinding implements ViewBinding {
  // bind casts the root to ConstraintLayout only after every lookup succeeds, so a wrong root type
  // surfaces as ClassCastException, not as a missing id.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardMaxLevel;

  @NonNull
  public final MaterialCardView cardSafetyLevel;

  @NonNull
  public final MaterialCardView cardSmartCharge;

  @NonNull
  public final MaterialCardView cardWeekday;

  @NonNull
  public final MaterialCardView cardWeekend;

  @NonNull
  public final AppCompatImageView ivIcon;

  // Bound from R.id.switch_smart_charge; the field name does not match the id spelling, so
  // searching the layout for switchSmartCharge will not find it.
  @NonNull
  public final SwitchMaterial switchSmartCharge;

  @NonNull
  public final MaterialTextView txtChargingHeader;

  @NonNull
  public final MaterialTextView txtMaxLevelLabel;

  @NonNull
  public final MaterialTextView txtMaxLevelValue;

  @NonNull
  public final MaterialTextView txtSafetyLevelLabel;

  @NonNull
  public final MaterialTextView txtSafetyLevelValue;

  @NonNull
  public final MaterialTextView txtScheduleHeader;

  @NonNull
  public final MaterialTextView txtWeekdayLabel;

  @NonNull
  public final MaterialTextView txtWeekdayValue;

  @NonNull
  public final MaterialTextView txtWeekendLabel;

  @NonNull
  public final MaterialTextView txtWeekendValue;

  // Private, so every instance comes from bind with all seventeen views already checked as
  // non-null.
  private SmartChargeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardMaxLevel, @NonNull MaterialCardView cardSafetyLevel,
      @NonNull MaterialCardView cardSmartCharge, @NonNull MaterialCardView cardWeekday,
      @NonNull MaterialCardView cardWeekend, @NonNull AppCompatImageView ivIcon,
      @NonNull SwitchMaterial switchSmartCharge, @NonNull MaterialTextView txtChargingHeader,
      @NonNull MaterialTextView txtMaxLevelLabel, @NonNull MaterialTextView txtMaxLevelValue,
      @NonNull MaterialTextView txtSafetyLevelLabel, @NonNull MaterialTextView txtSafetyLevelValue,
      @NonNull MaterialTextView txtScheduleHeader, @NonNull MaterialTextView txtWeekdayLabel,
      @NonNull MaterialTextView txtWeekdayValue, @NonNull MaterialTextView txtWeekendLabel,
      @NonNull MaterialTextView txtWeekendValue) {
    this.rootView = rootView;
    this.cardMaxLevel = cardMaxLevel;
    this.cardSafetyLevel = cardSafetyLevel;
    this.cardSmartCharge = cardSmartCharge;
    this.cardWeekday = cardWeekday;
    this.cardWeekend = cardWeekend;
    this.ivIcon = ivIcon;
    this.switchSmartCharge = switchSmartCharge;
    this.txtChargingHeader = txtChargingHeader;
    this.txtMaxLevelLabel = txtMaxLevelLabel;
    this.txtMaxLevelValue = txtMaxLevelValue;
    this.txtSafetyLevelLabel = txtSafetyLevelLabel;
    this.txtSafetyLevelValue = txtSafetyLevelValue;
    this.txtScheduleHeader = txtScheduleHeader;
    this.txtWeekdayLabel = txtWeekdayLabel;
    this.txtWeekdayValue = txtWeekdayValue;
    this.txtWeekendLabel = txtWeekendLabel;
    this.txtWeekendValue = txtWeekendValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartChargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartChargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater size the root for parent's layout
    // type; the actual add is the explicit step below.
    View root = inflater.inflate(R.layout.smart_charge_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartChargeViewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; when a break leaves the block, it still holds the
    // id of the view that was not found.
    int id;
    // Any failed lookup breaks to the code after this block, so the constructor runs only if
    // control reaches its end.
    missingId: {
      id = R.id.cardMaxLevel;
      // The order of these lookups sets which id is reported: if cardSafetyLevel and
      // txtWeekdayLabel were both absent, the message names cardSafetyLevel because it is checked
      // second and txtWeekdayLabel fourteenth.
      MaterialCardView cardMaxLevel = ViewBindings.findChildViewById(rootView, id);
      if (cardMaxLevel == null) {
        break missingId;
      }

      id = R.id.cardSafetyLevel;
      MaterialCardView cardSafetyLevel = ViewBindings.findChildViewById(rootView, id);
      if (cardSafetyLevel == null) {
        break missingId;
      }

      id = R.id.cardSmartCharge;
      MaterialCardView cardSmartCharge = ViewBindings.findChildViewById(rootView, id);
      if (cardSmartCharge == null) {
        break missingId;
      }

      id = R.id.cardWeekday;
      MaterialCardView cardWeekday = ViewBindings.findChildViewById(rootView, id);
      if (cardWeekday == null) {
        break missingId;
      }

      id = R.id.cardWeekend;
      MaterialCardView cardWeekend = ViewBindings.findChildViewById(rootView, id);
      if (cardWeekend == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.switch_smart_charge;
      // This lookup uses the snake case id even though the field is camel case; renaming either
      // side separately breaks the lookup.
      SwitchMaterial switchSmartCharge = ViewBindings.findChildViewById(rootView, id);
      if (switchSmartCharge == null) {
        break missingId;
      }

      id = R.id.txtChargingHeader;
      MaterialTextView txtChargingHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingHeader == null) {
        break missingId;
      }

      id = R.id.txtMaxLevelLabel;
      MaterialTextView txtMaxLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxLevelLabel == null) {
        break missingId;
      }

      id = R.id.txtMaxLevelValue;
      MaterialTextView txtMaxLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxLevelValue == null) {
        break missingId;
      }

      id = R.id.txtSafetyLevelLabel;
      MaterialTextView txtSafetyLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSafetyLevelLabel == null) {
        break missingId;
      }

      id = R.id.txtSafetyLevelValue;
      MaterialTextView txtSafetyLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSafetyLevelValue == null) {
        break missingId;
      }

      id = R.id.txtScheduleHeader;
      MaterialTextView txtScheduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleHeader == null) {
        break missingId;
      }

      id = R.id.txtWeekdayLabel;
      MaterialTextView txtWeekdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekdayLabel == null) {
        break missingId;
      }

      id = R.id.txtWeekdayValue;
      MaterialTextView txtWeekdayValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekdayValue == null) {
        break missingId;
      }

      id = R.id.txtWeekendLabel;
      MaterialTextView txtWeekendLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekendLabel == null) {
        break missingId;
      }

      id = R.id.txtWeekendValue;
      // The last check: if only txtWeekendValue is absent, the sixteen earlier lookups all succeed
      // and id is left as R.id.txtWeekendValue when the break happens.
      MaterialTextView txtWeekendValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekendValue == null) {
        break missingId;
      }

      // Reached only with all seventeen views found.
      return new SmartChargeViewBinding((ConstraintLayout) rootView, cardMaxLevel, cardSafetyLevel,
          cardSmartCharge, cardWeekday, cardWeekend, ivIcon, switchSmartCharge, txtChargingHeader,
          txtMaxLevelLabel, txtMaxLevelValue, txtSafetyLevelLabel, txtSafetyLevelValue,
          txtScheduleHeader, txtWeekdayLabel, txtWeekdayValue, txtWeekendLabel, txtWeekendValue);
    }
    // getResourceName yields the package:type/entry form of the id, so the message shows a
    // readable name such as one ending in id/txtWeekendValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
