/*
 * Declares the binding contract for the email account login layout: public final fields for
 * fourteen views and a nullable SignInStart translation variable whose setter a subclass provides.
 * The static inflate and bind overloads all route to ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_email_account_login and cast the result to this type. The overloads
 * without a component argument pass DataBindingUtil's default component, while the deprecated ones
 * take it explicitly.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public abstract class FragmentEmailAccountLoginBinding extends ViewDataBinding {



    @Bindable
    protected io.jalvolia.eliqmodels.translation.SignInStart mTranslation;

    /**
     * Receives views the subclass has already located and cast, in this exact parameter order;
     * _localFieldCount is the number of observed fields, which
     * FragmentEmailAccountLoginBindingImpl passes as 0.
     */
    protected FragmentEmailAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView accountHelp
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.Barrier barrierBottom
        , androidx.constraintlayout.widget.ConstraintLayout bottomContainer
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView link
        , com.github.ybq.android.spinkit.SpinKitView loadingSpinner
        , com.google.android.material.button.MaterialButton login
        , androidx.fragment.app.FragmentContainerView onBoardingFragment
        , com.google.android.material.textview.MaterialTextView showHelp
        , com.google.android.material.textfield.TextInputEditText userAccount
        , com.google.android.material.textfield.TextInputLayout userAccountLayout
        , com.google.android.material.textfield.TextInputEditText userEmail
        , com.google.android.material.textfield.TextInputLayout userEmailLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountHelp = accountHelp;
        this.barrier = barrier;
        this.barrierBottom = barrierBottom;
        this.bottomContainer = bottomContainer;
        this.container = container;
        this.link = link;
        this.loadingSpinner = loadingSpinner;
        this.login = login;
        this.onBoardingFragment = onBoardingFragment;
        this.showHelp = showHelp;
        this.userAccount = userAccount;
        this.userAccountLayout = userAccountLayout;
        this.userEmail = userEmail;
        this.userEmailLayout = userEmailLayout;
    }

    //getters and setters
    public abstract void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SignInStart Translation);
    /**
     * Returns the last value passed to setTranslation, or null before any call or after null was
     * set.
     */
    @Nullable
    public io.jalvolia.eliqmodels.translation.SignInStart getTranslation() {
        return mTranslation;
    }
    @NonNull
    public static FragmentEmailAccountLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmailAccountLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the binding class registered for this layout id, so the cast
        // holds only when that class is this type or a subclass of it.
        return (FragmentEmailAccountLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_account_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEmailAccountLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            // Inflates with no parent and no attachment, using the default component.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmailAccountLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEmailAccountLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_account_login, null, false, component);
    }
    @NonNull
    public static FragmentEmailAccountLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmailAccountLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Calls the inherited static bind with the layout id, then casts its result to this type.
        return (FragmentEmailAccountLoginBinding)bind(component, view, R.layout.fragment_email_account_login);
    }

    /**
     * Each view field is public and final, assigned once by the constructor from the arguments the
     * subclass passes in.
     */
    public final android.widget.ImageView accountHelp;

    public final androidx.constraintlayout.widget.Barrier barrier;

    public final androidx.constraintlayout.widget.Barrier barrierBottom;

    public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final android.widget.TextView link;

    public final com.github.ybq.android.spinkit.SpinKitView loadingSpinner;

    public final com.google.android.material.button.MaterialButton login;

    public final androidx.fragment.app.FragmentContainerView onBoardingFragment;

    public final com.google.android.material.textview.MaterialTextView showHelp;

    public final com.google.android.material.textfield.TextInputEditText userAccount;

    public final com.google.android.material.textfield.TextInputLayout userAccountLayout;

    public final com.google.android.material.textfield.TextInputEditText userEmail;

    public final com.google.android.material.textfield.TextInputLayout userEmailLayout;

}
