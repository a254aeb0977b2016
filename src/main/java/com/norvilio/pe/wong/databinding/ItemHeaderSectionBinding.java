/*
 * Wraps the item_header_section layout, whose root is itself the only bound view: a
 * FragmentContainerView exposed both through getRoot and as containerHeader. Both inflate
 * overloads end in bind, which needs no ID lookup because there is no child to find.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norvilio.pe.wong.R;

public final class ItemHeaderSectionBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView containerHeader;

  private ItemHeaderSectionBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerHeader) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-based layout params without attaching;
    // the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and containerHeader are the same object; the cast throws ClassCastException for any
    // other view type.
    FragmentContainerView containerHeader = (FragmentContainerView) rootView;

    return new ItemHeaderSectionBinding((FragmentContainerView) rootView, containerHeader);
  }
}
