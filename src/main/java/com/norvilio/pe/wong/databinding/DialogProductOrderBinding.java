/*
 * Wraps the dialog_product_order layout with typed fields for a go-back AppCompatButton, a close
 * ImageView and the RecyclerView productsRV, under a ConstraintLayout root. Callers inflate
 * through either overload, both of which end in bind, or call bind on an existing root. bind finds
 * each child by id and only then builds the instance.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_product_order.
 */
public final class DialogProductOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView productsRV;

  private DialogProductOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoBack, @NonNull ImageView ivClose,
      @NonNull RecyclerView productsRV) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.ivClose = ivClose;
    this.productsRV = productsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the returned view is the layout root.
    // Attachment is a separate addView, so the same bind path serves both cases.
    View root = inflater.inflate(R.layout.dialog_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnGoBack, ivClose, productsRV. id is set before each search, so the
    // exception can name whichever one broke out of the block.
    missingId: {
      id = R.id.btnGoBack;
      AppCompatButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.productsRV;
      RecyclerView productsRV = ViewBindings.findChildViewById(rootView, id);
      if (productsRV == null) {
        break missingId;
      }

      return new DialogProductOrderBinding((ConstraintLayout) rootView, btnGoBack, ivClose,
          productsRV);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
