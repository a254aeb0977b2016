/*
 * Holds typed references to the views of the order item layout: a CardView root containing a
 * button, text views, two linear layouts, an image, a guide view and a nested RecyclerView. Either
 * inflate overload loads the layout and passes its root to bind. bind looks up each child by id
 * and builds the instance through the private constructor. Callers can also call bind directly on
 * a view that is already inflated. Every field is final and set once, so an instance describes one
 * inflated tree whose top is the card returned by getRoot.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Implements ViewBinding so generic holders can reach the root through getRoot; the root itself
 * stays private, while the child views are public final fields.
 */
public final class LayoutItemOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The public fields are assigned only in the constructor. None is null once bind returns,
   * because bind throws before construction if any lookup comes back null.
   */
  @NonNull
  public final View bottomGuideView;

  @NonNull
  public final AppCompatButton btnShowOrder;

  @NonNull
  public final TextView lblOrder;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ImageView menu2ImageView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCreateList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvModifyOrder;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReplyOrder;

  @NonNull
  public final TextView tvShowVoucher;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only caller and every argument has already been found. The argument
   * order must match the call in bind: fourteen parameters share the type TextView, so a swap
   * would still compile but point fields at the wrong views.
   */
  private LayoutItemOrderBinding(@NonNull CardView rootView, @NonNull View bottomGuideView,
      @NonNull AppCompatButton btnShowOrder, @NonNull TextView lblOrder,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llStatus,
      @NonNull ImageView menu2ImageView, @NonNull RecyclerView rvProducts,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvCreateList, @NonNull TextView tvDate,
      @NonNull TextView tvModifyOrder, @NonNull TextView tvOrder, @NonNull TextView tvProducts,
      @NonNull TextView tvQuantity, @NonNull TextView tvReplyOrder, @NonNull TextView tvShowVoucher,
      @NonNull TextView tvStatus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bottomGuideView = bottomGuideView;
    this.btnShowOrder = btnShowOrder;
    this.lblOrder = lblOrder;
    this.llMenu = llMenu;
    this.llStatus = llStatus;
    this.menu2ImageView = menu2ImageView;
    this.rvProducts = rvProducts;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCreateList = tvCreateList;
    this.tvDate = tvDate;
    this.tvModifyOrder = tvModifyOrder;
    this.tvOrder = tvOrder;
    this.tvProducts = tvProducts;
    this.tvQuantity = tvQuantity;
    this.tvReplyOrder = tvReplyOrder;
    this.tvShowVoucher = tvShowVoucher;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  /**
   * Narrows the ViewBinding return type to CardView; this is the same object that bind cast from
   * its input.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container. Use the
   * three-argument form when the view will sit in a RecyclerView or another ViewGroup.
   */
  @NonNull
  public static LayoutItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent. The
    // parent, when given, only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.layout_item_order, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent as true with a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing view fails inflate as well.
    return bind(root);
  }

  /**
   * The eighteen lookups run in field order inside the labeled block, and the first null breaks
   * out with id still holding that view's id. For example, if both tvDate and tvTotal were absent,
   * checking stops at tvDate, the tenth lookup, and only tvDate is named in the message.
   */
  @NonNull
  public static LayoutItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bottomGuideView;
      // findChildViewById returns null when no view under rootView has the id. A view with the
      // right id but a different class throws ClassCastException at this assignment.
      View bottomGuideView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideView == null) {
        break missingId;
      }

      id = R.id.btnShowOrder;
      AppCompatButton btnShowOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOrder == null) {
        break missingId;
      }

      id = R.id.lblOrder;
      TextView lblOrder = ViewBindings.findChildViewById(rootView, id);
      if (lblOrder == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.menu2ImageView;
      ImageView menu2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (menu2ImageView == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      // Only the RecyclerView itself is bound here; nothing in this class sets its adapter or
      // layout manager.
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCreateList;
      TextView tvCreateList = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateList == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvModifyOrder;
      TextView tvModifyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyOrder == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvProducts;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvReplyOrder;
      TextView tvReplyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyOrder == null) {
        break missingId;
      }

      id = R.id.tvShowVoucher;
      TextView tvShowVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvShowVoucher == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a CardView.
      return new LayoutItemOrderBinding((CardView) rootView, bottomGuideView, btnShowOrder, lblOrder,
          llMenu, llStatus, menu2ImageView, rvProducts, tvCancelOrder, tvCreateList, tvDate,
          tvModifyOrder, tvOrder, tvProducts, tvQuantity, tvReplyOrder, tvShowVoucher, tvStatus,
          tvTotal);
    }
    // Reachable only through a break. getResourceName turns the saved id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it surfaces as a crash at inflate or
    // bind time rather than as something callers must declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
