/*
 * Declares the data binding for the contact form screen. It has public fields for the buttons,
 * text inputs, spinner, layout groups and title, plus two bindable variables, the translation keys
 * and the view model, whose setters the generated subclass supplies. The inflate overloads all
 * load activity_contact_form through ViewDataBinding.inflateInternal. The bind overloads go
 * through the static ViewDataBinding.bind. Both fill in the default binding component when none is
 * passed.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel;
import io.jalvolia.eliqmodels.translation.SettingsContactForm;

public abstract class ActivityContactFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialButton btnFAQ;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final LinearLayoutCompat llChat;

  @NonNull
  public final LinearLayoutCompat llFaq;

  @NonNull
  public final LinearLayoutCompat llForm;

  @NonNull
  public final LinearLayoutCompat llRequest;

  @NonNull
  public final AppCompatSpinner spRequest;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final MaterialTextView titleRequest;

  @NonNull
  public final TextInputEditText userEmail;

  @NonNull
  public final TextInputLayout userEmailLayout;

  /**
   * Last translation keys given to setTranslationKeys; null until one is set, and
   * getTranslationKeys returns it as is.
   */
  @Bindable
  protected SettingsContactForm mTranslationKeys;

  /**
   * Last view model given to setViewModel, read back by getViewModel.
   */
  @Bindable
  protected ContactFormViewModel mViewModel;

  protected ActivityContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChat, MaterialButton btnFAQ, MaterialButton btnSubmit,
      TextInputEditText etDescription, LinearLayoutCompat llChat, LinearLayoutCompat llFaq,
      LinearLayoutCompat llForm, LinearLayoutCompat llRequest, AppCompatSpinner spRequest,
      TextInputLayout tilDescription, MaterialTextView titleRequest, TextInputEditText userEmail,
      TextInputLayout userEmailLayout) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnFAQ = btnFAQ;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.llChat = llChat;
    this.llFaq = llFaq;
    this.llForm = llForm;
    this.llRequest = llRequest;
    this.spRequest = spRequest;
    this.tilDescription = tilDescription;
    this.titleRequest = titleRequest;
    this.userEmail = userEmail;
    this.userEmailLayout = userEmailLayout;
  }

  /**
   * Left abstract; the concrete binding created through inflateInternal or bind provides it.
   */
  public abstract void setTranslationKeys(@Nullable SettingsContactForm translationKeys);

  @Nullable
  public SettingsContactForm getTranslationKeys() {
    return mTranslationKeys;
  }

  public abstract void setViewModel(@Nullable ContactFormViewModel viewModel);

  @Nullable
  public ContactFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params and, when attachToRoot is true, as the parent the layout is
    // added to.
    return ViewDataBinding.<ActivityContactFormBinding>inflateInternal(inflater, R.layout.activity_contact_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned binding's root gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityContactFormBinding>inflateInternal(inflater, R.layout.activity_contact_form, null, false, component);
  }

  public static ActivityContactFormBinding bind(@NonNull View view) {
    // Binds a view that already holds the inflated activity_contact_form layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding layer create the binding class for this layout, which is
    // then cast back to the abstract type.
    return (ActivityContactFormBinding)bind(component, view, R.layout.activity_contact_form);
  }
}
