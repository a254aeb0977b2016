/*
 * Binds the fragment_my_delivery_store layout, which exposes no child views, only the root. The
 * inflate overloads hand the inflated tree to bind. bind rejects a null view and casts it to
 * ConstraintLayout before wrapping it.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvilio.pe.wong.R;

public final class FragmentMyDeliveryStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMyDeliveryStoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDeliveryStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDeliveryStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, and the optional attach follows. A null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_my_delivery_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDeliveryStoreBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a binding holding a null root could
    // be built. The check fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new FragmentMyDeliveryStoreBinding((ConstraintLayout) rootView);
  }
}
