/*
 * Exposes the dialog_prime_fist_loggin layout as typed fields: an accept AppCompatButton, a
 * CheckBox chkTermsConditions and a close ImageView under a ConstraintLayout root. inflate creates
 * and optionally attaches the tree, then bind looks up each child by id. bind builds the instance
 * only when all three exist, so every field is non-null for the life of the object. The fields are
 * final, so a binding keeps pointing at the views of the one tree it was made from.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_prime_fist_loggin.
 */
public final class DialogPrimeFistLogginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAcceptPrime;

  @NonNull
  public final CheckBox chkTermsConditions;

  @NonNull
  public final ImageView ivClose;

  private DialogPrimeFistLogginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAcceptPrime, @NonNull CheckBox chkTermsConditions,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnAcceptPrime = btnAcceptPrime;
    this.chkTermsConditions = chkTermsConditions;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrimeFistLogginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrimeFistLogginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here and attaching is done by hand below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_prime_fist_loggin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrimeFistLogginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks is btnAcceptPrime, chkTermsConditions, ivClose; only the first missing
      // id is reported.
      id = R.id.btnAcceptPrime;
      AppCompatButton btnAcceptPrime = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPrime == null) {
        break missingId;
      }

      id = R.id.chkTermsConditions;
      CheckBox chkTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (chkTermsConditions == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogPrimeFistLogginBinding((ConstraintLayout) rootView, btnAcceptPrime,
          chkTermsConditions, ivClose);
    }
    // The message is built from the resource name of id, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
