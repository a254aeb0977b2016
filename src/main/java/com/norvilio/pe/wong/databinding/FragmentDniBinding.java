/*
 * Binds the fragment_dni layout to typed, final fields. Both inflate overloads build the view tree
 * and then hand it to bind. bind looks up eight child views by id and passes them, with the root,
 * to the private constructor. An instance exists only if every lookup succeeds. The first missing
 * id stops the lookups and is reported as an exception, so no partly filled binding is ever
 * returned.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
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

public final class FragmentDniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextInputEditText dniNumberEditText;

  @NonNull
  public final TextInputLayout dniNumberTextInput;

  @NonNull
  public final Spinner dniTypeSpinner;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final ImageView logoImageView;

  /**
   * The declared type has to match the class of the view in the layout, because bind assigns each
   * lookup result straight to a variable of this type.
   */
  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only after all eight lookups returned a view, so none of these
   * arguments is null.
   */
  private FragmentDniBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextInputEditText dniNumberEditText,
      @NonNull TextInputLayout dniNumberTextInput, @NonNull Spinner dniTypeSpinner,
      @NonNull Button goBackButton, @NonNull ImageView logoImageView,
      @NonNull AppCompatButton nextButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.dniNumberEditText = dniNumberEditText;
    this.dniNumberTextInput = dniNumberTextInput;
    this.dniTypeSpinner = dniTypeSpinner;
    this.goBackButton = goBackButton;
    this.logoImageView = logoImageView;
    this.nextButton = nextButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDniBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params against, and
    // the returned view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. attachToRoot stays false
    // so that inflate returns the layout root itself rather than parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_dni, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDniBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block to the throw below. Reaching the return means all
    // eight views were found, checked in order from descriptionTextView to titleTextView.
    missingId: {
      id = R.id.descriptionTextView;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result is cast to the declared type on assignment, so a view of another class fails
      // with ClassCastException.
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dniNumberEditText;
      TextInputEditText dniNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (dniNumberEditText == null) {
        break missingId;
      }

      id = R.id.dniNumberTextInput;
      TextInputLayout dniNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dniNumberTextInput == null) {
        break missingId;
      }

      id = R.id.dniTypeSpinner;
      Spinner dniTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dniTypeSpinner == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDniBinding((ConstraintLayout) rootView, descriptionTextView,
          dniNumberEditText, dniNumberTextInput, dniTypeSpinner, goBackButton, logoImageView,
          nextButton, titleTextView);
    }
    // id still holds the lookup that failed. For example, if descriptionTextView and
    // dniNumberEditText exist but dniNumberTextInput does not, the message names
    // dniNumberTextInput's entry, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
