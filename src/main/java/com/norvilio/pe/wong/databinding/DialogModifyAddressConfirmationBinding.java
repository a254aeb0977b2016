/*
 * Binds the dialog_modify_address_confirmation layout, exposing two MaterialButtons, a warning
 * ImageView, and title and description TextViews under a ConstraintLayout root. Callers obtain an
 * instance only through inflate or bind. inflate creates the view tree and delegates to bind,
 * which resolves the five IDs in order and builds the instance once all are found.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.button.MaterialButton;

public final class DialogModifyAddressConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by R.id.btnConfirmChange; like every view field it is final and assigned once by the
   * private constructor, so it stays tied to this inflated tree.
   */
  @NonNull
  public final MaterialButton btnConfirmChange;

  @NonNull
  public final MaterialButton btnKeepCurrent;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogModifyAddressConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmChange, @NonNull MaterialButton btnKeepCurrent,
      @NonNull ImageView ivWarningIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmChange = btnConfirmChange;
    this.btnKeepCurrent = btnKeepCurrent;
    this.ivWarningIcon = ivWarningIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyAddressConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyAddressConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent without
    // adding it; the attachToParent branch then adds it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_modify_address_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyAddressConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnConfirmChange;
      // The target type is inferred from this declaration, so a view with this ID of a type other
      // than MaterialButton throws ClassCastException here instead of breaking out.
      MaterialButton btnConfirmChange = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChange == null) {
        break missingId;
      }

      id = R.id.btnKeepCurrent;
      MaterialButton btnKeepCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepCurrent == null) {
        break missingId;
      }

      id = R.id.ivWarningIcon;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogModifyAddressConfirmationBinding((ConstraintLayout) rootView,
          btnConfirmChange, btnKeepCurrent, ivWarningIcon, tvDescription, tvTitle);
    }
    // Turns the failed ID back into its resource name, so when only tvDescription is absent the
    // message ends in id/tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
