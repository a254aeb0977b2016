/*
 * Gives typed access to the dialog_product_not_available layout: accept and cancel
 * AppCompatButtons, two TextViews mainText and titleText, and the RecyclerView productsRV, under a
 * ConstraintLayout root. inflate creates the tree and hands the root to bind. bind resolves the
 * five children in a fixed order and either returns a fully populated instance or throws. The
 * binding holds references only and sets no text, listener or adapter.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_product_not_available.
 */
public final class DialogProductNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acceptBtn;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the views in the order bind found them; it is private, so no instance can carry a null
   * view.
   */
  private DialogProductNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acceptBtn, @NonNull AppCompatButton cancelBtn,
      @NonNull TextView mainText, @NonNull RecyclerView productsRV, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.cancelBtn = cancelBtn;
    this.mainText = mainText;
    this.productsRV = productsRV;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_product_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductNotAvailableBinding bind(@NonNull View rootView) {
    int id;
    // Checks go acceptBtn, cancelBtn, mainText, productsRV, titleText, and id tracks the current
    // one. For example, if acceptBtn and cancelBtn exist but mainText does not, the break leaves
    // id at R.id.mainText, and productsRV and titleText are never looked up.
    missingId: {
      id = R.id.acceptBtn;
      AppCompatButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.productsRV;
      RecyclerView productsRV = ViewBindings.findChildViewById(rootView, id);
      if (productsRV == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogProductNotAvailableBinding((ConstraintLayout) rootView, acceptBtn, cancelBtn,
          mainText, productsRV, titleText);
    }
    // A complete match returns inside the block, so these lines run only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
