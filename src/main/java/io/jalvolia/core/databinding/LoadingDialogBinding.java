/*
 * Holds a loading dialog's views: a LinearLayout root, a SpinKitView spinner and a RelativeLayout
 * container. The inflate overloads inflate the layout detached, optionally add it to the parent,
 * then call bind. bind finds the spinner and the container by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import io.jalvolia.core.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final LinearLayout loadingCont;

  @NonNull
  public final RelativeLayout loadingDialogContainer;

  private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull SpinKitView loading,
      @NonNull LinearLayout loadingCont, @NonNull RelativeLayout loadingDialogContainer) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingCont = loadingCont;
    this.loadingDialogContainer = loadingDialogContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // loadingCont is the root itself, so it and getRoot are the same LinearLayout. This cast
      // runs after the spinner check, so a missing spinner is reported before a root of the wrong
      // type.
      LinearLayout loadingCont = (LinearLayout) rootView;

      // Checked after the spinner, so if both are absent only loading's id appears in the message.
      id = R.id.loading_dialog_container;
      RelativeLayout loadingDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogContainer == null) {
        break missingId;
      }

      return new LoadingDialogBinding((LinearLayout) rootView, loading, loadingCont,
          loadingDialogContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
