/*
 * Holds typed references to the views of the activity_submit_meter_read layout. inflate builds the
 * tree under a LinearLayoutCompat root and passes it to bind, which looks up eleven children in a
 * fixed order. Plain views are stored as found, while the two spinner includes and the top bar
 * include are each wrapped in their own binding through that binding's bind. The first missing
 * child ends the lookups with an exception naming its id, so a returned holder has every field
 * set.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ActivitySubmitMeterReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnFlash;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnViewReads;

  /**
   * Wraps the include found under R.id.dateSpinner. meterSpinner uses the same binding class over
   * a different include, so the two hold separate views.
   */
  @NonNull
  public final EliqSpinnerBinding dateSpinner;

  @NonNull
  public final LinearLayoutCompat llRegister;

  /**
   * Barrier is a ConstraintLayout helper, yet it is still required here, and a missing one fails
   * bind like any other view.
   */
  @NonNull
  public final Barrier meterBarrier;

  @NonNull
  public final EliqSpinnerBinding meterSpinner;

  @NonNull
  public final TopbarInfoBinding topbar;

  @NonNull
  public final MaterialTextView tvDateTitle;

  @NonNull
  public final MaterialTextView tvMeterId;

  @NonNull
  public final MaterialTextView tvMeterName;

  /**
   * Only bind calls this private constructor, after every lookup has passed, so no argument
   * reaches it as null.
   */
  private ActivitySubmitMeterReadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnFlash, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialButton btnViewReads, @NonNull EliqSpinnerBinding dateSpinner,
      @NonNull LinearLayoutCompat llRegister, @NonNull Barrier meterBarrier,
      @NonNull EliqSpinnerBinding meterSpinner, @NonNull TopbarInfoBinding topbar,
      @NonNull MaterialTextView tvDateTitle, @NonNull MaterialTextView tvMeterId,
      @NonNull MaterialTextView tvMeterName) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.btnSubmit = btnSubmit;
    this.btnViewReads = btnViewReads;
    this.dateSpinner = dateSpinner;
    this.llRegister = llRegister;
    this.meterBarrier = meterBarrier;
    this.meterSpinner = meterSpinner;
    this.topbar = topbar;
    this.tvDateTitle = tvDateTitle;
    this.tvMeterId = tvMeterId;
    this.tvMeterName = tvMeterName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitMeterReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitMeterReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters, but the view is not attached yet. addView below attaches
    // it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_meter_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitMeterReadBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnFlash;
      AppCompatImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnViewReads;
      MaterialButton btnViewReads = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReads == null) {
        break missingId;
      }

      id = R.id.dateSpinner;
      // Found as a plain View because it is the root of an included layout; the next line turns it
      // into an EliqSpinnerBinding.
      View dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }
      EliqSpinnerBinding binding_dateSpinner = EliqSpinnerBinding.bind(dateSpinner);

      id = R.id.llRegister;
      LinearLayoutCompat llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.meterBarrier;
      Barrier meterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (meterBarrier == null) {
        break missingId;
      }

      id = R.id.meterSpinner;
      View meterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (meterSpinner == null) {
        break missingId;
      }
      EliqSpinnerBinding binding_meterSpinner = EliqSpinnerBinding.bind(meterSpinner);

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      TopbarInfoBinding binding_topbar = TopbarInfoBinding.bind(topbar);

      id = R.id.tvDateTitle;
      MaterialTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvMeterId;
      MaterialTextView tvMeterId = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterId == null) {
        break missingId;
      }

      id = R.id.tvMeterName;
      MaterialTextView tvMeterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterName == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat throws ClassCastException if the inflated root has
      // another type; nothing else is cast before this point.
      return new ActivitySubmitMeterReadBinding((LinearLayoutCompat) rootView, btnFlash, btnSubmit,
          btnViewReads, binding_dateSpinner, llRegister, meterBarrier, binding_meterSpinner,
          binding_topbar, tvDateTitle, tvMeterId, tvMeterName);
    }
    // id still holds the id set just before the failed lookup. For example, when btnFlash and
    // btnSubmit exist but btnViewReads does not, the message names btnViewReads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
