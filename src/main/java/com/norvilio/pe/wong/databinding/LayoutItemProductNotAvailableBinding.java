/*
 * Gives typed access to the views of the layout_item_product_not_available layout, whose root is a
 * CardView. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * six required child views by id and stores them in final fields, and getRoot hands back the card
 * so it can be placed in a view hierarchy. If any of the six ids is missing, bind throws rather
 * than returning a partial binding.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * An instance only exists once all six child views were found, so none of its public fields are
 * null.
 */
public final class LayoutItemProductNotAvailableBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView multiplierTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTagSubtotal;

  private LayoutItemProductNotAvailableBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView,
      @NonNull TextView multiplierTextView, @NonNull TextView nameTextView,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTagSubtotal) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.multiplierTextView = multiplierTextView;
    this.nameTextView = nameTextView;
    this.tvSubtotal = tvSubtotal;
    this.tvTagSubtotal = tvTagSubtotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated card gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout params
    // here. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_product_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductNotAvailableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it just searched
    // for. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.multiplierTextView;
      TextView multiplierTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiplierTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTagSubtotal;
      TextView tvTagSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSubtotal == null) {
        break missingId;
      }

      // This cast expects the layout root to be a CardView. Any other root type throws
      // ClassCastException here, after all six lookups have already succeeded.
      return new LayoutItemProductNotAvailableBinding((CardView) rootView, container, imageView,
          multiplierTextView, nameTextView, tvSubtotal, tvTagSubtotal);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, a layout lacking tvSubtotal yields a name ending in id/tvSubtotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
