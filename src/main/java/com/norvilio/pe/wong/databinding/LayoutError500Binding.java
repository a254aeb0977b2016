/*
 * Binds layout_error_500: a retry button, an image and two text views under a ConstraintLayout
 * root that is also exposed as containerError500. inflate builds the tree and calls bind. bind
 * checks the button, takes the root as the container, and then checks the image and both texts,
 * throwing at the first missing ID. The returned binding's rootView and containerError500 refer to
 * the same view.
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

public final class LayoutError500Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ConstraintLayout containerError500;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  private LayoutError500Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull ConstraintLayout containerError500,
      @NonNull ImageView imageView6, @NonNull TextView textView13, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.containerError500 = containerError500;
    this.imageView6 = imageView6;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutError500Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutError500Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_500, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutError500Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The container is the root itself and needs no lookup, so this step sits between lookups
      // without changing id. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException, even after btnRetry was found.
      ConstraintLayout containerError500 = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new LayoutError500Binding((ConstraintLayout) rootView, btnRetry, containerError500,
          imageView6, textView13, textView14);
    }
    // Only the IDs of looked-up children can appear in this message, because a failing cast above
    // throws before control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
