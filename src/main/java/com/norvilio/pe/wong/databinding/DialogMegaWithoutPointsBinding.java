/*
 * Binds the dialog_mega_without_points layout, which uses the same close, image, message and title
 * IDs as the other mega dialog bindings but has no second message view. Inflation and binding run
 * in one pass. inflate builds the tree, and bind resolves the four IDs and either constructs the
 * holder or throws naming the absent ID.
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

public final class DialogMegaWithoutPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ivMegaDialog;

  @NonNull
  public final TextView tvMessageMega;

  @NonNull
  public final TextView tvTitledeMega;

  private DialogMegaWithoutPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView ivMegaDialog,
      @NonNull TextView tvMessageMega, @NonNull TextView tvTitledeMega) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ivMegaDialog = ivMegaDialog;
    this.tvMessageMega = tvMessageMega;
    this.tvTitledeMega = tvTitledeMega;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMegaWithoutPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for adding
    // getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMegaWithoutPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mega_without_points, parent, false);
    // Must not be true with a null parent, since addView would then be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMegaWithoutPointsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the block so its last value survives the break and can be named in
    // the exception below.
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

      id = R.id.tvTitledeMega;
      TextView tvTitledeMega = ViewBindings.findChildViewById(rootView, id);
      if (tvTitledeMega == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; closeButton and ivMegaDialog share a
      // type, as do the two TextViews, so swapping either pair would still compile.
      return new DialogMegaWithoutPointsBinding((ConstraintLayout) rootView, closeButton,
          ivMegaDialog, tvMessageMega, tvTitledeMega);
    }
    // Reached only through a break, so the views already found are discarded and no partially
    // filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
