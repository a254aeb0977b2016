/*
 * Binds layout_card_prime_subscribe: a subscribe button, a card view, two images, an inner
 * ConstraintLayout and a description text, all under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up the six children in field order and throws a
 * NullPointerException naming the first missing ID. Only when every child is found is the root
 * cast and the binding built. Callers then reach each view through the public final fields, which
 * do not change after construction.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutCardPrimeSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubscribe;

  /**
   * The field is camel case, while bind looks it up by the underscored ID R.id.cv_prime_invite.
   */
  @NonNull
  public final CardView cvPrimeInvite;

  @NonNull
  public final ImageView ivFruits;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * primeInvite is a ConstraintLayout found by ID beneath the root. It is not the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout primeInvite;

  @NonNull
  public final AppCompatTextView tvDescriptionPrime;

  private LayoutCardPrimeSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubscribe, @NonNull CardView cvPrimeInvite,
      @NonNull ImageView ivFruits, @NonNull AppCompatImageView ivLogo,
      @NonNull ConstraintLayout primeInvite, @NonNull AppCompatTextView tvDescriptionPrime) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cvPrimeInvite = cvPrimeInvite;
    this.ivFruits = ivFruits;
    this.ivLogo = ivLogo;
    this.primeInvite = primeInvite;
    this.tvDescriptionPrime = tvDescriptionPrime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardPrimeSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardPrimeSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.layout_card_prime_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardPrimeSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubscribe;
      AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cv_prime_invite;
      CardView cvPrimeInvite = ViewBindings.findChildViewById(rootView, id);
      if (cvPrimeInvite == null) {
        break missingId;
      }

      id = R.id.ivFruits;
      ImageView ivFruits = ViewBindings.findChildViewById(rootView, id);
      if (ivFruits == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.primeInvite;
      ConstraintLayout primeInvite = ViewBindings.findChildViewById(rootView, id);
      if (primeInvite == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPrime;
      AppCompatTextView tvDescriptionPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPrime == null) {
        break missingId;
      }

      return new LayoutCardPrimeSubscribeBinding((ConstraintLayout) rootView, btnSubscribe,
          cvPrimeInvite, ivFruits, ivLogo, primeInvite, tvDescriptionPrime);
    }
    // For example, if btnSubscribe and cv_prime_invite are found but ivFruits is not, id still
    // holds R.id.ivFruits, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
