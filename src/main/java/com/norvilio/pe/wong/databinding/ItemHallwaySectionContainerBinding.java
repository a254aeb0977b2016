/*
 * Binds the item_hallway_section_container layout, whose root is a FragmentContainerView that also
 * serves as containerHallway. inflate inflates it unattached, adds it to parent when asked and
 * calls bind, which only checks for null and casts.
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

public final class ItemHallwaySectionContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView containerHallway;

  private ItemHallwaySectionContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerHallway) {
    this.rootView = rootView;
    this.containerHallway = containerHallway;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallwaySectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallwaySectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. parent then only provides layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_hallway_section_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallwaySectionContainerBinding bind(@NonNull View rootView) {
    // The null check is explicit because @NonNull alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields, and a root of any other type throws ClassCastException.
    FragmentContainerView containerHallway = (FragmentContainerView) rootView;

    return new ItemHallwaySectionContainerBinding((FragmentContainerView) rootView,
        containerHallway);
  }
}
