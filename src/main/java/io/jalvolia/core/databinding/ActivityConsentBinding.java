/*
 * Wraps the inflated consent screen layout and hands out typed references to its views: a
 * ScrollView root, a yes/no section, a bottom info text and a top bar. Callers either inflate the
 * layout through inflate, which ends in bind, or pass an already inflated root straight to bind.
 * bind looks up each child by id and wraps the two included layouts in their own bindings. It
 * throws an exception naming the first id it cannot find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityConsentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Binding for the included yes/no layout, built by LayoutConsentYesNoBinding.bind rather than
   * kept as a raw view.
   */
  @NonNull
  public final LayoutConsentYesNoBinding layout;

  @NonNull
  public final AppCompatTextView textBottomInfo;

  @NonNull
  public final TopbarBinding topbar;

  private ActivityConsentBinding(@NonNull ScrollView rootView,
      @NonNull LayoutConsentYesNoBinding layout, @NonNull AppCompatTextView textBottomInfo,
      @NonNull TopbarBinding topbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.textBottomInfo = textBottomInfo;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, while parent
    // still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      LayoutConsentYesNoBinding binding_layout = LayoutConsentYesNoBinding.bind(layout);

      id = R.id.textBottomInfo;
      AppCompatTextView textBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBottomInfo == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      TopbarBinding binding_topbar = TopbarBinding.bind(topbar);

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new ActivityConsentBinding((ScrollView) rootView, binding_layout, textBottomInfo,
          binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
