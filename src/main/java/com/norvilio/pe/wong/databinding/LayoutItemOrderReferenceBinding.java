/*
 * Binds the order-reference card, a CardView root holding a tag TextView and a value TextView.
 * Either inflate overload loads the layout and passes the root to bind. bind checks the tag first,
 * then the value, and throws with the first missing view's resource name. Otherwise it builds the
 * instance through the private constructor.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemOrderReferenceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView orderNumberTagTextView;

  @NonNull
  public final TextView orderNumberValueTextView;

  /**
   * Tag and value are both TextViews, so the order here must match the call in bind; otherwise the
   * two fields would silently swap.
   */
  private LayoutItemOrderReferenceBinding(@NonNull CardView rootView,
      @NonNull TextView orderNumberTagTextView, @NonNull TextView orderNumberValueTextView) {
    this.rootView = rootView;
    this.orderNumberTagTextView = orderNumberTagTextView;
    this.orderNumberValueTextView = orderNumberValueTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card itself; the parent, if any, only supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_item_order_reference, parent, false);
    // Attaching is manual, and a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderReferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If both views were absent, the break at the tag lookup means only orderNumberTagTextView is
    // reported.
    missingId: {
      id = R.id.orderNumberTagTextView;
      TextView orderNumberTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTagTextView == null) {
        break missingId;
      }

      id = R.id.orderNumberValueTextView;
      TextView orderNumberValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberValueTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new LayoutItemOrderReferenceBinding((CardView) rootView, orderNumberTagTextView,
          orderNumberValueTextView);
    }
    // Reached only by a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
