/*
 * Binds the activity_fragment layout, whose only required child is a FragmentContainerView under a
 * ConstraintLayout root. The inflate methods inflate without attaching, optionally add the view to
 * a parent, and then call bind. bind throws a NullPointerException naming the id if the container
 * is missing.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Container that fragments are placed into; it is looked up under the id fragment.
     */
    @NonNull
    public final FragmentContainerView fragment;

    private ActivityFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the inflated root rather than the parent relies on attachToRoot being false
        // here; a true attachToParent then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id and is reported below.
        int id;
        missingId: {
            // With a single lookup, a thrown exception can only name the fragment id.
            id = R.id.fragment;
            FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new ActivityFragmentBinding((ConstraintLayout) rootView, fragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
