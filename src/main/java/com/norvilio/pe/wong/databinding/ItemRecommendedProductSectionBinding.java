/*
 * Binds a product section item: a ConstraintLayout root with a RecyclerView and an
 * AppCompatTextView title. The inflate overloads create the views and pass the root to bind, which
 * finds both children by id below the root and builds the binding, or throws naming the first
 * child it missed.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemRecommendedProductSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendedProduct;

  @NonNull
  public final AppCompatTextView tvTitleSection;

  private ItemRecommendedProductSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecommendedProduct, @NonNull AppCompatTextView tvTitleSection) {
    this.rootView = rootView;
    this.rvRecommendedProduct = rvRecommendedProduct;
    this.tvTitleSection = tvTitleSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_width and layout_height attributes are not applied
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommended_product_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedProductSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvRecommendedProduct;
      // findChildViewById searches the root's descendants, not the root itself, so this id must
      // sit on a child view.
      RecyclerView rvRecommendedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleSection;
      AppCompatTextView tvTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSection == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemRecommendedProductSectionBinding((ConstraintLayout) rootView,
          rvRecommendedProduct, tvTitleSection);
    }
    // Reached only by a break, so id holds the child that was null, for example tvTitleSection
    // when the RecyclerView was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
