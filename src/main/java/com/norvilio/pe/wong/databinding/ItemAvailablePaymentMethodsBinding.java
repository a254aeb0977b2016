/*
 * Binds the payment method item layout, whose root is a CardView holding a ConstraintLayout, an
 * ImageView, a RecyclerView and a TextView. The inflate overloads create the tree and pass it to
 * bind. Bind resolves the four children by ID and throws with the missing resource name if any
 * lookup comes back null.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemAvailablePaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  /**
   * Refers to the same CardView object as rootView, so it and getRoot return one instance.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView ivCardLeft;

  @NonNull
  public final RecyclerView rvCardRight;

  @NonNull
  public final TextView tvPaymentMethod;

  private ItemAvailablePaymentMethodsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clPaymentMethod, @NonNull CardView container,
      @NonNull ImageView ivCardLeft, @NonNull RecyclerView rvCardRight,
      @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.clPaymentMethod = clPaymentMethod;
    this.container = container;
    this.ivCardLeft = ivCardLeft;
    this.rvCardRight = rvCardRight;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailablePaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailablePaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the CardView itself, not the parent. It
    // is then added by hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_available_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailablePaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clPaymentMethod;
      ConstraintLayout clPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethod == null) {
        break missingId;
      }

      // Taken from the root itself with no ID lookup, so this step cannot trigger the missing-view
      // path, only a ClassCastException if the root is not a CardView.
      CardView container = (CardView) rootView;

      id = R.id.ivCardLeft;
      ImageView ivCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLeft == null) {
        break missingId;
      }

      id = R.id.rvCardRight;
      RecyclerView rvCardRight = ViewBindings.findChildViewById(rootView, id);
      if (rvCardRight == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      return new ItemAvailablePaymentMethodsBinding((CardView) rootView, clPaymentMethod, container,
          ivCardLeft, rvCardRight, tvPaymentMethod);
    }
    // Only reached by a break. For instance, if ivCardLeft is missing, the message names
    // id/ivCardLeft, because the id variable was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
