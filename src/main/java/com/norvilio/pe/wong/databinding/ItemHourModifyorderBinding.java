/*
 * Gives typed access to the item_hour_modifyorder layout: a ConstraintLayout root with a card, a
 * radio group, one radio button and two text views. Both inflate overloads end in bind, which may
 * also be called on an existing view. bind looks the five children up in field order and
 * constructs the object only if all are found, throwing with the first missing ID otherwise.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemHourModifyorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewHour;

  @NonNull
  public final RadioGroup radioBtnGroup;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvPrice;

  private ItemHourModifyorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewHour, @NonNull RadioGroup radioBtnGroup,
      @NonNull RadioButton radioButton8, @NonNull TextView tvHour, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardViewHour = cardViewHour;
    this.radioBtnGroup = radioBtnGroup;
    this.radioButton8 = radioButton8;
    this.tvHour = tvHour;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourModifyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourModifyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; when
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hour_modifyorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourModifyorderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the exception names the first missing view.
    int id;
    // Returning from inside the block skips the throw; each break leaves id at the lookup that
    // failed.
    missingId: {
      id = R.id.cardViewHour;
      // findChildViewById searches the root's descendants; null means the inflated layout lacks
      // this ID.
      CardView cardViewHour = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHour == null) {
        break missingId;
      }

      id = R.id.radioBtnGroup;
      RadioGroup radioBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnGroup == null) {
        break missingId;
      }

      id = R.id.radioButton8;
      RadioButton radioButton8 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton8 == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind received a view other than a
      // ConstraintLayout.
      return new ItemHourModifyorderBinding((ConstraintLayout) rootView, cardViewHour, radioBtnGroup,
          radioButton8, tvHour, tvPrice);
    }
    // If cardViewHour and radioBtnGroup are found but radioButton8 is not, id is R.id.radioButton8
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
