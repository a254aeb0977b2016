/*
 * Gives typed access to the layout_item_checkout_time layout, a CardView root with two TextViews,
 * an ImageView and a RadioButton inside. Both inflate overloads lead to bind. bind first casts the
 * root to serve as the container, then looks up the four children in order. The private
 * constructor runs only when all four are found; otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemCheckoutTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView instance as rootView, exposed through a public field as well as through
   * getRoot.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView costTextView;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView windowTextView;

  /**
   * Private, so instances exist only after bind has checked every child.
   */
  private LayoutItemCheckoutTimeBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull TextView costTextView, @NonNull ImageView ivExpress,
      @NonNull RadioButton radioButton, @NonNull TextView windowTextView) {
    this.rootView = rootView;
    this.container = container;
    this.costTextView = costTextView;
    this.ivExpress = ivExpress;
    this.radioButton = radioButton;
    this.windowTextView = windowTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCheckoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCheckoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CardView itself, which bind needs. Attaching
    // is done by hand afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_checkout_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCheckoutTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes before any id is set, so a non-CardView root fails here with
      // ClassCastException, not with the missing-view message.
      CardView container = (CardView) rootView;

      // The first lookup to fail decides the report. With costTextView and radioButton both
      // absent, only costTextView is named.
      id = R.id.costTextView;
      TextView costTextView = ViewBindings.findChildViewById(rootView, id);
      if (costTextView == null) {
        break missingId;
      }

      id = R.id.ivExpress;
      ImageView ivExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // Expects a RadioButton under this id; a view of another type causes ClassCastException on
      // assignment instead of a break.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.windowTextView;
      TextView windowTextView = ViewBindings.findChildViewById(rootView, id);
      if (windowTextView == null) {
        break missingId;
      }

      return new LayoutItemCheckoutTimeBinding((CardView) rootView, container, costTextView,
          ivExpress, radioButton, windowTextView);
    }
    // Converts the id left from the failed lookup into its full resource name, for example one
    // ending in id/ivExpress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
