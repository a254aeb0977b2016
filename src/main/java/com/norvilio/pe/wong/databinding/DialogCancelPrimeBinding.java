/*
 * Binds the two buttons of R.layout.dialog_cancel_prime, btnCancelPrime and btnVolver, to final
 * fields. Either inflate overload produces the root and calls bind. bind looks up both ids and
 * builds the binding only if both exist; otherwise it throws a NullPointerException naming the
 * missing one.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_cancel_prime.
 */
public final class DialogCancelPrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelPrime;

  @NonNull
  public final AppCompatButton btnVolver;

  /**
   * Private, so bind is the only route to an instance, and both buttons are always non-null.
   */
  private DialogCancelPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelPrime, @NonNull AppCompatButton btnVolver) {
    this.rootView = rootView;
    this.btnCancelPrime = btnCancelPrime;
    this.btnVolver = btnVolver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can take layout params from it. attachToRoot stays false,
    // so bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_cancel_prime, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelPrimeBinding bind(@NonNull View rootView) {
    int id;
    // btnCancelPrime is checked first, so if both views are absent the message names
    // btnCancelPrime.
    missingId: {
      id = R.id.btnCancelPrime;
      AppCompatButton btnCancelPrime = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPrime == null) {
        break missingId;
      }

      id = R.id.btnVolver;
      AppCompatButton btnVolver = ViewBindings.findChildViewById(rootView, id);
      if (btnVolver == null) {
        break missingId;
      }

      // Executes only after both lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogCancelPrimeBinding((ConstraintLayout) rootView, btnCancelPrime, btnVolver);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
