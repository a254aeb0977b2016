/*
 * Gives typed access to the views of the fragment_landing layout. inflate builds the view tree and
 * passes its root to bind, which finds the bottom navigation bar and the fragment container by id
 * and keeps them with the root. bind either returns a binding whose view fields are all non-null
 * or throws, so callers need no null checks on those fields.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView navigationFragment;

  private FragmentLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FragmentContainerView navigationFragment) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.navigationFragment = navigationFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout parameters and left detached,
    // and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters. Attaching happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.navigationFragment;
      FragmentContainerView navigationFragment = ViewBindings.findChildViewById(rootView, id);
      if (navigationFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // throws ClassCastException here.
      return new FragmentLandingBinding((ConstraintLayout) rootView, bottomNavigationView,
          navigationFragment);
    }
    // getResourceName turns the failing id into a readable name such as
    // com.norvilio.pe.wong:id/navigationFragment for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
