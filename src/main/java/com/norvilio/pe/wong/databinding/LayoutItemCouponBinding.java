/*
 * Binds layout_item_coupon, a CardView root with four TextViews, to a typed holder. The snake_case
 * ids in the layout map to camelCase fields. The inflate overloads end in bind, which checks each
 * id in turn. bind builds the holder only when all four views are present and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutItemCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textExpiration;

  /**
   * Private, so the four text fields are always set from successful lookups in bind.
   */
  private LayoutItemCouponBinding(@NonNull CardView rootView, @NonNull TextView textCode,
      @NonNull TextView textCopy, @NonNull TextView textDescription,
      @NonNull TextView textExpiration) {
    this.rootView = rootView;
    this.textCode = textCode;
    this.textCopy = textCopy;
    this.textDescription = textDescription;
    this.textExpiration = textExpiration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is attached by hand so the
    // returned view stays the CardView, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is text_code while the field is textCode, so renaming either side requires changing
      // this lookup too.
      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_copy;
      TextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.text_description;
      // Order matters for reporting: if text_description and text_expiration are both missing,
      // only text_description appears in the message.
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_expiration;
      TextView textExpiration = ViewBindings.findChildViewById(rootView, id);
      if (textExpiration == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a CardView.
      return new LayoutItemCouponBinding((CardView) rootView, textCode, textCopy, textDescription,
          textExpiration);
    }
    // getResourceName yields a package:type/entry string, for example one ending in id/text_copy
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
