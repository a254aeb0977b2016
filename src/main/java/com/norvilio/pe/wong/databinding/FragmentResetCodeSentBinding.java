/*
 * Binds the fragment_reset_code_sent layout, exposing its root ConstraintLayout and five required
 * children as final fields. Both inflate overloads pass the inflated root to bind. bind looks up
 * each child by id and either builds the binding or throws, naming the first absent id.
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

public final class FragmentResetCodeSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final AppCompatButton enterCodeButton;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final ImageView imgImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * It is private, so it is reachable only from bind once all five views were found; it only
   * stores them.
   */
  private FragmentResetCodeSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull AppCompatButton enterCodeButton,
      @NonNull Button goBackButton, @NonNull ImageView imgImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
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
  public static FragmentResetCodeSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attachment happens afterwards via
   * addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentResetCodeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_code_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order and stop at the first null, leaving that id in id for the
   * message below.
   */
  @NonNull
  public static FragmentResetCodeSentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.enterCodeButton;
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

      // The cast requires a ConstraintLayout at the layout's top; any other root type throws
      // ClassCastException here.
      return new FragmentResetCodeSentBinding((ConstraintLayout) rootView, backgroundImageView,
          enterCodeButton, goBackButton, imgImageView, titleTextView);
    }
    // This is reached only by a break. For example, if goBackButton and titleTextView were both
    // absent, only goBackButton's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
