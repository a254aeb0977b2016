/*
 * Binds the dialog_remove_address layout to typed fields: the AppCompatButton btnDeleteAddrees and
 * the TextView tvCancel under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind finds both children by id and returns an instance, or throws naming the first id
 * missing.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_remove_address.
 */
public final class DialogRemoveAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteAddrees;

  @NonNull
  public final TextView tvCancel;

  private DialogRemoveAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteAddrees, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnDeleteAddrees = btnDeleteAddrees;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the root takes layout params from the parent without being added to
    // it. attachToParent true adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remove_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnDeleteAddrees is absent, tvCancel is never searched and the message names
      // R.id.btnDeleteAddrees.
      id = R.id.btnDeleteAddrees;
      AppCompatButton btnDeleteAddrees = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAddrees == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new DialogRemoveAddressBinding((ConstraintLayout) rootView, btnDeleteAddrees,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
