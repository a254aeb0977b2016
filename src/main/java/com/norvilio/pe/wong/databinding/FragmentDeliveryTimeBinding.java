/*
 * Binds the fragment_delivery_time layout, giving typed, non-null references to two RecyclerViews,
 * two image views, a confirm button and a title. inflate builds the view tree and passes its root
 * to bind, which resolves all six ids before constructing the binding. The first absent id ends
 * bind with a NullPointerException that names it. getRoot returns the root, which must be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * The days and time lists are separate RecyclerViews with their own ids. The binding only holds
   * them and sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final ImageView reloadImageView;

  @NonNull
  public final RecyclerView timeRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentDeliveryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull AppCompatButton confirmButton,
      @NonNull RecyclerView daysRecyclerView, @NonNull ImageView reloadImageView,
      @NonNull RecyclerView timeRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.confirmButton = confirmButton;
    this.daysRecyclerView = daysRecyclerView;
    this.reloadImageView = reloadImageView;
    this.timeRecyclerView = timeRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params. The root is attached by addView
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order arrowImageView, confirmButton, daysRecyclerView, reloadImageView,
    // timeRecyclerView, titleTextView. For example, with both RecyclerViews missing, the message
    // reports daysRecyclerView because it is checked first.
    missingId: {
      id = R.id.arrowImageView;
      // Only descendants of rootView are searched. A view of the wrong class under this id fails
      // with ClassCastException rather than a null.
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.daysRecyclerView;
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.reloadImageView;
      ImageView reloadImageView = ViewBindings.findChildViewById(rootView, id);
      if (reloadImageView == null) {
        break missingId;
      }

      id = R.id.timeRecyclerView;
      RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentDeliveryTimeBinding((ConstraintLayout) rootView, arrowImageView,
          confirmButton, daysRecyclerView, reloadImageView, timeRecyclerView, titleTextView);
    }
    // getResourceName turns the failing int id back into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
