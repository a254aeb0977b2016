/*
 * Wraps the layout_item_checkout_days layout, a CardView root around a ConstraintLayout and two
 * TextViews, so callers reach its views through typed fields instead of repeated lookups. Both
 * inflate overloads end in bind, which finds each child by id and builds the holder only when
 * every lookup succeeded. A missing child makes bind throw a NullPointerException naming its id,
 * so no instance ever carries a null field.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemCheckoutDaysBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView weekDayTextView;

  /**
   * Private, so bind is the only way to create an instance and every field comes from a successful
   * lookup.
   */
  private LayoutItemCheckoutDaysBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView dayTextView,
      @NonNull TextView weekDayTextView) {
    this.rootView = rootView;
    this.container = container;
    this.dayTextView = dayTextView;
    this.weekDayTextView = weekDayTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCheckoutDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCheckoutDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is done by
    // hand below, which keeps the returned view equal to the layout root.
    View root = inflater.inflate(R.layout.layout_item_checkout_days, parent, false);
    // Requires a non-null parent: attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCheckoutDaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.weekDayTextView;
      TextView weekDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekDayTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new LayoutItemCheckoutDaysBinding((CardView) rootView, container, dayTextView,
          weekDayTextView);
    }
    // id still holds the failed lookup, so a missing dayTextView yields a package:type/entry name
    // ending in id/dayTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
