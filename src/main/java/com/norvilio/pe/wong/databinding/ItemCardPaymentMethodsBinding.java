/*
 * Binds the item_card_payment_methods layout, giving fields for its ConstraintLayout root and five
 * required descendants, among them a nested ConstraintLayout and a RecyclerView. inflate builds
 * the tree and calls bind, which finds each descendant by ID in field order and throws a
 * NullPointerException naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.item_card_payment_methods.
 */
public final class ItemCardPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableWallet;

  /**
   * A separate container inside the root, distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clPaymentMethod;

  @NonNull
  public final ImageView ivCardLeft;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvCardRight;

  @NonNull
  public final TextView tvPaymentMethod;

  private ItemCardPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableWallet, @NonNull ConstraintLayout clPaymentMethod,
      @NonNull ImageView ivCardLeft, @NonNull RecyclerView rvCardRight,
      @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.availableWallet = availableWallet;
    this.clPaymentMethod = clPaymentMethod;
    this.ivCardLeft = ivCardLeft;
    this.rvCardRight = rvCardRight;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // To give the row a container's layout parameters without adding it, pass that container as
    // parent with attachToParent false.
    View root = inflater.inflate(R.layout.item_card_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the failure path can report which view was not found;
    // returning inside the block skips the throw entirely.
    missingId: {
      id = R.id.availableWallet;
      TextView availableWallet = ViewBindings.findChildViewById(rootView, id);
      if (availableWallet == null) {
        break missingId;
      }

      id = R.id.clPaymentMethod;
      ConstraintLayout clPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ivCardLeft;
      ImageView ivCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLeft == null) {
        break missingId;
      }

      id = R.id.rvCardRight;
      RecyclerView rvCardRight = ViewBindings.findChildViewById(rootView, id);
      if (rvCardRight == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, since the cast is unchecked and any other root type ends
      // in a ClassCastException.
      return new ItemCardPaymentMethodsBinding((ConstraintLayout) rootView, availableWallet,
          clPaymentMethod, ivCardLeft, rvCardRight, tvPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
