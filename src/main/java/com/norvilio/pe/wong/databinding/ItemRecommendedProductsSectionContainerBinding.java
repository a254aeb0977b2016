/*
 * Binds a layout whose only view is its FragmentContainerView root. bind does no child lookups: it
 * casts the given root and stores it twice, as the root and as containerRecommendedProducts, so
 * both fields refer to one view.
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

public final class ItemRecommendedProductsSectionContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView containerRecommendedProducts;

  private ItemRecommendedProductsSectionContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerRecommendedProducts) {
    this.rootView = rootView;
    this.containerRecommendedProducts = containerRecommendedProducts;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedProductsSectionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedProductsSectionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, because attach is passed as false.
    View root = inflater.inflate(R.layout.item_recommended_products_section_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedProductsSectionContainerBinding bind(@NonNull View rootView) {
    // rootView is annotated non-null, but a null argument still gets a NullPointerException here,
    // naming the parameter, before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FragmentContainerView.
    FragmentContainerView containerRecommendedProducts = (FragmentContainerView) rootView;

    return new ItemRecommendedProductsSectionContainerBinding((FragmentContainerView) rootView,
        containerRecommendedProducts);
  }
}
