/*
 * Gives typed access to the views of the dialog_errorpayment_wallet layout: a retry button, three
 * text views and an image view under a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each required child by ID and constructs the binding
 * only when all five exist; otherwise it throws with the first missing ID. All fields are final
 * and set once by the private constructor, so a binding stays tied to the one tree it was made
 * from.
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

public final class DialogErrorpaymentWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final TextView headersubtitle2;

  @NonNull
  public final TextView headersubtitleoperationcode;

  @NonNull
  public final ImageView imageView10;

  private DialogErrorpaymentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull TextView headersubtitle,
      @NonNull TextView headersubtitle2, @NonNull TextView headersubtitleoperationcode,
      @NonNull ImageView imageView10) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.headersubtitle = headersubtitle;
    this.headersubtitle2 = headersubtitle2;
    this.headersubtitleoperationcode = headersubtitleoperationcode;
    this.imageView10 = imageView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorpaymentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorpaymentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the call returns the layout's own root
    // instead of the parent. A given parent only supplies layout params, and attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.dialog_errorpayment_wallet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorpaymentWalletBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first ID not found.
    // Lookups run in field order, so if headersubtitle and imageView10 are both absent the message
    // names headersubtitle.
    missingId: {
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

      id = R.id.headersubtitleoperationcode;
      TextView headersubtitleoperationcode = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitleoperationcode == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      return new DialogErrorpaymentWalletBinding((ConstraintLayout) rootView, btnRetry,
          headersubtitle, headersubtitle2, headersubtitleoperationcode, imageView10);
    }
    // Turns the int ID into its full resource name, in the form package:id/entry, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
