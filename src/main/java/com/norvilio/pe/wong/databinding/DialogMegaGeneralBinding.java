/*
 * Binds the dialog_mega_general layout to five typed view fields plus its ConstraintLayout root.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor. So
 * every instance has all five views present; otherwise bind throws before anything is built.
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

public final class DialogMegaGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ivMegaDialog;

  @NonNull
  public final TextView tvMessageMega;

  @NonNull
  public final TextView tvSecondMessageMega;

  @NonNull
  public final TextView tvTitledeMega;

  private DialogMegaGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView ivMegaDialog,
      @NonNull TextView tvMessageMega, @NonNull TextView tvSecondMessageMega,
      @NonNull TextView tvTitledeMega) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ivMegaDialog = ivMegaDialog;
    this.tvMessageMega = tvMessageMega;
    this.tvSecondMessageMega = tvSecondMessageMega;
    this.tvTitledeMega = tvTitledeMega;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMegaGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent: the view is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMegaGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root receives layout params from it; attach is always false
    // here and is handled by the branch below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_mega_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMegaGeneralBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.closeButton;
      // findChildViewById returns a generically typed view, so a view with this ID that isn't an
      // ImageView fails with ClassCastException at this assignment rather than producing null.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivMegaDialog;
      ImageView ivMegaDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivMegaDialog == null) {
        break missingId;
      }

      id = R.id.tvMessageMega;
      TextView tvMessageMega = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMega == null) {
        break missingId;
      }

      id = R.id.tvSecondMessageMega;
      TextView tvSecondMessageMega = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMessageMega == null) {
        break missingId;
      }

      id = R.id.tvTitledeMega;
      TextView tvTitledeMega = ViewBindings.findChildViewById(rootView, id);
      if (tvTitledeMega == null) {
        break missingId;
      }

      return new DialogMegaGeneralBinding((ConstraintLayout) rootView, closeButton, ivMegaDialog,
          tvMessageMega, tvSecondMessageMega, tvTitledeMega);
    }
    // getResourceName yields a package:type/entry string, so a missing tvTitledeMega gives a
    // message ending in id/tvTitledeMega.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
