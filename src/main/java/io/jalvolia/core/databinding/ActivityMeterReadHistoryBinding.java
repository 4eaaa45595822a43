/*
 * Gives typed access to the activity_meter_read_history layout: a submit button, a title, a button
 * row, a meter spinner, a recycler view and a no-data text, all under a LinearLayoutCompat root.
 * The spinner is an included layout, so it is exposed as its own EliqSpinnerBinding rather than as
 * a plain view. Both inflate overloads funnel into bind, which resolves the six children in
 * declaration order. It stops at the first absent one with a NullPointerException naming its
 * resource.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ActivityMeterReadHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialTextView idTitle;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final EliqSpinnerBinding meterSpinner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvNoData;

  private ActivityMeterReadHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialTextView idTitle,
      @NonNull LinearLayoutCompat llButton, @NonNull EliqSpinnerBinding meterSpinner,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.idTitle = idTitle;
    this.llButton = llButton;
    this.meterSpinner = meterSpinner;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; attaching happens
    // afterwards, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_meter_read_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterReadHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, when the block is left by break, it names
    // exactly the view that was not found.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.idTitle;
      MaterialTextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayoutCompat llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.meterSpinner;
      // The include is first found as a plain View so that its presence can be checked before it
      // is handed to the nested binding.
      View meterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (meterSpinner == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even when a
      // later view turns out to be missing.
      EliqSpinnerBinding binding_meterSpinner = EliqSpinnerBinding.bind(meterSpinner);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityMeterReadHistoryBinding((LinearLayoutCompat) rootView, btnSubmit, idTitle,
          llButton, binding_meterSpinner, recyclerView, tvNoData);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
