/*
 * Binds the views of the fragment_payment_wallet layout to typed fields so callers need no lookups
 * of their own. Either inflate overload turns the layout into a view tree and hands its root to
 * bind. bind looks up each required id below that root in a fixed order and passes the found views
 * to the private constructor. The first id not found stops the lookup and is named in a
 * NullPointerException, so a built binding always holds all sixteen child views plus the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding never changes once built.
 */
public final class FragmentPaymentWalletBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming root to ConstraintLayout, so a layout
   * whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayout llAvailableCard;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llHtml;

  /**
   * Typed as ConstraintLayout, so the progressBar id has to name a layout container in this
   * layout; a view of another class under that id fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rvAvailablePayments;

  @NonNull
  public final RecyclerView rvCardAgainst;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvAvailableCards;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPagoYape1;

  @NonNull
  public final TextView tvPagoYape2;

  @NonNull
  public final TextView tvPagoYape3;

  @NonNull
  public final TextView tvchoose;

  private FragmentPaymentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull CardView cardView,
      @NonNull AppCompatButton confirmButton, @NonNull LinearLayout llAvailableCard,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llHtml,
      @NonNull ConstraintLayout progressBar, @NonNull RecyclerView rvAvailablePayments,
      @NonNull RecyclerView rvCardAgainst, @NonNull TextView titleTextView,
      @NonNull TextView tvAvailableCards, @NonNull TextView tvDescription,
      @NonNull TextView tvPagoYape1, @NonNull TextView tvPagoYape2, @NonNull TextView tvPagoYape3,
      @NonNull TextView tvchoose) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.cardView = cardView;
    this.confirmButton = confirmButton;
    this.llAvailableCard = llAvailableCard;
    this.llDescription = llDescription;
    this.llHtml = llHtml;
    this.progressBar = progressBar;
    this.rvAvailablePayments = rvAvailablePayments;
    this.rvCardAgainst = rvCardAgainst;
    this.titleTextView = titleTextView;
    this.tvAvailableCards = tvAvailableCards;
    this.tvDescription = tvDescription;
    this.tvPagoYape1 = tvPagoYape1;
    this.tvPagoYape2 = tvPagoYape2;
    this.tvPagoYape3 = tvPagoYape3;
    this.tvchoose = tvchoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout params
    // from the layout file are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params for the root from that
    // parent while returning the root itself, not the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_payment_wallet, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that after a break it still names the view not found. The
    // checks run in the order written, so with cardView and tvchoose both absent the message names
    // cardView.
    missingId: {
      id = R.id.arrowImageView;
      // Searches the views below rootView. The result is cast to the declared type, so a view of
      // another class under this id throws ClassCastException here instead of yielding null.
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.llAvailableCard;
      LinearLayout llAvailableCard = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableCard == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llHtml;
      LinearLayout llHtml = ViewBindings.findChildViewById(rootView, id);
      if (llHtml == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAvailablePayments;
      RecyclerView rvAvailablePayments = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailablePayments == null) {
        break missingId;
      }

      id = R.id.rvCardAgainst;
      RecyclerView rvCardAgainst = ViewBindings.findChildViewById(rootView, id);
      if (rvCardAgainst == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvAvailableCards;
      TextView tvAvailableCards = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCards == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPagoYape1;
      TextView tvPagoYape1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPagoYape1 == null) {
        break missingId;
      }

      id = R.id.tvPagoYape2;
      TextView tvPagoYape2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPagoYape2 == null) {
        break missingId;
      }

      id = R.id.tvPagoYape3;
      TextView tvPagoYape3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPagoYape3 == null) {
        break missingId;
      }

      id = R.id.tvchoose;
      TextView tvchoose = ViewBindings.findChildViewById(rootView, id);
      if (tvchoose == null) {
        break missingId;
      }

      return new FragmentPaymentWalletBinding((ConstraintLayout) rootView, arrowImageView, cardView,
          confirmButton, llAvailableCard, llDescription, llHtml, progressBar, rvAvailablePayments,
          rvCardAgainst, titleTextView, tvAvailableCards, tvDescription, tvPagoYape1, tvPagoYape2,
          tvPagoYape3, tvchoose);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view break at bind time instead of leaving
    // a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
