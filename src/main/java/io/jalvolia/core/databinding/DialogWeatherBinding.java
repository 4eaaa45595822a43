/*
 * Binds the dialog_weather layout to five typed views under a ConstraintLayout root. The inflate
 * overloads create the view tree and pass it to bind, and bind also accepts an inflated view
 * directly. bind resolves each required view by id and keeps the results, with the root, in final
 * fields. The first id it cannot find ends binding with a NullPointerException naming that id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class DialogWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView conditionMessage;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialTextView providerMessage;

  @NonNull
  public final MaterialTextView temperatureMessage;

  @NonNull
  public final MaterialTextView title;

  /**
   * Only bind calls this constructor, after confirming that no lookup returned null.
   */
  private DialogWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView conditionMessage, @NonNull MaterialButton positiveButton,
      @NonNull MaterialTextView providerMessage, @NonNull MaterialTextView temperatureMessage,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.conditionMessage = conditionMessage;
    this.positiveButton = positiveButton;
    this.providerMessage = providerMessage;
    this.temperatureMessage = temperatureMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only shapes layout parameters. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so the code after this block reports
    // whichever lookup failed. Lookups stop at the first miss, in the order conditionMessage,
    // positiveButton, providerMessage, temperatureMessage, title.
    missingId: {
      id = R.id.conditionMessage;
      MaterialTextView conditionMessage = ViewBindings.findChildViewById(rootView, id);
      if (conditionMessage == null) {
        break missingId;
      }

      // positiveButton and title resolve through other modules' R classes rather than
      // io.jalvolia.core.R.
      id = io.jalvolia.energyinsights.R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.providerMessage;
      MaterialTextView providerMessage = ViewBindings.findChildViewById(rootView, id);
      if (providerMessage == null) {
        break missingId;
      }

      id = R.id.temperatureMessage;
      MaterialTextView temperatureMessage = ViewBindings.findChildViewById(rootView, id);
      if (temperatureMessage == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new DialogWeatherBinding((ConstraintLayout) rootView, conditionMessage,
          positiveButton, providerMessage, temperatureMessage, title);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
