/*
 * Binds the items_gifts_products layout, which holds a gift container, gift and product images,
 * and text views for quantity, brand and name. Each inflate call ends in bind, which fetches all
 * six children by ID in a fixed order and leaves the labeled block at the first null. The shared
 * id variable carries the ID of the failed lookup to the error message. The root is cast and the
 * binding built only after every lookup succeeds, so a partly filled binding is never returned.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemsGiftsProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerGift;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView tvProductBrand;

  @NonNull
  public final TextView tvProductName;

  private ItemsGiftsProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerGift, @NonNull AppCompatImageView ivGift,
      @NonNull AppCompatImageView ivProduct, @NonNull TextView quantity,
      @NonNull TextView tvProductBrand, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.containerGift = containerGift;
    this.ivGift = ivGift;
    this.ivProduct = ivProduct;
    this.quantity = quantity;
    this.tvProductBrand = tvProductBrand;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsGiftsProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsGiftsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_gifts_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsGiftsProductsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both ivGift and tvProductName are missing, only ivGift is
    // reported, because the break happens at the first null.
    missingId: {
      id = R.id.containerGift;
      ConstraintLayout containerGift = ViewBindings.findChildViewById(rootView, id);
      if (containerGift == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.tvProductBrand;
      TextView tvProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBrand == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. containerGift is a child looked up by ID, not
      // the root itself.
      return new ItemsGiftsProductsBinding((ConstraintLayout) rootView, containerGift, ivGift,
          ivProduct, quantity, tvProductBrand, tvProductName);
    }
    // A break makes control fall through to this point with id holding the missing view's ID,
    // which is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
