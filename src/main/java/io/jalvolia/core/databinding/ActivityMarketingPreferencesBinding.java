/*
 * Gives typed access to the views of the activity_marketing_preferences layout: a description text
 * view and a data container under a LinearLayout root. Both inflate overloads end in bind, which
 * can also be called on a view tree that already exists. bind resolves each required child by ID
 * and throws as soon as one is absent, so a renamed or removed view in the layout fails at bind
 * time.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ActivityMarketingPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final LinearLayout llData;

  private ActivityMarketingPreferencesBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvDescription, @NonNull LinearLayout llData) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.llData = llData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params while making sure bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_marketing_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing ID, which the
    // code after the block turns into a resource name for the message.
    missingId: {
      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMarketingPreferencesBinding((LinearLayout) rootView, tvDescription, llData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
