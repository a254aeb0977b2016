/*
 * Wraps layout_home_top_bar. Its binding holds only the FrameLayout root and no child views.
 * inflate builds the tree and calls bind, which does no lookups and just casts the root.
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

public final class LayoutHomeTopBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutHomeTopBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopBarBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation. Without it, a null root
    // would pass through the cast unchanged and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHomeTopBarBinding((FrameLayout) rootView);
  }
}
