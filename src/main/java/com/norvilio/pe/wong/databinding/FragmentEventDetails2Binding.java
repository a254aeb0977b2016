/*
 * Binds fragment_event_details2, whose binding exposes no child views, only its FrameLayout root.
 * inflate builds the tree and hands the root to bind, which null-checks it and wraps it.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvilio.pe.wong.R;

public final class FragmentEventDetails2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentEventDetails2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetails2Binding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation performed before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top-level view is not a FrameLayout.
    return new FragmentEventDetails2Binding((FrameLayout) rootView);
  }
}
