/*
 * Binds the views of the fragment_phone_number layout to typed public fields. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each of fourteen required
 * ids below that root in a fixed order and passes the results, with the root cast to
 * ConstraintLayout, to the private constructor. The first id not found ends the lookup and is
 * reported by name in a NullPointerException, so no binding is ever built with a missing view.
 * getRoot gives the top view; the fields give the rest.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class FragmentPhoneNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which requires the layout's top element to be one;
   * bind's cast fails otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ImageButton ibTel;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Another ConstraintLayout, not a ProgressBar widget; a view of a different class under this id
   * fails the cast during bind.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * The edit text and its TextInputLayout are bound separately, each by its own id, for both the
   * code and the number fields.
   */
  @NonNull
  public final TextInputEditText telephoneCode;

  @NonNull
  public final TextInputLayout telephoneCodeTextInput;

  @NonNull
  public final TextInputEditText telephoneNumber;

  @NonNull
  public final TextInputLayout telephoneTextInput;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvErrorNumber;

  private FragmentPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull ConstraintLayout buttonsLayout,
      @NonNull ImageButton ibTel, @NonNull ImageView loadingImageView,
      @NonNull ImageView logoImageView, @NonNull AppCompatButton nextButton,
      @NonNull ConstraintLayout progressBar, @NonNull TextInputEditText telephoneCode,
      @NonNull TextInputLayout telephoneCodeTextInput, @NonNull TextInputEditText telephoneNumber,
      @NonNull TextInputLayout telephoneTextInput, @NonNull TextView textView,
      @NonNull TextView titleTextView, @NonNull TextView tvErrorNumber) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonsLayout = buttonsLayout;
    this.ibTel = ibTel;
    this.loadingImageView = loadingImageView;
    this.logoImageView = logoImageView;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.telephoneCode = telephoneCode;
    this.telephoneCodeTextInput = telephoneCodeTextInput;
    this.telephoneNumber = telephoneNumber;
    this.telephoneTextInput = telephoneTextInput;
    this.textView = textView;
    this.titleTextView = titleTextView;
    this.tvErrorNumber = tvErrorNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the inflater returns the layout root instead of
    // the parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    // Attaching by hand needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first writes its id, so a break leaves id naming the missing view. If several
    // are absent, the earliest in this order, starting with backButton, is the one reported.
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // The lookup uses the id ib_tel while the field is ibTel, so renaming that id in the layout
      // means changing this line.
      id = R.id.ib_tel;
      ImageButton ibTel = ViewBindings.findChildViewById(rootView, id);
      if (ibTel == null) {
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

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.telephoneCode;
      // As with every lookup here, a view of another class under this id throws ClassCastException
      // at the assignment rather than giving null.
      TextInputEditText telephoneCode = ViewBindings.findChildViewById(rootView, id);
      if (telephoneCode == null) {
        break missingId;
      }

      id = R.id.telephoneCodeTextInput;
      TextInputLayout telephoneCodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (telephoneCodeTextInput == null) {
        break missingId;
      }

      id = R.id.telephoneNumber;
      TextInputEditText telephoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNumber == null) {
        break missingId;
      }

      id = R.id.telephoneTextInput;
      TextInputLayout telephoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTextInput == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvErrorNumber;
      TextView tvErrorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNumber == null) {
        break missingId;
      }

      return new FragmentPhoneNumberBinding((ConstraintLayout) rootView, backButton, buttonsLayout,
          ibTel, loadingImageView, logoImageView, nextButton, progressBar, telephoneCode,
          telephoneCodeTextInput, telephoneNumber, telephoneTextInput, textView, titleTextView,
          tvErrorNumber);
    }
    // Only a break reaches here; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
