/*
 * Binds the prime-benefits block, a ConstraintLayout root holding one heading text, four images
 * and three description texts, to typed fields. Both inflate overloads pass the inflated view to
 * bind. bind looks up all eight children in a fixed order and calls the private constructor only
 * when every one is present. Three description fields sit beside four image fields, so the images
 * and descriptions do not pair one to one in this class.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemsPrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID appCompatTextView, which the field name copies. The class gives it no other
   * role.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView ivPrimeFour;

  @NonNull
  public final AppCompatImageView ivPrimeOne;

  @NonNull
  public final AppCompatImageView ivPrimeThree;

  /**
   * Named ivPrimetwo with a lower-case t, unlike the other image fields. Code that refers to it
   * must use that exact spelling.
   */
  @NonNull
  public final AppCompatImageView ivPrimetwo;

  @NonNull
  public final AppCompatTextView tvDescriptionOne;

  @NonNull
  public final AppCompatTextView tvDescriptionThree;

  @NonNull
  public final AppCompatTextView tvDescriptionTwo;

  private LayoutItemsPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView ivPrimeFour,
      @NonNull AppCompatImageView ivPrimeOne, @NonNull AppCompatImageView ivPrimeThree,
      @NonNull AppCompatImageView ivPrimetwo, @NonNull AppCompatTextView tvDescriptionOne,
      @NonNull AppCompatTextView tvDescriptionThree, @NonNull AppCompatTextView tvDescriptionTwo) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.ivPrimeFour = ivPrimeFour;
    this.ivPrimeOne = ivPrimeOne;
    this.ivPrimeThree = ivPrimeThree;
    this.ivPrimetwo = ivPrimetwo;
    this.tvDescriptionOne = tvDescriptionOne;
    this.tvDescriptionThree = tvDescriptionThree;
    this.tvDescriptionTwo = tvDescriptionTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemsPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate. The XML layout params of the root are not applied, because
    // no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemsPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView below does that, and it throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.layout_items_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemsPrimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: appCompatTextView, ivPrimeFour, ivPrimeOne, ivPrimeThree,
    // ivPrimetwo, tvDescriptionOne, tvDescriptionThree, tvDescriptionTwo. For example, if
    // ivPrimeOne and tvDescriptionTwo are both absent, the break happens at ivPrimeOne, with id
    // still holding R.id.ivPrimeOne. Only ivPrimeOne is named in the exception.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.ivPrimeFour;
      AppCompatImageView ivPrimeFour = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimeFour == null) {
        break missingId;
      }

      id = R.id.ivPrimeOne;
      AppCompatImageView ivPrimeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimeOne == null) {
        break missingId;
      }

      id = R.id.ivPrimeThree;
      AppCompatImageView ivPrimeThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimeThree == null) {
        break missingId;
      }

      id = R.id.ivPrimetwo;
      AppCompatImageView ivPrimetwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimetwo == null) {
        break missingId;
      }

      id = R.id.tvDescriptionOne;
      AppCompatTextView tvDescriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionOne == null) {
        break missingId;
      }

      id = R.id.tvDescriptionThree;
      AppCompatTextView tvDescriptionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionThree == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTwo;
      AppCompatTextView tvDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Otherwise all
      // eight children are known to be non-null here.
      return new LayoutItemsPrimeBinding((ConstraintLayout) rootView, appCompatTextView,
          ivPrimeFour, ivPrimeOne, ivPrimeThree, ivPrimetwo, tvDescriptionOne, tvDescriptionThree,
          tvDescriptionTwo);
    }
    // Turns the stored ID into its package:type/entry name, e.g. one ending in id/ivPrimeOne, and
    // throws it as a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
