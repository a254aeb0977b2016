/*
 * Binds the fragment_registered_successfully layout: a ConstraintLayout root with an enter-code
 * button, a go-back button, an image and a title. bind finds these four by id and throws naming
 * the first one absent. inflate only builds the tree, optionally attaches it, and then calls bind.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentRegisteredSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton enterCodeButton;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final ImageView imgImageView;

  @NonNull
  public final TextView titleTextView;

  private FragmentRegisteredSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton enterCodeButton, @NonNull Button goBackButton,
      @NonNull ImageView imgImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.enterCodeButton = enterCodeButton;
    this.goBackButton = goBackButton;
    this.imgImageView = imgImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisteredSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must attach the root,
    // and the file's root layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisteredSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registered_successfully, parent, false);
    // attachToParent true requires a non-null parent; the view is added before bind runs, so a
    // failed bind leaves it inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisteredSuccessfullyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each search so the message names the view that was not found;
    // enterCodeButton is checked first and titleTextView last.
    missingId: {
      id = R.id.enterCodeButton;
      // The field needs an AppCompatButton, so a plain Button under this id fails the assignment
      // with ClassCastException.
      AppCompatButton enterCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeButton == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.imgImageView;
      ImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentRegisteredSuccessfullyBinding((ConstraintLayout) rootView, enterCodeButton,
          goBackButton, imgImageView, titleTextView);
    }
    // Reached only through a break; for example, a layout lacking imgImageView reports
    // package:id/imgImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
