/*
 * Binds the dialog_errorretry layout to typed fields: a retry button, a close image, two text
 * views and a second image under a ConstraintLayout root. Both inflate overloads route through
 * bind, which checks every required child in turn and throws on the first one missing, so a
 * returned binding never holds a null view field. Callers use getRoot and the public fields
 * instead of calling findViewById themselves.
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

public final class DialogErrorretryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final TextView headersubtitle2;

  @NonNull
  public final ImageView imageView10;

  private DialogErrorretryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull ImageView closeButton,
      @NonNull TextView headersubtitle, @NonNull TextView headersubtitle2,
      @NonNull ImageView imageView10) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.closeButton = closeButton;
    this.headersubtitle = headersubtitle;
    this.headersubtitle2 = headersubtitle2;
    this.imageView10 = imageView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorretryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not resolved against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorretryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root, which bind needs; with
    // attach true it would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_errorretry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorretryBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new DialogErrorretryBinding((ConstraintLayout) rootView, btnRetry, closeButton,
          headersubtitle, headersubtitle2, imageView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
