/*
 * Binds layout_item_checkout_order_button, a ConstraintLayout root holding an ImageView and a
 * TextView. The inflate overloads funnel into bind, which looks up the two children by id. bind
 * treats the root itself as the container, so container and getRoot refer to the same object. A
 * missing child stops bind with a NullPointerException naming its id.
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

public final class LayoutItemCheckoutOrderButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  /**
   * Always the same object as rootView, because bind assigns the root here rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleTextView;

  private LayoutItemCheckoutOrderButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImageView, @NonNull ConstraintLayout container,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.container = container;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCheckoutOrderButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCheckoutOrderButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false and the root is added by hand. The returned view
    // therefore stays the layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_item_checkout_order_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCheckoutOrderButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the checkImageView value until the next step. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException before titleTextView
      // is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutItemCheckoutOrderButtonBinding((ConstraintLayout) rootView, checkImageView,
          container, titleTextView);
    }
    // If titleTextView is missing, id holds R.id.titleTextView, since the container step never
    // overwrote it, and the message ends in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
