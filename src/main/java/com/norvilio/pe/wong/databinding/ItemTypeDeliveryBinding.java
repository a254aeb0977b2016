/*
 * Gives typed access to the item_type_delivery layout: a delivery-type image and two text views,
 * for a name and a status, under a ConstraintLayout root. The two inflate overloads build the view
 * tree and route it through bind, where every child is required. bind returns a binding only when
 * all three are found; otherwise it throws a NullPointerException naming the first absent ID.
 * getRoot returns the same root that bind received.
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

public final class ItemTypeDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeliveryType;

  @NonNull
  public final TextView tvTypeDeliveryName;

  @NonNull
  public final TextView tvTypeDeliveryStatus;

  private ItemTypeDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeliveryType, @NonNull TextView tvTypeDeliveryName,
      @NonNull TextView tvTypeDeliveryStatus) {
    this.rootView = rootView;
    this.ivDeliveryType = ivDeliveryType;
    this.tvTypeDeliveryName = tvTypeDeliveryName;
    this.tvTypeDeliveryStatus = tvTypeDeliveryStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root. With true, LayoutInflater would return the
    // parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_type_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDeliveryType;
      ImageView ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryType == null) {
        break missingId;
      }

      id = R.id.tvTypeDeliveryName;
      TextView tvTypeDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDeliveryName == null) {
        break missingId;
      }

      id = R.id.tvTypeDeliveryStatus;
      TextView tvTypeDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDeliveryStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded. A root of
      // another type throws ClassCastException here rather than the missing-ID error.
      return new ItemTypeDeliveryBinding((ConstraintLayout) rootView, ivDeliveryType,
          tvTypeDeliveryName, tvTypeDeliveryStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
