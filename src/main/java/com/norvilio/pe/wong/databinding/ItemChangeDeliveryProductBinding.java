/*
 * Binds the item_change_delivery_product layout: one ImageView and three TextViews under a
 * ConstraintLayout root, found by bind in declaration order and stored in public final fields. Any
 * ID not found stops bind with a NullPointerException naming it, and since only bind calls the
 * private constructor, every field of a binding is non-null.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.item_change_delivery_product.
 */
public final class ItemChangeDeliveryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubtotal;

  private ItemChangeDeliveryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageProduct, @NonNull TextView textDetail, @NonNull TextView textName,
      @NonNull TextView textSubtotal) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
    this.textDetail = textDetail;
    this.textName = textName;
    this.textSubtotal = textSubtotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeDeliveryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout parameters until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeDeliveryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; the addView below attaches the root, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_delivery_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeDeliveryProductBinding bind(@NonNull View rootView) {
    int id;
    // Example: if textName is absent, imageProduct and textDetail are found, the third lookup
    // breaks with id set to R.id.textName, and textSubtotal is never searched.
    missingId: {
      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.textDetail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textSubtotal;
      TextView textSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textSubtotal == null) {
        break missingId;
      }

      return new ItemChangeDeliveryProductBinding((ConstraintLayout) rootView, imageProduct,
          textDetail, textName, textSubtotal);
    }
    // Reached only after a break; getResourceName converts the stored ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
