/*
 * Inflates the fragment_reset_success layout and binds its ConstraintLayout root plus four child
 * views into final fields. Both inflate overloads call bind, which finds each child by id in field
 * order and builds the holder only when all four are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentResetSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final AppCompatButton goLoginButton;

  @NonNull
  public final ImageView imgImageView;

  private FragmentResetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull Button goBackButton,
      @NonNull AppCompatButton goLoginButton, @NonNull ImageView imgImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.goBackButton = goBackButton;
    this.goLoginButton = goLoginButton;
    this.imgImageView = imgImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the view a fragment or activity hands to the system as its content.
    return rootView;
  }

  @NonNull
  public static FragmentResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the attachment, if requested, is done below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Each id is assigned before its lookup, so the id left in place when a break exits this block
    // is the missing one.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.goLoginButton;
      AppCompatButton goLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (goLoginButton == null) {
        break missingId;
      }

      id = R.id.imgImageView;
      ImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgImageView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentResetSuccessBinding((ConstraintLayout) rootView, descriptionTextView,
          goBackButton, goLoginButton, imgImageView);
    }
    // If both goBackButton and imgImageView were absent, only goBackButton is named, because
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
