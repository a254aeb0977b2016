/*
 * Holds typed references to the views of the dialog_errorsuscripction_primemanual layout: a retry
 * button, two text views and an image view in a ConstraintLayout. It looks up the same four child
 * IDs as DialogErrorsuscripctionPrimeBinding but inflates its own layout resource. bind checks
 * each child by ID before the private constructor runs. A partly matching tree therefore fails
 * with an exception instead of yielding a binding with gaps.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogErrorsuscripctionPrimemanualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final TextView headersubtitle2;

  @NonNull
  public final ImageView imageView10;

  private DialogErrorsuscripctionPrimemanualBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull TextView headersubtitle,
      @NonNull TextView headersubtitle2, @NonNull ImageView imageView10) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.headersubtitle = headersubtitle;
    this.headersubtitle2 = headersubtitle2;
    this.imageView10 = imageView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind; the binding does not inflate a copy.
    return rootView;
  }

  @NonNull
  public static DialogErrorsuscripctionPrimemanualBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorsuscripctionPrimemanualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns the inflated root, not the
    // parent. parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_errorsuscripction_primemanual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorsuscripctionPrimemanualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each child's ID goes into id before its lookup so the failure path can report which view
      // was missing.
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.headersubtitle;
      TextView headersubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitle == null) {
        break missingId;
      }

      id = R.id.headersubtitle2;
      TextView headersubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitle2 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      return new DialogErrorsuscripctionPrimemanualBinding((ConstraintLayout) rootView, btnRetry,
          headersubtitle, headersubtitle2, imageView10);
    }
    // Fails fast with a message naming the missing view, for example when the tree has no view
    // with R.id.imageView10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
