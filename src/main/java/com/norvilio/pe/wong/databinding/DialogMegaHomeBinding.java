/*
 * Gives typed access to the views of the dialog_mega_home layout: a ConstraintLayout root, two
 * ImageViews and three TextViews. The inflate overloads build the view tree and pass its root to
 * bind. bind checks for each child ID in a fixed sequence and only then calls the private
 * constructor, so a partly matching layout never yields an instance.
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

public final class DialogMegaHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public view fields are found under this view, so attaching it shows
   * them all.
   */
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

  private DialogMegaHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView ivMegaDialog, @NonNull TextView tvMessageMega,
      @NonNull TextView tvSecondMessageMega, @NonNull TextView tvTitledeMega) {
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
  public static DialogMegaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMegaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attachToParent only decides whether the root is
    // added to parent afterwards with addView.
    View root = inflater.inflate(R.layout.dialog_mega_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMegaHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // With several IDs absent, only the first in this sequence is reported: if ivMegaDialog and
    // tvTitledeMega are both missing, the message names ivMegaDialog, since the block exits at its
    // check.
    missingId: {
      id = R.id.closeButton;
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups succeeded.
      return new DialogMegaHomeBinding((ConstraintLayout) rootView, closeButton, ivMegaDialog,
          tvMessageMega, tvSecondMessageMega, tvTitledeMega);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
