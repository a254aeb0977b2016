/*
 * Wraps the delivery-choice dialog layout, whose root is a LinearLayout, and exposes sixteen of
 * its child views as typed public fields. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root to bind directly.
 * bind resolves every field before the constructor runs, so an instance exists only when all views
 * were found. Otherwise bind throws instead of returning a partial binding.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogSelectDeliveryWantedBinding implements ViewBinding {
  /**
   * The layout's root is kept private and handed out only through getRoot, which returns it typed
   * as LinearLayout to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is set once by the private constructor, which only bind
   * calls, so holders can read them without null checks.
   */
  @NonNull
  public final AppCompatButton btnSubscribe;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressSelected;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivStoreSelected;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llChangeStore;

  @NonNull
  public final RelativeLayout llMyStores;

  @NonNull
  public final LinearLayout llNewAddress;

  @NonNull
  public final ConstraintLayout primeContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChangeStore;

  @NonNull
  public final TextView tvMyStore;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvPrime;

  /**
   * Private so that bind is the only way to build an instance; it stores the arguments as given
   * without checking them, relying on bind to have rejected nulls.
   */
  private DialogSelectDeliveryWantedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubscribe, @NonNull ImageView ivAddress,
      @NonNull ImageView ivAddressSelected, @NonNull ImageView ivPrime, @NonNull ImageView ivStore,
      @NonNull ImageView ivStoreSelected, @NonNull RelativeLayout llAddress,
      @NonNull LinearLayout llChangeStore, @NonNull RelativeLayout llMyStores,
      @NonNull LinearLayout llNewAddress, @NonNull ConstraintLayout primeContainer,
      @NonNull TextView tvAddress, @NonNull TextView tvChangeStore, @NonNull TextView tvMyStore,
      @NonNull TextView tvNewAddress, @NonNull TextView tvPrime) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivAddress = ivAddress;
    this.ivAddressSelected = ivAddressSelected;
    this.ivPrime = ivPrime;
    this.ivStore = ivStore;
    this.ivStoreSelected = ivStoreSelected;
    this.llAddress = llAddress;
    this.llChangeStore = llChangeStore;
    this.llMyStores = llMyStores;
    this.llNewAddress = llNewAddress;
    this.primeContainer = primeContainer;
    this.tvAddress = tvAddress;
    this.tvChangeStore = tvChangeStore;
    this.tvMyStore = tvMyStore;
    this.tvNewAddress = tvNewAddress;
    this.tvPrime = tvPrime;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogSelectDeliveryWantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static DialogSelectDeliveryWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is always the layout's own root rather
    // than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_select_delivery_wanted, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, such as one inflated elsewhere; the
   * root must itself be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static DialogSelectDeliveryWantedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so if both ivAddress and
      // tvPrime are absent, the error names ivAddress only.
      id = R.id.btnSubscribe;
      AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivAddressSelected;
      ImageView ivAddressSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressSelected == null) {
        break missingId;
      }

      id = R.id.ivPrime;
      ImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ivStoreSelected;
      ImageView ivStoreSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreSelected == null) {
        break missingId;
      }

      id = R.id.llAddress;
      RelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llChangeStore;
      LinearLayout llChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (llChangeStore == null) {
        break missingId;
      }

      id = R.id.llMyStores;
      RelativeLayout llMyStores = ViewBindings.findChildViewById(rootView, id);
      if (llMyStores == null) {
        break missingId;
      }

      id = R.id.llNewAddress;
      LinearLayout llNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNewAddress == null) {
        break missingId;
      }

      id = R.id.primeContainer;
      ConstraintLayout primeContainer = ViewBindings.findChildViewById(rootView, id);
      if (primeContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChangeStore;
      TextView tvChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStore == null) {
        break missingId;
      }

      id = R.id.tvMyStore;
      TextView tvMyStore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStore == null) {
        break missingId;
      }

      id = R.id.tvNewAddress;
      TextView tvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tvPrime;
      TextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new DialogSelectDeliveryWantedBinding((LinearLayout) rootView, btnSubscribe, ivAddress,
          ivAddressSelected, ivPrime, ivStore, ivStoreSelected, llAddress, llChangeStore,
          llMyStores, llNewAddress, primeContainer, tvAddress, tvChangeStore, tvMyStore,
          tvNewAddress, tvPrime);
    }
    // Turns the numeric id left by the failed lookup into its package:type/name form for the
    // message; an id unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to mark that a required view would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
