/*
 * Binds the item_exclusive_promos_section layout, whose only view is a FragmentContainerView that
 * is also its root. inflate inflates the layout unattached, optionally adds it to parent and
 * passes it to bind. bind needs no child lookup and simply casts the root.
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

public final class ItemExclusivePromosSectionBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView containerExclusivePromos;

  private ItemExclusivePromosSectionBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerExclusivePromos) {
    this.rootView = rootView;
    this.containerExclusivePromos = containerExclusivePromos;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusivePromosSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusivePromosSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exclusive_promos_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusivePromosSectionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with an
    // exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the root itself is the container, so both fields refer to the
    // same view. The cast throws ClassCastException for any other root type.
    FragmentContainerView containerExclusivePromos = (FragmentContainerView) rootView;

    return new ItemExclusivePromosSectionBinding((FragmentContainerView) rootView,
        containerExclusivePromos);
  }
}
