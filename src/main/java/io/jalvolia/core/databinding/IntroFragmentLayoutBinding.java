/*
 * Inflates or binds intro_fragment_layout and holds typed references to its title, description,
 * image, text container and guideline. inflate creates the tree and passes its root to bind. bind
 * resolves each child by ID in order and builds the holder only when all are present. The first
 * absent view raises a NullPointerException naming its resource. The root doubles as the
 * introBackground field, so it must be a ConstraintLayout.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class IntroFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout introBackground;

  @NonNull
  public final AppCompatImageView ivPager;

  @NonNull
  public final LinearLayoutCompat llText;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so instances exist only after bind has resolved every required view.
   */
  private IntroFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull Guideline guideline,
      @NonNull ConstraintLayout introBackground, @NonNull AppCompatImageView ivPager,
      @NonNull LinearLayoutCompat llText, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.guideline = guideline;
    this.introBackground = introBackground;
    this.ivPager = ivPager;
    this.llText = llText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached layout whose root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root itself is returned. A non-null parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.intro_fragment_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that failed.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a view inside a ConstraintLayout, so it is found and required like any
      // visible child.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // introBackground is the root view cast directly, so getRoot and introBackground return the
      // same object.
      ConstraintLayout introBackground = (ConstraintLayout) rootView;

      id = R.id.ivPager;
      AppCompatImageView ivPager = ViewBindings.findChildViewById(rootView, id);
      if (ivPager == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayoutCompat llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      // The title lookup uses the ID constant from androidx.media.R, so the layout's title view
      // must carry that same ID value.
      id = androidx.media.R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IntroFragmentLayoutBinding((ConstraintLayout) rootView, description, guideline,
          introBackground, ivPager, llText, title);
    }
    // Converts the numeric ID into its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
