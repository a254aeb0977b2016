/*
 * Gives typed access to the twenty child views of the fragment_coupon_cart layout, among them
 * buttons, an EditText, a CardView, image views, text views and nested ConstraintLayouts. The
 * inflate overloads create the layout and hand its root to bind. bind looks up each child by id in
 * a fixed order and stops at the first missing one, throwing a NullPointerException that names it;
 * otherwise it passes all the views to the private constructor. A constructed instance therefore
 * holds only non-null views in its final fields.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentCouponCartBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; each public field below is a view that bind found
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ConstraintLayout bottomContainer1;

  @NonNull
  public final ConstraintLayout bottomContainer3;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerEmptyState;

  @NonNull
  public final CardView couponView;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final ImageView imageEmptyState;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * Despite its name, this field is a ConstraintLayout, so only ViewGroup and ConstraintLayout
   * methods apply to it; bind fetches it with that type too.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView subtotalTagTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalToPayTagTextView;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTotalCupons;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvcouponMsj;

  /**
   * Arguments must stay in the same order as the call in bind. Several share a type (six
   * ConstraintLayouts counting the root, and seven TextViews), so swapping two of them still
   * compiles and silently binds the wrong view to a field.
   */
  private FragmentCouponCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull ImageView arrowImageView,
      @NonNull ConstraintLayout bottomContainer1, @NonNull ConstraintLayout bottomContainer3,
      @NonNull AppCompatButton confirmButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout containerEmptyState, @NonNull CardView couponView,
      @NonNull EditText etCoupon, @NonNull ImageView imageEmptyState, @NonNull ImageView ivDelete,
      @NonNull ImageView loadingImageView, @NonNull ConstraintLayout progressBar,
      @NonNull TextView subtotalTagTextView, @NonNull TextView titleTextView,
      @NonNull TextView totalToPayTagTextView, @NonNull TextView tvCoupon,
      @NonNull TextView tvTotalCupons, @NonNull TextView tvTotalDiscount,
      @NonNull TextView tvcouponMsj) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.arrowImageView = arrowImageView;
    this.bottomContainer1 = bottomContainer1;
    this.bottomContainer3 = bottomContainer3;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.containerEmptyState = containerEmptyState;
    this.couponView = couponView;
    this.etCoupon = etCoupon;
    this.imageEmptyState = imageEmptyState;
    this.ivDelete = ivDelete;
    this.loadingImageView = loadingImageView;
    this.progressBar = progressBar;
    this.subtotalTagTextView = subtotalTagTextView;
    this.titleTextView = titleTextView;
    this.totalToPayTagTextView = totalToPayTagTextView;
    this.tvCoupon = tvCoupon;
    this.tvTotalCupons = tvTotalCupons;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvcouponMsj = tvcouponMsj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself rather than parent, which
    // is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_coupon_cart, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponCartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // Checks run in declaration order, with addButton first and tvcoupon_msj last, so if several
    // views are absent the error names only the earliest one.
    missingId: {
      id = R.id.addButton;
      // Each assignment casts the generic result to the declared type, so an id placed on a view
      // of another class throws ClassCastException rather than breaking out.
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bottomContainer1;
      ConstraintLayout bottomContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer1 == null) {
        break missingId;
      }

      id = R.id.bottomContainer3;
      ConstraintLayout bottomContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer3 == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case names, so the layout uses container_empty_state
      // where the field is containerEmptyState; the same holds for image_empty_state and
      // tvcoupon_msj.
      id = R.id.container_empty_state;
      ConstraintLayout containerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyState == null) {
        break missingId;
      }

      id = R.id.couponView;
      CardView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.etCoupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.image_empty_state;
      ImageView imageEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyState == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, so the view carrying this id in the layout must be one,
      // or a subclass of it.
      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtotalTagTextView;
      TextView subtotalTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTagTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalToPayTagTextView;
      TextView totalToPayTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalToPayTagTextView == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvTotalCupons;
      TextView tvTotalCupons = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCupons == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tvcoupon_msj;
      TextView tvcouponMsj = ViewBindings.findChildViewById(rootView, id);
      if (tvcouponMsj == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all twenty lookups have passed.
      return new FragmentCouponCartBinding((ConstraintLayout) rootView, addButton, arrowImageView,
          bottomContainer1, bottomContainer3, confirmButton, constraintLayout, containerEmptyState,
          couponView, etCoupon, imageEmptyState, ivDelete, loadingImageView, progressBar,
          subtotalTagTextView, titleTextView, totalToPayTagTextView, tvCoupon, tvTotalCupons,
          tvTotalDiscount, tvcouponMsj);
    }
    // For a missing message view, the text ends with id/tvcoupon_msj, the resource's own
    // underscored name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
