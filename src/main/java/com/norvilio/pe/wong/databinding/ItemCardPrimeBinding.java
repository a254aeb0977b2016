/*
 * Binds the item_card_prime layout, exposing its ConstraintLayout root, an ImageView, a
 * RadioButton and two TextViews as non-null fields. bind searches for them by ID in declaration
 * order and throws a NullPointerException naming the first ID not found, while inflate only
 * inflates the layout and delegates to bind.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.item_card_prime.
 */
public final class ItemCardPrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * bind fetches this ID as a RadioButton, so the layout's view with this ID must be one or the
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final RadioButton rvSelected;

  @NonNull
  public final TextView tvTarjetaFill;

  @NonNull
  public final TextView tvTarjetaFillPred;

  private ItemCardPrimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RadioButton rvSelected, @NonNull TextView tvTarjetaFill,
      @NonNull TextView tvTarjetaFillPred) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rvSelected = rvSelected;
    this.tvTarjetaFill = tvTarjetaFill;
    this.tvTarjetaFillPred = tvTarjetaFillPred;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater uses parent only for layout
    // parameters and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPrimeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvTarjetaFillPred is absent, the first three lookups succeed, the fourth breaks
    // with id still set to R.id.tvTarjetaFillPred, and the exception names that resource.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RadioButton rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.tvTarjetaFill;
      TextView tvTarjetaFill = ViewBindings.findChildViewById(rootView, id);
      if (tvTarjetaFill == null) {
        break missingId;
      }

      id = R.id.tvTarjetaFillPred;
      TextView tvTarjetaFillPred = ViewBindings.findChildViewById(rootView, id);
      if (tvTarjetaFillPred == null) {
        break missingId;
      }

      // The unchecked cast makes a ConstraintLayout root a precondition of bind.
      return new ItemCardPrimeBinding((ConstraintLayout) rootView, ivDelete, rvSelected,
          tvTarjetaFill, tvTarjetaFillPred);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
