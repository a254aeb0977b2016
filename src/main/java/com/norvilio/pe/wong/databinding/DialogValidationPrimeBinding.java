/*
 * Binds the validation dialog layout, rooted at a ConstraintLayout, to three header TextViews and
 * two ImageViews. The layout has no buttons or inputs, so the binding only hands these views to
 * the caller. inflate leads to bind, which requires all five ids and throws, naming the first one
 * it cannot find.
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

public final class DialogValidationPrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final TextView headersubtitle2;

  @NonNull
  public final TextView headersubtitle3;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView14;

  /**
   * Private, so bind is its only caller, and bind passes views already checked for null.
   */
  private DialogValidationPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headersubtitle, @NonNull TextView headersubtitle2,
      @NonNull TextView headersubtitle3, @NonNull ImageView imageView10,
      @NonNull ImageView imageView14) {
    this.rootView = rootView;
    this.headersubtitle = headersubtitle;
    this.headersubtitle2 = headersubtitle2;
    this.headersubtitle3 = headersubtitle3;
    this.imageView10 = imageView10;
    this.imageView14 = imageView14;
  }

  /**
   * Returns the root exactly as given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValidationPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidationPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is this layout; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_validation_prime, parent, false);
    // Manual attach; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidationPrimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three headers are checked before the images, so a layout missing both headersubtitle3
      // and imageView10 reports headersubtitle3.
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

      id = R.id.headersubtitle3;
      TextView headersubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitle3 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // All five views were found; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogValidationPrimeBinding((ConstraintLayout) rootView, headersubtitle,
          headersubtitle2, headersubtitle3, imageView10, imageView14);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
