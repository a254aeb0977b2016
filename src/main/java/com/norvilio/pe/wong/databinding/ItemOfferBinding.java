/*
 * Gives typed access to the item_offer layout: a ConstraintLayout root with a card, an image and a
 * text view. Both inflate overloads end in bind, which can also bind a view inflated elsewhere.
 * bind finds the three children in field order and builds the object only if all exist; otherwise
 * it throws with the first missing ID.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final AppCompatImageView ivCampaign;

  @NonNull
  public final AppCompatTextView tvNamePromo;

  private ItemOfferBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardBackground,
      @NonNull AppCompatImageView ivCampaign, @NonNull AppCompatTextView tvNamePromo) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.ivCampaign = ivCampaign;
    this.tvNamePromo = tvNamePromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params; the addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the exception names the first missing view.
    int id;
    // Each break jumps past the return to the throw, leaving id set to the lookup that came back
    // null.
    missingId: {
      id = R.id.cardBackground;
      CardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.ivCampaign;
      AppCompatImageView ivCampaign = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaign == null) {
        break missingId;
      }

      id = R.id.tvNamePromo;
      AppCompatTextView tvNamePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePromo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any view that is not a ConstraintLayout.
      return new ItemOfferBinding((ConstraintLayout) rootView, cardBackground, ivCampaign,
          tvNamePromo);
    }
    // For example, with cardBackground present and ivCampaign absent, id is R.id.ivCampaign and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
