/*
 * Turns the store item layout, whose root is a CardView, into an object with one typed field for
 * each required child view. Both inflate methods end in bind. bind finds each child by ID and only
 * then calls the private constructor, so an instance exists only when all six children were found.
 * The inner container is a ConstraintLayout found as a child of the card, not the card itself,
 * unlike in some sibling layouts where the container is the root.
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

public final class LayoutItemStoreBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as CardView, so bind needs a root of exactly
   * that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageStore;

  @NonNull
  public final TextView textAddressStore;

  @NonNull
  public final TextView textNameStore;

  @NonNull
  public final TextView textOpenStatus;

  @NonNull
  public final TextView textTimeDetail;

  private LayoutItemStoreBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView imageStore, @NonNull TextView textAddressStore,
      @NonNull TextView textNameStore, @NonNull TextView textOpenStatus,
      @NonNull TextView textTimeDetail) {
    this.rootView = rootView;
    this.container = container;
    this.imageStore = imageStore;
    this.textAddressStore = textAddressStore;
    this.textNameStore = textNameStore;
    this.textOpenStatus = textOpenStatus;
    this.textTimeDetail = textTimeDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the LayoutInflater does not apply the root's
    // layout parameters from the XML. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params. Attaching is
    // always refused here and done by addView below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the search. When a view is missing, the break leaves id
    // on that view, and the code after the block reports it. If several views are missing, only
    // the first one in this order is named.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_store;
      ImageView imageStore = ViewBindings.findChildViewById(rootView, id);
      if (imageStore == null) {
        break missingId;
      }

      id = R.id.text_address_store;
      TextView textAddressStore = ViewBindings.findChildViewById(rootView, id);
      if (textAddressStore == null) {
        break missingId;
      }

      id = R.id.text_name_store;
      TextView textNameStore = ViewBindings.findChildViewById(rootView, id);
      if (textNameStore == null) {
        break missingId;
      }

      id = R.id.text_open_status;
      TextView textOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOpenStatus == null) {
        break missingId;
      }

      id = R.id.text_time_detail;
      TextView textTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CardView, because bind checks
      // only the children.
      return new LayoutItemStoreBinding((CardView) rootView, container, imageStore,
          textAddressStore, textNameStore, textOpenStatus, textTimeDetail);
    }
    // getResourceName returns the package:type/entry form, so a missing text_open_status is
    // reported with a name ending in id/text_open_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
