/*
 * Binds the fragment_my_favourite_categories layout, which has no child fields, only a
 * ConstraintLayout root returned by getRoot. Both inflate overloads lead to bind, which checks the
 * root for null and casts it before wrapping it.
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

public final class FragmentMyFavouriteCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMyFavouriteCategoriesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFavouriteCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFavouriteCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so the returned view is the layout root itself. When
    // attachToParent is true, the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_my_favourite_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFavouriteCategoriesBinding bind(@NonNull View rootView) {
    // Needed because casting null would not fail: without this check, null would reach the
    // constructor and getRoot would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's outer element to be a ConstraintLayout; any other view type
    // throws ClassCastException here.
    return new FragmentMyFavouriteCategoriesBinding((ConstraintLayout) rootView);
  }
}
