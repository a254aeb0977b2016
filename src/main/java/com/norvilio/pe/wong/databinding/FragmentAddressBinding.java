/*
 * Binds the fragment_address layout: bind looks up thirteen required descendants of a
 * ConstraintLayout root and stores them in public final fields, and both inflate overloads inflate
 * the layout and pass the result to bind. The lookups run in the order the fields are declared,
 * and the first one that finds nothing ends the search with a NullPointerException whose message
 * carries that view's resource name. Because only bind calls the private constructor, a caller
 * holding a binding can use every field without a null check. All fields come from one tree and
 * refer to views inside it.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.fragment_address.
 */
public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final AppCompatAutoCompleteTextView departmentTextView;

  @NonNull
  public final TextInputLayout districtSpinner;

  @NonNull
  public final AppCompatAutoCompleteTextView districtTextView;

  @NonNull
  public final AppCompatButton enterButton;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextInputEditText number;

  /**
   * Typed as ConstraintLayout, not a progress widget, so code that shows or hides it acts on a
   * layout group and its children together.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextInputLayout provinceSpinner;

  @NonNull
  public final AppCompatAutoCompleteTextView provinceTextView;

  @NonNull
  public final TextInputEditText reference;

  @NonNull
  public final TextInputEditText street;

  /**
   * Private so that bind is the only way in, which guarantees each argument was found and checked
   * non-null first.
   */
  private FragmentAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull AppCompatAutoCompleteTextView departmentTextView,
      @NonNull TextInputLayout districtSpinner,
      @NonNull AppCompatAutoCompleteTextView districtTextView, @NonNull AppCompatButton enterButton,
      @NonNull ImageView loadingImageView, @NonNull ImageView logoImageView,
      @NonNull TextInputEditText number, @NonNull ConstraintLayout progressBar,
      @NonNull TextInputLayout provinceSpinner,
      @NonNull AppCompatAutoCompleteTextView provinceTextView, @NonNull TextInputEditText reference,
      @NonNull TextInputEditText street) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.departmentTextView = departmentTextView;
    this.districtSpinner = districtSpinner;
    this.districtTextView = districtTextView;
    this.enterButton = enterButton;
    this.loadingImageView = loadingImageView;
    this.logoImageView = logoImageView;
    this.number = number;
    this.progressBar = progressBar;
    this.provinceSpinner = provinceSpinner;
    this.provinceTextView = provinceTextView;
    this.reference = reference;
    this.street = street;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false, so the root receives no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does that only when
    // asked, so a null parent with attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so when a lookup returns null the break leaves id
    // naming that exact view; the block can never end without a break because its last statement
    // returns.
    missingId: {
      id = R.id.backButton;
      // findChildViewById takes its result type from the variable, so a view with this ID but an
      // incompatible class fails with a ClassCastException at this assignment rather than with the
      // missing-view message.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.departmentTextView;
      AppCompatAutoCompleteTextView departmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (departmentTextView == null) {
        break missingId;
      }

      id = R.id.districtSpinner;
      TextInputLayout districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.districtTextView;
      AppCompatAutoCompleteTextView districtTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtTextView == null) {
        break missingId;
      }

      id = R.id.enterButton;
      AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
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

      id = R.id.number;
      TextInputEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Example: if the tree has every view from backButton through number but none with ID
      // progressBar, the first eight lookups succeed, this one returns null, id stays
      // R.id.progressBar, and provinceSpinner onward are never searched.
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.provinceSpinner;
      TextInputLayout provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = R.id.provinceTextView;
      AppCompatAutoCompleteTextView provinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (provinceTextView == null) {
        break missingId;
      }

      id = R.id.reference;
      TextInputEditText reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.street;
      TextInputEditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // The root is cast without a check, so bind requires a ConstraintLayout root even though its
      // parameter accepts any View.
      return new FragmentAddressBinding((ConstraintLayout) rootView, backButton, departmentTextView,
          districtSpinner, districtTextView, enterButton, loadingImageView, logoImageView, number,
          progressBar, provinceSpinner, provinceTextView, reference, street);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
