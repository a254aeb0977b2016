/*
 * Binds the five TextViews of the fragment_product_detail_description layout to typed fields.
 * inflate turns the layout into a view tree and passes its root to bind. bind looks each id up
 * below the root in the order written. It either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id not found.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentProductDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The containt fields use that spelling in the layout ids too, since bind looks them up as
   * R.id.containtText and R.id.containtTitle.
   */
  @NonNull
  public final TextView containtText;

  @NonNull
  public final TextView containtTitle;

  @NonNull
  public final TextView ingredientsText;

  @NonNull
  public final TextView ingredientsTitle;

  @NonNull
  public final TextView mainDescriptionText;

  private FragmentProductDetailDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView containtText, @NonNull TextView containtTitle,
      @NonNull TextView ingredientsText, @NonNull TextView ingredientsTitle,
      @NonNull TextView mainDescriptionText) {
    this.rootView = rootView;
    this.containtText = containtText;
    this.containtTitle = containtTitle;
    this.ingredientsText = ingredientsText;
    this.ingredientsTitle = ingredientsTitle;
    this.mainDescriptionText = mainDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root; the parent only shapes its
    // layout params, and attaching, when asked, happens just after.
    View root = inflater.inflate(R.layout.fragment_product_detail_description, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With both ingredientsText and mainDescriptionText absent, id holds ingredientsText at the
    // first break, so that name is reported.
    missingId: {
      id = R.id.containtText;
      TextView containtText = ViewBindings.findChildViewById(rootView, id);
      if (containtText == null) {
        break missingId;
      }

      id = R.id.containtTitle;
      TextView containtTitle = ViewBindings.findChildViewById(rootView, id);
      if (containtTitle == null) {
        break missingId;
      }

      id = R.id.ingredientsText;
      TextView ingredientsText = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsText == null) {
        break missingId;
      }

      id = R.id.ingredientsTitle;
      TextView ingredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTitle == null) {
        break missingId;
      }

      id = R.id.mainDescriptionText;
      TextView mainDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (mainDescriptionText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another top element fails here with
      // ClassCastException.
      return new FragmentProductDetailDescriptionBinding((ConstraintLayout) rootView, containtText,
          containtTitle, ingredientsText, ingredientsTitle, mainDescriptionText);
    }
    // Only a break reaches this line; the numeric id becomes its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
