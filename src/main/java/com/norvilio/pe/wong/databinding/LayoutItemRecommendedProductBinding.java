/*
 * Gives typed access to the views of the layout_item_recommended_product layout, whose root is a
 * CardView. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * thirteen child views by id, among them a nested CardView, addContainer, and a ConstraintLayout
 * named container. It returns a holder with final public fields, and getRoot exposes the outer
 * card. Any missing id makes bind throw an exception naming that id instead of returning a partial
 * holder.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * All thirteen child references plus the root are set once in the constructor and never change, so
 * one binding stays tied to one inflated view tree.
 */
public final class LayoutItemRecommendedProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton addButton;

  /**
   * A CardView found by id inside the root. It is a different object from the root card that
   * getRoot returns.
   */
  @NonNull
  public final CardView addContainer;

  @NonNull
  public final ImageView cencoCardImageView;

  @NonNull
  public final TextView cencoPriceTextView;

  @NonNull
  public final ConstraintLayout norvilioCardContainer;

  /**
   * Here container is a child ConstraintLayout found by id, not the root. This differs from
   * bindings whose container field is the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView decrementButton;

  @NonNull
  public final TextView finalPriceTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView incrementButton;

  @NonNull
  public final TextView multiplierTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView quantityTextView;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found.
   */
  private LayoutItemRecommendedProductBinding(@NonNull CardView rootView,
      @NonNull ImageButton addButton, @NonNull CardView addContainer,
      @NonNull ImageView cencoCardImageView, @NonNull TextView cencoPriceTextView,
      @NonNull ConstraintLayout norvilioCardContainer, @NonNull ConstraintLayout container,
      @NonNull ImageView decrementButton, @NonNull TextView finalPriceTextView,
      @NonNull ImageView imageView, @NonNull ImageView incrementButton,
      @NonNull TextView multiplierTextView, @NonNull TextView nameTextView,
      @NonNull TextView quantityTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addContainer = addContainer;
    this.cencoCardImageView = cencoCardImageView;
    this.cencoPriceTextView = cencoPriceTextView;
    this.norvilioCardContainer = norvilioCardContainer;
    this.container = container;
    this.decrementButton = decrementButton;
    this.finalPriceTextView = finalPriceTextView;
    this.imageView = imageView;
    this.incrementButton = incrementButton;
    this.multiplierTextView = multiplierTextView;
    this.nameTextView = nameTextView;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the card has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done by hand below. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecommendedProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup first stores its id, so a break leaves id pointing at the first missing view.
    // For example, if only quantityTextView is absent, the twelve earlier lookups succeed and id
    // holds R.id.quantityTextView when control leaves this block.
    missingId: {
      id = R.id.addButton;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addContainer;
      CardView addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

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

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.decrementButton;
      ImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.finalPriceTextView;
      TextView finalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.incrementButton;
      ImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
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

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-CardView root fails with ClassCastException
      // after every child lookup has passed.
      return new LayoutItemRecommendedProductBinding((CardView) rootView, addButton, addContainer,
          cencoCardImageView, cencoPriceTextView, norvilioCardContainer, container, decrementButton,
          finalPriceTextView, imageView, incrementButton, multiplierTextView, nameTextView,
          quantityTextView);
    }
    // Turns the recorded int id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
