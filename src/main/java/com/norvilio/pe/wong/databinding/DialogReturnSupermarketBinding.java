/*
 * Wraps the dialog_return_supermarket layout with typed fields for two AppCompatButtons, btnCancel
 * and btnReturnToSuperMarket, and a close ImageView, under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind resolves the three children by id and either
 * returns a complete instance or throws a NullPointerException naming the first missing id.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_return_supermarket.
 */
public final class DialogReturnSupermarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnReturnToSuperMarket;

  @NonNull
  public final ImageView ivClose;

  private DialogReturnSupermarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnReturnToSuperMarket,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReturnToSuperMarket = btnReturnToSuperMarket;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnSupermarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnSupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, which bind expects. Attaching, when asked
    // for, is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.dialog_return_supermarket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnSupermarketBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btnCancel, btnReturnToSuperMarket, ivClose. With btnCancel missing, the break
    // leaves id at R.id.btnCancel and the other two are not searched.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReturnToSuperMarket;
      AppCompatButton btnReturnToSuperMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToSuperMarket == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new DialogReturnSupermarketBinding((ConstraintLayout) rootView, btnCancel,
          btnReturnToSuperMarket, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
