/*
 * Binds the five child views of the fragment_verification_code_sent layout to typed final fields,
 * next to a ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks
 * up each child by id. If every child is present, bind returns a fully filled instance; otherwise
 * it throws before any instance is made.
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

public final class FragmentVerificationCodeSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final AppCompatButton enterCodeButton;

  /**
   * goBackButton is a plain Button while enterCodeButton is an AppCompatButton, so each id must
   * resolve to a view of exactly the matching class.
   */
  @NonNull
  public final Button goBackButton;

  @NonNull
  public final ImageView imgImageView;

  @NonNull
  public final TextView titleTextView;

  private FragmentVerificationCodeSentBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentVerificationCodeSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root rather than the
    // parent. Attaching is done afterwards with addView, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_verification_code_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeSentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so a break leaves it holding the failing id. For example, if
    // backgroundImageView and enterCodeButton are found but goBackButton is missing, the message
    // names goBackButton.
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

      // The root cast fails with a ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new FragmentVerificationCodeSentBinding((ConstraintLayout) rootView,
          backgroundImageView, enterCodeButton, goBackButton, imgImageView, titleTextView);
    }
    // Converts the failing numeric id into its resource name so the exception identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
