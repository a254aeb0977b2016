/*
 * Gives typed, non-null references to the views of the fragment_delivery_address_manual layout:
 * spinners, text inputs with their layouts, a scroll view, a title, an image, a guide view and the
 * navigation buttons. Both inflate overloads build the view tree from the layout and pass its root
 * to bind. bind looks up each required child by id and calls the private constructor only after
 * all of them are found, so every public field of a returned instance is non-null. A missing view
 * makes bind throw a NullPointerException that names that id. getRoot returns the root, which must
 * be a ConstraintLayout for the cast in bind to succeed.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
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

public final class FragmentDeliveryAddressManualBinding implements ViewBinding {
  /**
   * The root of the inflated layout, reachable only through getRoot. bind stores the view it was
   * given here after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner departmentSpinner;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final Button goBackButton;

  /**
   * Typed as a plain View, so any view class under R.id.guideView passes bind.
   */
  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView imgImageView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final Spinner provinceSpinner;

  /**
   * The reference edit text and its TextInputLayout are looked up by separate ids, and bind needs
   * both to be present.
   */
  @NonNull
  public final TextInputEditText referenceEditText;

  @NonNull
  public final TextInputLayout referenceTextInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText streetEditText;

  @NonNull
  public final TextInputEditText streetNumberEditText;

  @NonNull
  public final TextInputLayout streetNumberTextInput;

  @NonNull
  public final TextInputLayout streetTextInput;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentDeliveryAddressManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner departmentSpinner, @NonNull Spinner districtSpinner,
      @NonNull Button goBackButton, @NonNull View guideView, @NonNull ImageView imgImageView,
      @NonNull AppCompatButton nextButton, @NonNull Spinner provinceSpinner,
      @NonNull TextInputEditText referenceEditText, @NonNull TextInputLayout referenceTextInput,
      @NonNull ScrollView scrollView, @NonNull TextInputEditText streetEditText,
      @NonNull TextInputEditText streetNumberEditText,
      @NonNull TextInputLayout streetNumberTextInput, @NonNull TextInputLayout streetTextInput,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.departmentSpinner = departmentSpinner;
    this.districtSpinner = districtSpinner;
    this.goBackButton = goBackButton;
    this.guideView = guideView;
    this.imgImageView = imgImageView;
    this.nextButton = nextButton;
    this.provinceSpinner = provinceSpinner;
    this.referenceEditText = referenceEditText;
    this.referenceTextInput = referenceTextInput;
    this.scrollView = scrollView;
    this.streetEditText = streetEditText;
    this.streetNumberEditText = streetNumberEditText;
    this.streetNumberTextInput = streetNumberTextInput;
    this.streetTextInput = streetTextInput;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root has no container to resolve layout params against, and the
   * root is returned unattached.
   */
  @NonNull
  public static FragmentDeliveryAddressManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the parent only supplies layout params.
    // Attaching, when requested, is done by addView below, and bind runs in either case.
    View root = inflater.inflate(R.layout.fragment_delivery_address_manual, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all fifteen required ids, including a root inflated
   * elsewhere. The checks below run in a fixed order and stop at the first view that is missing.
   */
  @NonNull
  public static FragmentDeliveryAddressManualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the id that failed. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.departmentSpinner;
      // findChildViewById searches the children of rootView, not rootView itself. The result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException before the null check runs.
      Spinner departmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (departmentSpinner == null) {
        break missingId;
      }

      id = R.id.districtSpinner;
      Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.imgImageView;
      ImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgImageView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.provinceSpinner;
      Spinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = R.id.referenceEditText;
      TextInputEditText referenceEditText = ViewBindings.findChildViewById(rootView, id);
      if (referenceEditText == null) {
        break missingId;
      }

      id = R.id.referenceTextInput;
      TextInputLayout referenceTextInput = ViewBindings.findChildViewById(rootView, id);
      if (referenceTextInput == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.streetEditText;
      TextInputEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.streetNumberEditText;
      TextInputEditText streetNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetNumberEditText == null) {
        break missingId;
      }

      id = R.id.streetNumberTextInput;
      TextInputLayout streetNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (streetNumberTextInput == null) {
        break missingId;
      }

      id = R.id.streetTextInput;
      TextInputLayout streetTextInput = ViewBindings.findChildViewById(rootView, id);
      if (streetTextInput == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all lookups pass.
      return new FragmentDeliveryAddressManualBinding((ConstraintLayout) rootView,
          departmentSpinner, districtSpinner, goBackButton, guideView, imgImageView, nextButton,
          provinceSpinner, referenceEditText, referenceTextInput, scrollView, streetEditText,
          streetNumberEditText, streetNumberTextInput, streetTextInput, titleTextView);
    }
    // id holds the last value assigned before the break. For example, if districtSpinner and
    // titleTextView were both absent, the districtSpinner check breaks first, so only that id is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
