/*
 * Gives typed access to the item_recently_order_section layout: a ConstraintLayout root with a
 * RecyclerView and a title text view. Both inflate overloads end in bind, which can also take an
 * existing view. bind finds the two children in field order and builds the object only if both
 * exist; otherwise it throws naming the first missing ID.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemRecentlyOrderSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecentlyrOrders;

  @NonNull
  public final AppCompatTextView tvTitleSection;

  private ItemRecentlyOrderSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecentlyrOrders, @NonNull AppCompatTextView tvTitleSection) {
    this.rootView = rootView;
    this.rvRecentlyrOrders = rvRecentlyrOrders;
    this.tvTitleSection = tvTitleSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyOrderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyOrderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; when attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recently_order_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyOrderSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the exception names the first missing view.
    int id;
    // A break skips the return and reaches the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.rvRecentlyrOrders;
      RecyclerView rvRecentlyrOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyrOrders == null) {
        break missingId;
      }

      id = R.id.tvTitleSection;
      AppCompatTextView tvTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSection == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout.
      return new ItemRecentlyOrderSectionBinding((ConstraintLayout) rootView, rvRecentlyrOrders,
          tvTitleSection);
    }
    // If rvRecentlyrOrders is present but tvTitleSection is not, id is R.id.tvTitleSection and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
