/*
 * Binds the dialog_product_detail_zoom layout, holding its ConstraintLayout root and two
 * ImageViews, ivCloseDialog and ivProductDetail. Either inflate overload creates the tree and
 * passes its root to bind. bind looks up both children by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_product_detail_zoom.
 */
public final class DialogProductDetailZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivProductDetail;

  private DialogProductDetailZoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivProductDetail) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivProductDetail = ivProductDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs, even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_product_detail_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns a generic type, so assigning its result to ImageView casts it. A
      // view of another class under this id would fail with ClassCastException instead of the
      // missing-view exception.
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivProductDetail;
      ImageView ivProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetail == null) {
        break missingId;
      }

      return new DialogProductDetailZoomBinding((ConstraintLayout) rootView, ivCloseDialog,
          ivProductDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
