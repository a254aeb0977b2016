/*
 * Binds the item_favorites_hallways_section_container layout, whose root is itself a
 * FragmentContainerView. bind checks for null and reuses the root as containerFavoriteHallways, so
 * getRoot and that field return the same object.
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

public final class ItemFavoritesHallwaysSectionContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView containerFavoriteHallways;

  private ItemFavoritesHallwaysSectionContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerFavoriteHallways) {
    this.rootView = rootView;
    this.containerFavoriteHallways = containerFavoriteHallways;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesHallwaysSectionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesHallwaysSectionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root, not parent, reaches bind.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorites_hallways_section_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesHallwaysSectionContainerBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so null is rejected here with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any other view type.
    FragmentContainerView containerFavoriteHallways = (FragmentContainerView) rootView;

    return new ItemFavoritesHallwaysSectionContainerBinding((FragmentContainerView) rootView,
        containerFavoriteHallways);
  }
}
