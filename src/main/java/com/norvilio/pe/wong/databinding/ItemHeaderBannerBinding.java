/*
 * Gives typed access to the views of the item_header_banner layout: a ConstraintLayout root
 * holding a button, a card, three images, a linear layout and a text view. Both inflate overloads
 * end in bind, which can also be called on a view inflated elsewhere. bind looks up all seven
 * children by ID and builds the object only when every lookup succeeds; otherwise it throws naming
 * the first missing ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemHeaderBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ImageView ivFruits;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final LinearLayoutCompat llPrime;

  @NonNull
  public final TextView tvPrime;

  private ItemHeaderBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubscribe, @NonNull CardView firstCard,
      @NonNull ImageView ivFruits, @NonNull ImageView ivHeader, @NonNull ImageView ivPrime,
      @NonNull LinearLayoutCompat llPrime, @NonNull TextView tvPrime) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.firstCard = firstCard;
    this.ivFruits = ivFruits;
    this.ivHeader = ivHeader;
    this.ivPrime = ivPrime;
    this.llPrime = llPrime;
    this.tvPrime = tvPrime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only to build layout params; adding the
    // view happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the exception names the first missing view.
    int id;
    // A full pass returns from inside the block; any break skips the constructor and reaches the
    // throw with id holding the failed lookup.
    missingId: {
      id = R.id.btnSubscribe;
      AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.ivFruits;
      ImageView ivFruits = ViewBindings.findChildViewById(rootView, id);
      if (ivFruits == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivPrime;
      ImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      id = R.id.llPrime;
      LinearLayoutCompat llPrime = ViewBindings.findChildViewById(rootView, id);
      if (llPrime == null) {
        break missingId;
      }

      id = R.id.tvPrime;
      TextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemHeaderBannerBinding((ConstraintLayout) rootView, btnSubscribe, firstCard,
          ivFruits, ivHeader, ivPrime, llPrime, tvPrime);
    }
    // For example, if btnSubscribe and firstCard are found but ivFruits is not, id still equals
    // R.id.ivFruits, and getResourceName turns it into that entry's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
