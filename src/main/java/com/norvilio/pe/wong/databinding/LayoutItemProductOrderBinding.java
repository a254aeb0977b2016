/*
 * Gives typed access to the views of the layout_item_product_order layout, whose root is a
 * CardView. The inflate overloads inflate that layout and pass its root to bind. bind resolves
 * eleven child views by id and reuses the root itself as container, then fills a holder whose
 * public fields are final. getRoot returns the card for the caller to add to a list or screen. A
 * missing required id makes bind throw, naming the first id not found.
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
 * Unlike the lookups, container and getRoot refer to one CardView instance.
 */
public final class LayoutItemProductOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cencoCardImageView;

  @NonNull
  public final TextView cencoPriceTextView;

  @NonNull
  public final ConstraintLayout norvilioCardContainer;

  /**
   * Filled by casting the root in bind, not by an id lookup. It is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView multiplierTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTagTextView;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView subTotalTextView;

  @NonNull
  public final ImageView tvAdd;

  private LayoutItemProductOrderBinding(@NonNull CardView rootView,
      @NonNull ImageView cencoCardImageView, @NonNull TextView cencoPriceTextView,
      @NonNull ConstraintLayout norvilioCardContainer, @NonNull CardView container,
      @NonNull ImageView imageView, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView multiplierTextView, @NonNull TextView nameTextView,
      @NonNull TextView priceTagTextView, @NonNull ImageView separator,
      @NonNull TextView subTotalTextView, @NonNull ImageView tvAdd) {
    this.rootView = rootView;
    this.cencoCardImageView = cencoCardImageView;
    this.cencoPriceTextView = cencoPriceTextView;
    this.norvilioCardContainer = norvilioCardContainer;
    this.container = container;
    this.imageView = imageView;
    this.itemContainer = itemContainer;
    this.multiplierTextView = multiplierTextView;
    this.nameTextView = nameTextView;
    this.priceTagTextView = priceTagTextView;
    this.separator = separator;
    this.subTotalTextView = subTotalTextView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only to build layout params. The
    // optional attach happens below via addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order. If several views are absent, only the earliest one is
    // named; for example, a missing cencoPriceTextView is reported before a missing tvAdd.
    missingId: {
      id = R.id.cencoCardImageView;
      ImageView cencoCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cencoCardImageView == null) {
        break missingId;
      }

      id = R.id.cencoPriceTextView;
      TextView cencoPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cencoPriceTextView == null) {
        break missingId;
      }

      id = R.id.norvilioCardContainer;
      ConstraintLayout norvilioCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (norvilioCardContainer == null) {
        break missingId;
      }

      // container is the root, so no id is recorded for it and it can never be the one reported
      // missing. If the root is not a CardView, this cast throws ClassCastException before the
      // remaining ten lookups run.
      CardView container = (CardView) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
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

      id = R.id.priceTagTextView;
      TextView priceTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTagTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subTotalTextView;
      TextView subTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTextView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as container, so both fields hold the
      // same card.
      return new LayoutItemProductOrderBinding((CardView) rootView, cencoCardImageView,
          cencoPriceTextView, norvilioCardContainer, container, imageView, itemContainer,
          multiplierTextView, nameTextView, priceTagTextView, separator, subTotalTextView, tvAdd);
    }
    // Reached only through a break, so id is the id of the view that was not found;
    // getResourceName renders it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
