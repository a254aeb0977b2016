/*
 * Binds the order-number card layout. inflate loads it and hands the root to bind, which finds
 * four TextViews by id and wraps them together with the CardView root. bind is the only path to
 * the private constructor, so every instance has all four views set.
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

public final class LayoutItemOrderNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * The argument order must match the call in bind: all four children are TextViews, so a swap
   * would compile and quietly cross two fields.
   */
  private LayoutItemOrderNumberBinding(@NonNull CardView rootView, @NonNull TextView tvCode,
      @NonNull TextView tvCodeNumber, @NonNull TextView tvNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvCodeNumber = tvCodeNumber;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters and attaching happens below. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_item_order_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checks run tvCode, tvCodeNumber, tvNumber, tvStatus. If tvCodeNumber and tvStatus were both
    // absent, the break at tvCodeNumber leaves id on that view, and it alone is named.
    missingId: {
      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeNumber;
      TextView tvCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here after all
      // four lookups pass.
      return new LayoutItemOrderNumberBinding((CardView) rootView, tvCode, tvCodeNumber, tvNumber,
          tvStatus);
    }
    // Only a break reaches here. id still holds the id that failed, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
