/*
 * Binds the order-status layout. Its ConstraintLayout root holds cost, day, window, status and
 * shipping-method text, a method image, title and expandable containers, and a description card.
 * inflate loads the layout and hands the root to bind, which looks up nineteen children by id in a
 * fixed order. bind takes orderContainer from the root itself and passes all twenty views to the
 * private constructor. As a result, the orderContainer field and getRoot return the same object,
 * and changes made through either one show in the other.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemOrderStatusBinding implements ViewBinding {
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
  public final TextView lblOrder;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView methodDescriptionTextView;

  @NonNull
  public final ImageView methodImageView;

  @NonNull
  public final TextView methodShippingTittle;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout orderContainer;

  /**
   * orderExpandable and orderTitleContainer, unlike orderContainer, are separate ConstraintLayouts
   * found by id under the root.
   */
  @NonNull
  public final ConstraintLayout orderExpandable;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final ConstraintLayout orderTitleContainer;

  /**
   * A CardView nested inside the ConstraintLayout root, found by id like the text views.
   */
  @NonNull
  public final CardView ordersDescriptionCardView;

  @NonNull
  public final TextView ordersDescriptionTextView;

  @NonNull
  public final TextView statusTittle;

  @NonNull
  public final TextView tvNumberOrder;

  @NonNull
  public final TextView tvShowProducts;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView windowTextView;

  /**
   * Receives the root twice, as rootView and as orderContainer. The argument order must match the
   * call in bind, since most parameters are TextViews and a swap would still compile.
   */
  private LayoutItemOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costTextView, @NonNull TextView dayTextView, @NonNull TextView dot1TextView,
      @NonNull TextView dot2TextView, @NonNull TextView lblOrder, @NonNull LinearLayout llStatus,
      @NonNull TextView methodDescriptionTextView, @NonNull ImageView methodImageView,
      @NonNull TextView methodShippingTittle, @NonNull ConstraintLayout orderContainer,
      @NonNull ConstraintLayout orderExpandable, @NonNull TextView orderTitle,
      @NonNull ConstraintLayout orderTitleContainer, @NonNull CardView ordersDescriptionCardView,
      @NonNull TextView ordersDescriptionTextView, @NonNull TextView statusTittle,
      @NonNull TextView tvNumberOrder, @NonNull TextView tvShowProducts,
      @NonNull TextView tvStatus, @NonNull TextView windowTextView) {
    this.rootView = rootView;
    this.costTextView = costTextView;
    this.dayTextView = dayTextView;
    this.dot1TextView = dot1TextView;
    this.dot2TextView = dot2TextView;
    this.lblOrder = lblOrder;
    this.llStatus = llStatus;
    this.methodDescriptionTextView = methodDescriptionTextView;
    this.methodImageView = methodImageView;
    this.methodShippingTittle = methodShippingTittle;
    this.orderContainer = orderContainer;
    this.orderExpandable = orderExpandable;
    this.orderTitle = orderTitle;
    this.orderTitleContainer = orderTitleContainer;
    this.ordersDescriptionCardView = ordersDescriptionCardView;
    this.ordersDescriptionTextView = ordersDescriptionTextView;
    this.statusTittle = statusTittle;
    this.tvNumberOrder = tvNumberOrder;
    this.tvShowProducts = tvShowProducts;
    this.tvStatus = tvStatus;
    this.windowTextView = windowTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root; the parent, when given, only supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_item_order_status, parent, false);
    // Attaching is manual, so a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes this inflate call throw from bind.
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view. For example,
    // if dayTextView and windowTextView were both absent, checking ends at the second lookup and
    // only dayTextView is named.
    missingId: {
      id = R.id.costTextView;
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

      id = R.id.lblOrder;
      TextView lblOrder = ViewBindings.findChildViewById(rootView, id);
      if (lblOrder == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.methodDescriptionTextView;
      TextView methodDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (methodDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.methodImageView;
      ImageView methodImageView = ViewBindings.findChildViewById(rootView, id);
      if (methodImageView == null) {
        break missingId;
      }

      id = R.id.methodShippingTittle;
      TextView methodShippingTittle = ViewBindings.findChildViewById(rootView, id);
      if (methodShippingTittle == null) {
        break missingId;
      }

      // orderContainer is the root itself, so there is no lookup and no id to report. This cast
      // runs after the first nine lookups. A missing view among those nine is therefore reported
      // first, while a root that is not a ConstraintLayout throws ClassCastException here, before
      // orderExpandable is checked.
      ConstraintLayout orderContainer = (ConstraintLayout) rootView;

      id = R.id.orderExpandable;
      ConstraintLayout orderExpandable = ViewBindings.findChildViewById(rootView, id);
      if (orderExpandable == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.orderTitleContainer;
      ConstraintLayout orderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleContainer == null) {
        break missingId;
      }

      id = R.id.ordersDescriptionCardView;
      // A view with this id but of another class throws ClassCastException on this assignment.
      CardView ordersDescriptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (ordersDescriptionCardView == null) {
        break missingId;
      }

      id = R.id.ordersDescriptionTextView;
      TextView ordersDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ordersDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.statusTittle;
      TextView statusTittle = ViewBindings.findChildViewById(rootView, id);
      if (statusTittle == null) {
        break missingId;
      }

      id = R.id.tvNumberOrder;
      TextView tvNumberOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOrder == null) {
        break missingId;
      }

      id = R.id.tvShowProducts;
      TextView tvShowProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvShowProducts == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // windowTextView is the nineteenth and last lookup; passing it means every required child is
      // present.
      id = R.id.windowTextView;
      TextView windowTextView = ViewBindings.findChildViewById(rootView, id);
      if (windowTextView == null) {
        break missingId;
      }

      // The root is cast again here; the earlier cast at orderContainer has already succeeded, so
      // this one cannot fail.
      return new LayoutItemOrderStatusBinding((ConstraintLayout) rootView, costTextView, dayTextView,
          dot1TextView, dot2TextView, lblOrder, llStatus, methodDescriptionTextView, methodImageView,
          methodShippingTittle, orderContainer, orderExpandable, orderTitle, orderTitleContainer,
          ordersDescriptionCardView, ordersDescriptionTextView, statusTittle, tvNumberOrder,
          tvShowProducts, tvStatus, windowTextView);
    }
    // Only a break reaches here. getResourceName turns the failed id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any of the nineteen views fails at inflate
    // or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
