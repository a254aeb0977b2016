/*
 * Inflates or wraps the send-code verification layout and holds typed references to its four
 * required views: two images, a button and a title. The inflate overloads delegate to bind. bind
 * looks up each view under the root in a fixed order and throws naming the first missing ID
 * instead of returning a partial binding. getRoot returns the top-level ConstraintLayout.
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

public final class FragmentSendCodeVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final AppCompatButton enterCodeButton;

  @NonNull
  public final ImageView imgImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind calls it only once every lookup has returned a non-null view.
   */
  private FragmentSendCodeVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull AppCompatButton enterCodeButton,
      @NonNull ImageView imgImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.enterCodeButton = enterCodeButton;
    this.imgImageView = imgImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only contributes layout parameters; when
    // attachToParent is true, addView attaches the root afterward and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_send_code_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendCodeVerificationBinding bind(@NonNull View rootView) {
    // Outside the labeled block so its value after a break identifies the failed lookup.
    int id;
    // Each failed check breaks to the throw below, skipping the constructor.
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

      // Reached only after all four lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new FragmentSendCodeVerificationBinding((ConstraintLayout) rootView,
          backgroundImageView, enterCodeButton, imgImageView, titleTextView);
    }
    // For example, if imgImageView is absent while backgroundImageView and enterCodeButton exist,
    // id holds R.id.imgImageView and the message ends with that ID's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
