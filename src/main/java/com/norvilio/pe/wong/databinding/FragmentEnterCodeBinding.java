/*
 * Binds the fragment_enter_code layout to fifteen typed child views, among them six single
 * EditText fields numbered 1 to 6 and a ConstraintLayout kept under the name progressBar. The
 * inflate overloads create the view tree, and both then call bind. bind checks each id in a fixed
 * order and passes every view to the private constructor. An instance exists only when all fifteen
 * views were found. The first absent id is named in a NullPointerException, and no partial binding
 * is returned.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentEnterCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final AppCompatButton enterButton;

  @NonNull
  public final Button goBackButton;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * The six number fields are separate views, each found and checked on its own in bind. Any one
   * of them missing stops the binding.
   */
  @NonNull
  public final EditText number1EditText;

  @NonNull
  public final EditText number2EditText;

  @NonNull
  public final EditText number3EditText;

  @NonNull
  public final EditText number4EditText;

  @NonNull
  public final EditText number5EditText;

  @NonNull
  public final EditText number6EditText;

  /**
   * The field is declared as ConstraintLayout, so the view with this id must be a ConstraintLayout
   * or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView resendCodeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, after every lookup returned a view, which keeps all public fields
   * non-null for the life of the binding.
   */
  private FragmentEnterCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull AppCompatButton enterButton,
      @NonNull Button goBackButton, @NonNull View guideView, @NonNull ImageView loadingImageView,
      @NonNull ImageView logoImageView, @NonNull EditText number1EditText,
      @NonNull EditText number2EditText, @NonNull EditText number3EditText,
      @NonNull EditText number4EditText, @NonNull EditText number5EditText,
      @NonNull EditText number6EditText, @NonNull ConstraintLayout progressBar,
      @NonNull TextView resendCodeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.enterButton = enterButton;
    this.goBackButton = goBackButton;
    this.guideView = guideView;
    this.loadingImageView = loadingImageView;
    this.logoImageView = logoImageView;
    this.number1EditText = number1EditText;
    this.number2EditText = number2EditText;
    this.number3EditText = number3EditText;
    this.number4EditText = number4EditText;
    this.number5EditText = number5EditText;
    this.number6EditText = number6EditText;
    this.progressBar = progressBar;
    this.resendCodeTextView = resendCodeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // which bind needs. parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_enter_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run from descriptionTextView to titleTextView. The first null breaks to the
    // throw after this block, so later ids are never checked.
    missingId: {
      id = R.id.descriptionTextView;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // A view of the wrong class fails with ClassCastException at this assignment.
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.enterButton;
      AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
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

      id = R.id.number1EditText;
      // For example, if number1EditText through number3EditText are present but number4EditText is
      // not, the block exits here with id set to R.id.number4EditText.
      EditText number1EditText = ViewBindings.findChildViewById(rootView, id);
      if (number1EditText == null) {
        break missingId;
      }

      id = R.id.number2EditText;
      EditText number2EditText = ViewBindings.findChildViewById(rootView, id);
      if (number2EditText == null) {
        break missingId;
      }

      id = R.id.number3EditText;
      EditText number3EditText = ViewBindings.findChildViewById(rootView, id);
      if (number3EditText == null) {
        break missingId;
      }

      id = R.id.number4EditText;
      EditText number4EditText = ViewBindings.findChildViewById(rootView, id);
      if (number4EditText == null) {
        break missingId;
      }

      id = R.id.number5EditText;
      EditText number5EditText = ViewBindings.findChildViewById(rootView, id);
      if (number5EditText == null) {
        break missingId;
      }

      id = R.id.number6EditText;
      EditText number6EditText = ViewBindings.findChildViewById(rootView, id);
      if (number6EditText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resendCodeTextView;
      TextView resendCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all fifteen checks passed. The cast requires the root view to be a
      // ConstraintLayout.
      return new FragmentEnterCodeBinding((ConstraintLayout) rootView, descriptionTextView,
          enterButton, goBackButton, guideView, loadingImageView, logoImageView, number1EditText,
          number2EditText, number3EditText, number4EditText, number5EditText, number6EditText,
          progressBar, resendCodeTextView, titleTextView);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. getResourceName
    // turns it into a string of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
