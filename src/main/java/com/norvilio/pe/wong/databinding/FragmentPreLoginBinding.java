/*
 * Binds the views of the fragment_pre_login layout to typed fields. inflate builds the layout and
 * passes its root to bind, which looks up ten required ids below that root. bind stops at the
 * first id missing and throws a NullPointerException naming it; otherwise it builds the binding
 * through the private constructor. Because the lookups are typed, each id must name a view of the
 * declared class.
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

public final class FragmentPreLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so callers get only TextView members here even though the name says
   * button.
   */
  @NonNull
  public final TextView enterAsGuestButton;

  @NonNull
  public final AppCompatButton enterButton;

  @NonNull
  public final AppCompatButton facebookButton;

  @NonNull
  public final AppCompatButton googleButton;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Must be a descendant of the root: the lookup in bind searches below the root and does not
   * match the root's own id.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * Typed as AppCompatButton despite the TextView in its name; the layout's view under this id
   * must be one.
   */
  @NonNull
  public final AppCompatButton signUpTextView;

  private FragmentPreLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterAsGuestButton, @NonNull AppCompatButton enterButton,
      @NonNull AppCompatButton facebookButton, @NonNull AppCompatButton googleButton,
      @NonNull ImageView imageView6, @NonNull ImageView loadingImageView,
      @NonNull ImageView logoImageView, @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout progressBar, @NonNull AppCompatButton signUpTextView) {
    this.rootView = rootView;
    this.enterAsGuestButton = enterAsGuestButton;
    this.enterButton = enterButton;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.imageView6 = imageView6;
    this.loadingImageView = loadingImageView;
    this.logoImageView = logoImageView;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.signUpTextView = signUpTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; the parent, if given,
    // is still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_pre_login, parent, false);
    // Needs parent to be non-null when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable is updated before each lookup so that a break carries the missing id out of
    // the block. With enterButton and signUpTextView both absent, enterButton is reported because
    // it is checked first.
    missingId: {
      id = R.id.enterAsGuestButton;
      TextView enterAsGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (enterAsGuestButton == null) {
        break missingId;
      }

      id = R.id.enterButton;
      AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      AppCompatButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.googleButton;
      AppCompatButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signUpTextView;
      AppCompatButton signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast needs the layout's root element to be a ConstraintLayout.
      return new FragmentPreLoginBinding((ConstraintLayout) rootView, enterAsGuestButton,
          enterButton, facebookButton, googleButton, imageView6, loadingImageView, logoImageView,
          mainContainer, progressBar, signUpTextView);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
