/*
 * Binds the dialog_guest_create_account layout, whose root is a CoordinatorLayout rather than the
 * ConstraintLayout used by the other bindings here. Its typed fields are a cancel text view, a
 * close image, an inner ConstraintLayout container, title and description text views, an image
 * view and a register button. inflate builds the tree and bind resolves all seven children before
 * constructing, throwing on the first one not found. getRoot hands back the CoordinatorLayout,
 * which is the view the caller must show or attach.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogGuestCreateAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * container is a child found by ID, not the root; the root is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView guestDialogDescription;

  @NonNull
  public final TextView guestDialogTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton registerButton;

  private DialogGuestCreateAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout container, @NonNull TextView guestDialogDescription,
      @NonNull TextView guestDialogTitle, @NonNull ImageView imageView,
      @NonNull AppCompatButton registerButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.container = container;
    this.guestDialogDescription = guestDialogDescription;
    this.guestDialogTitle = guestDialogTitle;
    this.imageView = imageView;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns CoordinatorLayout, narrowing the View return type of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static DialogGuestCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the CoordinatorLayout itself instead of the parent, and
    // bind's cast depends on that.
    View root = inflater.inflate(R.layout.dialog_guest_create_account, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There are seven lookups in declaration order. The first null stops the block and leaves
      // its ID in id, so a tree missing both container and registerButton reports container.
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guestDialogDescription;
      TextView guestDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (guestDialogDescription == null) {
        break missingId;
      }

      id = R.id.guestDialogTitle;
      TextView guestDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (guestDialogTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      AppCompatButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root; any other root type throws ClassCastException
      // here.
      return new DialogGuestCreateAccountBinding((CoordinatorLayout) rootView, cancelButton,
          closeButton, container, guestDialogDescription, guestDialogTitle, imageView,
          registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
