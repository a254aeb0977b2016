/*
 * Binds the dialog_confirm_changes layout, whose root is a ConstraintLayout, to nine typed child
 * fields. The inflate overloads produce the view tree, and bind checks every child id in a fixed
 * order before building the binding through the private constructor. Callers read the public final
 * fields and getRoot; none of them can be reassigned after construction. If any checked child is
 * missing, bind throws a NullPointerException that names the first missing one.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.button.MaterialButton;

public final class DialogConfirmChangesBinding implements ViewBinding {
  /**
   * Set once in the constructor from the cast root; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmChanges;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final LinearLayout llDeliveryInfo;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryAddressDetails;

  @NonNull
  public final TextView tvDeliveryAddressLabel;

  @NonNull
  public final TextView tvDeliveryDay;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; only bind calls it, and only after all nine lookups have returned views.
   */
  private DialogConfirmChangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmChanges, @NonNull MaterialButton btnEdit,
      @NonNull LinearLayout llDeliveryInfo, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryAddressDetails, @NonNull TextView tvDeliveryAddressLabel,
      @NonNull TextView tvDeliveryDay, @NonNull TextView tvDeliveryTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmChanges = btnConfirmChanges;
    this.btnEdit = btnEdit;
    this.llDeliveryInfo = llDeliveryInfo;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressDetails = tvDeliveryAddressDetails;
    this.tvDeliveryAddressLabel = tvDeliveryAddressLabel;
    this.tvDeliveryDay = tvDeliveryDay;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmChangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which suits content that is placed elsewhere after
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself; parent, if non-null, only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_confirm_changes, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmChangesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup leaves this block by break, so the constructor call at its end runs only
    // when every lookup succeeded.
    missingId: {
      id = R.id.btnConfirmChanges;
      // The two MaterialButton lookups come first, so a layout missing both buttons reports
      // btnConfirmChanges.
      MaterialButton btnConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChanges == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.llDeliveryInfo;
      LinearLayout llDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressDetails;
      TextView tvDeliveryAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressLabel;
      TextView tvDeliveryAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDay;
      TextView tvDeliveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDay == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root view is not a ConstraintLayout.
      return new DialogConfirmChangesBinding((ConstraintLayout) rootView, btnConfirmChanges, btnEdit,
          llDeliveryInfo, tvDeliveryAddress, tvDeliveryAddressDetails, tvDeliveryAddressLabel,
          tvDeliveryDay, tvDeliveryTime, tvTitle);
    }
    // getResourceName turns the integer id that failed into its resource name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
