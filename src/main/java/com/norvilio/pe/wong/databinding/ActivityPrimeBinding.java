/*
 * Binds the activity_prime layout, whose root is a ConstraintLayout, to its single required child
 * navHostFragmentPrime. inflate creates the views detached, adds them to parent on request, then
 * calls bind. bind returns a binding only if the child is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the missing ID.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ActivityPrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHostFragmentPrime;

  private ActivityPrimeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull FragmentContainerView navHostFragmentPrime) {
    this.rootView = rootView;
    this.main = main;
    this.navHostFragmentPrime = navHostFragmentPrime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent even when the view is not attached, and the returned
    // view is always the inflated root.
    View root = inflater.inflate(R.layout.activity_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeBinding bind(@NonNull View rootView) {
    ConstraintLayout main = (ConstraintLayout) rootView;

    int id;
    // The labeled block leaves id set to the failed lookup, so the message after the block names
    // the right view.
    missingId: {
      id = R.id.navHostFragmentPrime;
      FragmentContainerView navHostFragmentPrime = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentPrime == null) {
        break missingId;
      }

      return new ActivityPrimeBinding((ConstraintLayout) rootView, main, navHostFragmentPrime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
