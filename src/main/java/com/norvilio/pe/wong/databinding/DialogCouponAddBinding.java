/*
 * Binds the dialog_coupon_add layout to five typed child fields under a ConstraintLayout root. The
 * root comes from inflate or from the caller, bind looks up each child by id, and the private
 * constructor stores the results in final fields. A child missing from the layout makes bind throw
 * before any instance exists.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogCouponAddBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind was given; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginPrime;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView tvSubscription;

  /**
   * Only bind calls this constructor, so every field is set to a view that was actually found.
   */
  private DialogCouponAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoginPrime, @NonNull TextView headersubtitle,
      @NonNull ImageView imageView10, @NonNull ImageView imageView14,
      @NonNull TextView tvSubscription) {
    this.rootView = rootView;
    this.btnLoginPrime = btnLoginPrime;
    this.headersubtitle = headersubtitle;
    this.imageView10 = imageView10;
    this.imageView14 = imageView14;
    this.tvSubscription = tvSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with false so attaching stays under this method's control; a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_coupon_add, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of this block with id
    // holding the missing id.
    missingId: {
      id = R.id.btnLoginPrime;
      AppCompatButton btnLoginPrime = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginPrime == null) {
        break missingId;
      }

      id = R.id.headersubtitle;
      TextView headersubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitle == null) {
        break missingId;
      }

      id = R.id.imageView10;
      // Both ImageView fields are found by their own ids, so a layout that has only one of them
      // still fails at the other.
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException.
      return new DialogCouponAddBinding((ConstraintLayout) rootView, btnLoginPrime, headersubtitle,
          imageView10, imageView14, tvSubscription);
    }
    // The message uses the resource name of the failing id, taken from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
