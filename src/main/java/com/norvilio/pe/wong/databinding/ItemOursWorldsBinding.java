/*
 * Gives typed access to the item_ours_worlds layout: a ConstraintLayout root with a card, an image
 * and a text view. Both inflate overloads end in bind, which can also be used on an existing view.
 * bind finds the three children by ID in field order and builds the object only when all are
 * present; otherwise it throws naming the first missing one.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemOursWorldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ImageView firstIv;

  @NonNull
  public final AppCompatTextView tvNamePromo;

  private ItemOursWorldsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView firstCard,
      @NonNull ImageView firstIv, @NonNull AppCompatTextView tvNamePromo) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.firstIv = firstIv;
    this.tvNamePromo = tvNamePromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOursWorldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOursWorldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes parent supply only layout params; the manual addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ours_worlds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOursWorldsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the exception names the first missing view.
    int id;
    // Returning inside the block skips the throw; a break leaves id at the lookup that failed.
    missingId: {
      id = R.id.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.firstIv;
      ImageView firstIv = ViewBindings.findChildViewById(rootView, id);
      if (firstIv == null) {
        break missingId;
      }

      id = R.id.tvNamePromo;
      AppCompatTextView tvNamePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePromo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout.
      return new ItemOursWorldsBinding((ConstraintLayout) rootView, firstCard, firstIv, tvNamePromo);
    }
    // If firstCard is found but firstIv is not, id is R.id.firstIv and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
