/*
 * Wraps the fragment_on_boarding_prime layout, exposing twenty-five named views as typed fields
 * alongside the root. inflate creates the view tree and forwards its root to bind, which can also
 * be used on a root that already exists. bind checks the views one by one in alphabetical order of
 * their ids. It builds the binding only if every view is present, and otherwise throws with the
 * resource name of the first missing id. Because the constructor takes all views by position,
 * bind's final call is the one place that ties each found view to its field.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentOnBoardingPrimeBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts its argument to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowImageView;

  /**
   * benefits1 to benefits6 share the TextView type, as do headersubtitle, headertitle and the
   * three membership fields, so the compiler cannot catch two of them being swapped wherever they
   * are passed by position.
   */
  @NonNull
  public final TextView benefits1;

  @NonNull
  public final TextView benefits2;

  @NonNull
  public final TextView benefits3;

  @NonNull
  public final TextView benefits4;

  @NonNull
  public final TextView benefits5;

  @NonNull
  public final TextView benefits6;

  @NonNull
  public final AppCompatButton btnPrime;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final TextView headertitle;

  /**
   * imageView16 to imageView20 are five separately required ImageViews with their own ids; each is
   * reached only through its own field.
   */
  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView ivBenefits;

  @NonNull
  public final ImageView ivBenefits6;

  @NonNull
  public final ImageView ivBoarding;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * The membership fields are declared in the order one, three, two, following their ids
   * alphabetically rather than numerically; the constructor and bind use the same order.
   */
  @NonNull
  public final TextView membershipone;

  @NonNull
  public final TextView membershipthree;

  @NonNull
  public final TextView membershiptwo;

  /**
   * Declared as ConstraintLayout, so only ViewGroup and ConstraintLayout methods are available on
   * it.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * Twenty-six parameters taken by position; their order must match the call at the end of bind,
   * where runs of same-typed views such as benefits1 to benefits6 would still compile if
   * reordered.
   */
  private FragmentOnBoardingPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageView, @NonNull TextView benefits1, @NonNull TextView benefits2,
      @NonNull TextView benefits3, @NonNull TextView benefits4, @NonNull TextView benefits5,
      @NonNull TextView benefits6, @NonNull AppCompatButton btnPrime,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView headersubtitle,
      @NonNull TextView headertitle, @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView imageView19, @NonNull ImageView imageView20,
      @NonNull ImageView ivBenefits, @NonNull ImageView ivBenefits6, @NonNull ImageView ivBoarding,
      @NonNull ImageView ivHeader, @NonNull ImageView loadingImageView,
      @NonNull TextView membershipone, @NonNull TextView membershipthree,
      @NonNull TextView membershiptwo, @NonNull ConstraintLayout progressBar) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.benefits1 = benefits1;
    this.benefits2 = benefits2;
    this.benefits3 = benefits3;
    this.benefits4 = benefits4;
    this.benefits5 = benefits5;
    this.benefits6 = benefits6;
    this.btnPrime = btnPrime;
    this.constraintLayout4 = constraintLayout4;
    this.headersubtitle = headersubtitle;
    this.headertitle = headertitle;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.ivBenefits = ivBenefits;
    this.ivBenefits6 = ivBenefits6;
    this.ivBoarding = ivBoarding;
    this.ivHeader = ivHeader;
    this.loadingImageView = loadingImageView;
    this.membershipone = membershipone;
    this.membershipthree = membershipthree;
    this.membershiptwo = membershiptwo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root itself, which
    // bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_on_boarding_prime, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingPrimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below; the block can only be left by a
    // break or by the return, so the throw runs only after a failed lookup.
    missingId: {
      id = R.id.arrowImageView;
      ImageButton arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.benefits1;
      TextView benefits1 = ViewBindings.findChildViewById(rootView, id);
      if (benefits1 == null) {
        break missingId;
      }

      id = R.id.benefits2;
      TextView benefits2 = ViewBindings.findChildViewById(rootView, id);
      if (benefits2 == null) {
        break missingId;
      }

      id = R.id.benefits3;
      TextView benefits3 = ViewBindings.findChildViewById(rootView, id);
      if (benefits3 == null) {
        break missingId;
      }

      id = R.id.benefits4;
      TextView benefits4 = ViewBindings.findChildViewById(rootView, id);
      if (benefits4 == null) {
        break missingId;
      }

      id = R.id.benefits5;
      TextView benefits5 = ViewBindings.findChildViewById(rootView, id);
      if (benefits5 == null) {
        break missingId;
      }

      id = R.id.benefits6;
      TextView benefits6 = ViewBindings.findChildViewById(rootView, id);
      if (benefits6 == null) {
        break missingId;
      }

      id = R.id.btnPrime;
      AppCompatButton btnPrime = ViewBindings.findChildViewById(rootView, id);
      if (btnPrime == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.headersubtitle;
      TextView headersubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitle == null) {
        break missingId;
      }

      id = R.id.headertitle;
      TextView headertitle = ViewBindings.findChildViewById(rootView, id);
      if (headertitle == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.ivBenefits;
      ImageView ivBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefits == null) {
        break missingId;
      }

      id = R.id.ivBenefits6;
      ImageView ivBenefits6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefits6 == null) {
        break missingId;
      }

      id = R.id.ivBoarding;
      ImageView ivBoarding = ViewBindings.findChildViewById(rootView, id);
      if (ivBoarding == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.membershipone;
      TextView membershipone = ViewBindings.findChildViewById(rootView, id);
      if (membershipone == null) {
        break missingId;
      }

      id = R.id.membershipthree;
      TextView membershipthree = ViewBindings.findChildViewById(rootView, id);
      if (membershipthree == null) {
        break missingId;
      }

      id = R.id.membershiptwo;
      TextView membershiptwo = ViewBindings.findChildViewById(rootView, id);
      if (membershiptwo == null) {
        break missingId;
      }

      // Last lookup: once progressBar is found, every required view exists and only the root's
      // type remains to be checked.
      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, including membershipthree before
      // membershiptwo.
      return new FragmentOnBoardingPrimeBinding((ConstraintLayout) rootView, arrowImageView,
          benefits1, benefits2, benefits3, benefits4, benefits5, benefits6, btnPrime,
          constraintLayout4, headersubtitle, headertitle, imageView16, imageView17, imageView18,
          imageView19, imageView20, ivBenefits, ivBenefits6, ivBoarding, ivHeader, loadingImageView,
          membershipone, membershipthree, membershiptwo, progressBar);
    }
    // id still holds the failing lookup; if ivHeader were missing, the nineteen views before it
    // were found, the five after it were never tried, and the message ends in id/ivHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
