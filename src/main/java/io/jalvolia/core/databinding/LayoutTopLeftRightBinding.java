/*
 * Holds two floating action buttons, their two FrameLayout holders and a notification badge text
 * view, all looked up under one root. The single inflate adds the layout's views straight into the
 * given parent and then binds against that parent, so getRoot returns the parent. bind searches
 * the five ids in a fixed order and throws a NullPointerException naming the first one that is
 * absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

import java.util.Objects;

public final class LayoutTopLeftRightBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any view and does no cast; the root can be any
   * container that holds the five children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fabContact;

  @NonNull
  public final FloatingActionButton fabNotifications;

  @NonNull
  public final FrameLayout ivContact;

  @NonNull
  public final FrameLayout ivNotifications;

  @NonNull
  public final MaterialTextView notificationBadge;

  private LayoutTopLeftRightBinding(@NonNull View rootView,
      @NonNull FloatingActionButton fabContact,
      @NonNull FloatingActionButton fabNotifications, @NonNull FrameLayout ivContact,
      @NonNull FrameLayout ivNotifications, @NonNull MaterialTextView notificationBadge) {
    this.rootView = rootView;
    this.fabContact = fabContact;
    this.fabNotifications = fabNotifications;
    this.ivContact = ivContact;
    this.ivNotifications = ivNotifications;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are inflated into it and bind then searches
    // it; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so no separate addView
    // follows.
    inflater.inflate(R.layout.layout_top_left_right, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTopLeftRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run fab_contact, fab_notifications, ivContact, ivNotifications, then
      // notification_badge. The first null ends the block with id set to that view's id.
      id = R.id.fab_contact;
      FloatingActionButton fabContact = ViewBindings.findChildViewById(rootView, id);
      if (fabContact == null) {
        break missingId;
      }

      id = R.id.fab_notifications;
      FloatingActionButton fabNotifications = ViewBindings.findChildViewById(rootView, id);
      if (fabNotifications == null) {
        break missingId;
      }

      id = R.id.ivContact;
      FrameLayout ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivNotifications;
      FrameLayout ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.notification_badge;
      MaterialTextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast.
      return new LayoutTopLeftRightBinding(rootView, fabContact, fabNotifications, ivContact,
          ivNotifications, notificationBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
