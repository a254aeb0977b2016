/*
 * Holds typed references to the nine child views of layout_item_checkout_delivery_method, whose
 * root is a ConstraintLayout. Inflation flows through the three-argument inflate into bind, which
 * looks up each id in a fixed order. All nine results reach the private constructor only when
 * every lookup succeeded. Otherwise bind throws a NullPointerException naming the first id it
 * could not find, so a holder never has a null field.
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

public final class LayoutItemCheckoutDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costTextView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView dot1TextView;

  @NonNull
  public final TextView dot2TextView;

  @NonNull
  public final TextView methodDescriptionTextView;

  @NonNull
  public final ImageView methodImageView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView windowTextView;

  /**
   * Private so that only bind, after all nine lookups pass, can create an instance.
   */
  private LayoutItemCheckoutDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costTextView, @NonNull TextView dayTextView,
      @NonNull TextView dot1TextView, @NonNull TextView dot2TextView,
      @NonNull TextView methodDescriptionTextView, @NonNull ImageView methodImageView,
      @NonNull TextView orderNumberTextView, @NonNull TextView quantityTextView,
      @NonNull TextView windowTextView) {
    this.rootView = rootView;
    this.costTextView = costTextView;
    this.dayTextView = dayTextView;
    this.dot1TextView = dot1TextView;
    this.dot2TextView = dot2TextView;
    this.methodDescriptionTextView = methodDescriptionTextView;
    this.methodImageView = methodImageView;
    this.orderNumberTextView = orderNumberTextView;
    this.quantityTextView = quantityTextView;
    this.windowTextView = windowTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCheckoutDeliveryMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCheckoutDeliveryMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. With true,
    // LayoutInflater would return the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_item_checkout_delivery_method, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCheckoutDeliveryMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. For example, with
      // dot1TextView and windowTextView both absent, the block breaks at dot1TextView and
      // windowTextView is never checked.
      id = R.id.costTextView;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id, which the null check turns into a break.
      TextView costTextView = ViewBindings.findChildViewById(rootView, id);
      if (costTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.dot1TextView;
      TextView dot1TextView = ViewBindings.findChildViewById(rootView, id);
      if (dot1TextView == null) {
        break missingId;
      }

      id = R.id.dot2TextView;
      TextView dot2TextView = ViewBindings.findChildViewById(rootView, id);
      if (dot2TextView == null) {
        break missingId;
      }

      id = R.id.methodDescriptionTextView;
      TextView methodDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (methodDescriptionTextView == null) {
        break missingId;
      }

      // This lookup expects an ImageView. A view of another type under this id makes the
      // assignment fail with ClassCastException rather than reaching the missing-view path.
      id = R.id.methodImageView;
      ImageView methodImageView = ViewBindings.findChildViewById(rootView, id);
      if (methodImageView == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.windowTextView;
      TextView windowTextView = ViewBindings.findChildViewById(rootView, id);
      if (windowTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutItemCheckoutDeliveryMethodBinding((ConstraintLayout) rootView, costTextView,
          dayTextView, dot1TextView, dot2TextView, methodDescriptionTextView, methodImageView,
          orderNumberTextView, quantityTextView, windowTextView);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a
    // package:type/entry string, for example one ending in id/windowTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, not as a null return, so
    // callers cannot get a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
