/*
 * Wraps a view tree inflated from the dialog_select_delivery_event layout so that its root and
 * four required child views are reachable as fields instead of through repeated ID lookups. Both
 * inflate overloads end in bind, which searches the tree for each child in a fixed order and
 * either builds the object or throws a NullPointerException naming the first ID it could not find.
 * Instances come only from bind, so every field is non-null once a binding exists, and the root
 * must be a ConstraintLayout because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_select_delivery_event.
 */
public final class DialogSelectDeliveryEventBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddressSelected;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llNewAddress;

  @NonNull
  public final TextView tvAddress;

  private DialogSelectDeliveryEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddressSelected, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llNewAddress, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivAddressSelected = ivAddressSelected;
    this.llAddress = llAddress;
    this.llNewAddress = llNewAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDeliveryEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDeliveryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it only borrows parent for layout parameters;
    // attaching happens separately through addView, which means attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_delivery_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDeliveryEventBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labelled block leaves
    // id naming exactly the view that was absent; the success path returns from inside the block,
    // so the lines after it run only on failure.
    missingId: {
      id = R.id.ivAddressSelected;
      ImageView ivAddressSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressSelected == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llNewAddress;
      LinearLayout llNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNewAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new DialogSelectDeliveryEventBinding((ConstraintLayout) rootView, ivAddressSelected,
          llAddress, llNewAddress, tvAddress);
    }
    // For example, if llAddress is absent the search stops there with id equal to R.id.llAddress,
    // tvAddress is never looked up, and the exception message ends with that ID's full resource
    // name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
