/*
 * Inflates the fragment_reset_password layout and gathers its root plus fourteen child views into
 * one immutable holder, so callers read each view from a final field instead of searching the tree
 * again. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * calls the private constructor only when every lookup has returned a view. The first id that
 * finds nothing stops the search and is reported in a NullPointerException, so a layout that drops
 * or renames one of these views fails at bind time instead of at first use.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is not one of the looked-up
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkPrime;

  @NonNull
  public final ConstraintLayout containerResetCaptcha;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ProgressBar pbPrime;

  /**
   * Held as a ConstraintLayout, not a ProgressBar, so the view under R.id.progressBar must be a
   * ConstraintLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txtcatpcha;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * constructor just stores the references.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkPrime, @NonNull ConstraintLayout containerResetCaptcha,
      @NonNull TextView descriptionTextView, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailTextInput, @NonNull Button exitButton,
      @NonNull ImageView imageView15, @NonNull ImageView loadingImageView,
      @NonNull ImageView logoImageView, @NonNull AppCompatButton nextButton,
      @NonNull ProgressBar pbPrime, @NonNull ConstraintLayout progressBar,
      @NonNull TextView titleTextView, @NonNull TextView txtcatpcha) {
    this.rootView = rootView;
    this.checkPrime = checkPrime;
    this.containerResetCaptcha = containerResetCaptcha;
    this.descriptionTextView = descriptionTextView;
    this.emailEditText = emailEditText;
    this.emailTextInput = emailTextInput;
    this.exitButton = exitButton;
    this.imageView15 = imageView15;
    this.loadingImageView = loadingImageView;
    this.logoImageView = logoImageView;
    this.nextButton = nextButton;
    this.pbPrime = pbPrime;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.txtcatpcha = txtcatpcha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so it returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // Any caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so when a break leaves this block, id still holds the view
    // that was not found.
    missingId: {
      id = R.id.checkPrime;
      // findChildViewById searches only below rootView, and its generic result is cast to the
      // local type, so a view of another class under this id throws ClassCastException here rather
      // than reaching the break.
      CheckBox checkPrime = ViewBindings.findChildViewById(rootView, id);
      if (checkPrime == null) {
        break missingId;
      }

      id = R.id.containerResetCaptcha;
      ConstraintLayout containerResetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (containerResetCaptcha == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.exitButton;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pbPrime;
      ProgressBar pbPrime = ViewBindings.findChildViewById(rootView, id);
      if (pbPrime == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txtcatpcha;
      TextView txtcatpcha = ViewBindings.findChildViewById(rootView, id);
      if (txtcatpcha == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The unchecked cast requires the
      // layout's root element to be a ConstraintLayout.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, checkPrime,
          containerResetCaptcha, descriptionTextView, emailEditText, emailTextInput, exitButton,
          imageView15, loadingImageView, logoImageView, nextButton, pbPrime, progressBar,
          titleTextView, txtcatpcha);
    }
    // getResourceName returns the full package:type/entry form; for example, a missing txtcatpcha
    // yields a message ending in id/txtcatpcha. Only the first missing id in lookup order is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
