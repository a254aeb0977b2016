/*
 * Binds the item_exclusive_offer layout, exposing its promo image and card as typed fields over a
 * ConstraintLayout root. Both inflate overloads inflate the layout and then hand the root to bind.
 * bind looks up the image first and the card second, and it fails on the first one that is
 * missing, so a binding is built only when both views exist.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemExclusiveOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exclusivePromoImage;

  @NonNull
  public final CardView firstCard;

  private ItemExclusiveOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exclusivePromoImage, @NonNull CardView firstCard) {
    this.rootView = rootView;
    this.exclusivePromoImage = exclusivePromoImage;
    this.firstCard = firstCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so its own root comes back. parent, when given,
    // only supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.item_exclusive_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips construction and reaches the error report, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.exclusivePromoImage;
      ImageView exclusivePromoImage = ViewBindings.findChildViewById(rootView, id);
      if (exclusivePromoImage == null) {
        break missingId;
      }

      id = R.id.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemExclusiveOfferBinding((ConstraintLayout) rootView, exclusivePromoImage,
          firstCard);
    }
    // If exclusivePromoImage is missing, the card is never looked up, so only the first absent id
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
