/*
 * Binds the three views of R.layout.dialog_back_myprofile to final fields. Both inflate overloads
 * pass the inflated root to bind, which checks btnBack, btnDismiss and ivClose in that order. bind
 * builds the instance only when all three exist; otherwise it throws a NullPointerException naming
 * the first id it could not find.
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
 * Binding for R.layout.dialog_back_myprofile.
 */
public final class DialogBackMyprofileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnDismiss;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so every instance comes from bind with all three references non-null.
   */
  private DialogBackMyprofileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnDismiss,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDismiss = btnDismiss;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only to resolve the root's layout params. Attaching
    // happens below, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_back_myprofile, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackMyprofileBinding bind(@NonNull View rootView) {
    int id;
    // If btnBack exists but btnDismiss does not, the break leaves id at R.id.btnDismiss, and
    // ivClose is never looked up.
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      AppCompatButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all three lookups pass, and it
      // throws ClassCastException for any other root type.
      return new DialogBackMyprofileBinding((ConstraintLayout) rootView, btnBack, btnDismiss,
          ivClose);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
