/*
 * Gives typed access to the six child views of the fragment_modify_order_dates layout. The inflate
 * overloads create the view tree and pass it to bind, which looks up each child by id in a fixed
 * order. bind throws on the first child that is absent and otherwise builds an instance through
 * the private constructor, whose final fields then stay tied to that tree. The two RecyclerView
 * fields are only references: no adapter or layout manager is set on them here.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentModifyOrderDatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final RecyclerView rvHour;

  @NonNull
  public final TextView titleTextView;

  private FragmentModifyOrderDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull AppCompatButton btnContinue,
      @NonNull CardView cardView3, @NonNull RecyclerView rvDates, @NonNull RecyclerView rvHour,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.btnContinue = btnContinue;
    this.cardView3 = cardView3;
    this.rvDates = rvDates;
    this.rvHour = rvHour;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyOrderDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyOrderDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent.
    // Attaching, which needs a non-null parent, is done by hand before binding.
    View root = inflater.inflate(R.layout.fragment_modify_order_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyOrderDatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so a null result exits the block with id naming the
    // missing view. For instance, if rvHour is absent, the lookups from arrowImageView through
    // rvDates succeed and the message names rvHour.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.rvHour;
      RecyclerView rvHour = ViewBindings.findChildViewById(rootView, id);
      if (rvHour == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout. Arguments follow the
      // constructor's positional order, in which rvDates and rvHour share a type and could be
      // swapped without any compile error.
      return new FragmentModifyOrderDatesBinding((ConstraintLayout) rootView, arrowImageView,
          btnContinue, cardView3, rvDates, rvHour, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
