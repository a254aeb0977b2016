/*
 * Holds typed references to the views of the fragment_coupon_prime layout so callers can reach
 * them without repeated lookups. An instance comes only from inflate or bind: inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up twenty-six child
 * views by id in a fixed order and passes them, with the root cast to ConstraintLayout, to the
 * private constructor. Every field is final and set once there, so a returned binding has no null
 * field; if any lookup fails, bind throws instead of returning a partial binding.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Implements ViewBinding, whose single member is getRoot; everything else is reached through the
 * public final fields below.
 */
public final class FragmentCouponPrimeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which returns this same
   * instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalPurposesContactabilidadContainer;

  @NonNull
  public final ImageButton arrowImageView;

  @NonNull
  public final AppCompatButton btnAplicarCupon;

  @NonNull
  public final AppCompatButton btnConfirmPrime;

  @NonNull
  public final ConstraintLayout captchaContainer;

  @NonNull
  public final CheckBox checkContactability;

  @NonNull
  public final ImageView checkPrime;

  @NonNull
  public final CheckBox chkAdditionalPurposesContactabilidad;

  @NonNull
  public final TextView detallecupon;

  @NonNull
  public final TextInputLayout etCupon;

  @NonNull
  public final TextInputEditText etCuponEnter;

  @NonNull
  public final LinearLayout firstcheck;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final TextView headertitle;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageButton ivStatusCoupon;

  @NonNull
  public final ProgressBar pbPrime;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; the same
   * holds for primeLineInactive.
   */
  @NonNull
  public final View primeLineActive;

  @NonNull
  public final View primeLineInactive;

  /**
   * Typed as a ConstraintLayout container, not as a ProgressBar widget; the field of ProgressBar
   * type in this binding is pbPrime.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView responseCoupon;

  @NonNull
  public final TextView tvAdditionalPurposes;

  @NonNull
  public final TextView tvContactabilidadTermsAnConditions;

  @NonNull
  public final TextView tvNoRobot;

  @NonNull
  public final TextView tvPrivacyTerms;

  @NonNull
  public final TextView txtcatpcha;

  /**
   * Private so that instances are built only by bind, after every argument has been checked for
   * null; it stores the references and does no lookup of its own.
   */
  private FragmentCouponPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalPurposesContactabilidadContainer,
      @NonNull ImageButton arrowImageView, @NonNull AppCompatButton btnAplicarCupon,
      @NonNull AppCompatButton btnConfirmPrime, @NonNull ConstraintLayout captchaContainer,
      @NonNull CheckBox checkContactability, @NonNull ImageView checkPrime,
      @NonNull CheckBox chkAdditionalPurposesContactabilidad, @NonNull TextView detallecupon,
      @NonNull TextInputLayout etCupon, @NonNull TextInputEditText etCuponEnter,
      @NonNull LinearLayout firstcheck, @NonNull TextView headersubtitle,
      @NonNull TextView headertitle, @NonNull ImageView imageView15,
      @NonNull ImageButton ivStatusCoupon, @NonNull ProgressBar pbPrime,
      @NonNull View primeLineActive, @NonNull View primeLineInactive,
      @NonNull ConstraintLayout progressBar, @NonNull TextView responseCoupon,
      @NonNull TextView tvAdditionalPurposes, @NonNull TextView tvContactabilidadTermsAnConditions,
      @NonNull TextView tvNoRobot, @NonNull TextView tvPrivacyTerms, @NonNull TextView txtcatpcha) {
    this.rootView = rootView;
    this.additionalPurposesContactabilidadContainer = additionalPurposesContactabilidadContainer;
    this.arrowImageView = arrowImageView;
    this.btnAplicarCupon = btnAplicarCupon;
    this.btnConfirmPrime = btnConfirmPrime;
    this.captchaContainer = captchaContainer;
    this.checkContactability = checkContactability;
    this.checkPrime = checkPrime;
    this.chkAdditionalPurposesContactabilidad = chkAdditionalPurposesContactabilidad;
    this.detallecupon = detallecupon;
    this.etCupon = etCupon;
    this.etCuponEnter = etCuponEnter;
    this.firstcheck = firstcheck;
    this.headersubtitle = headersubtitle;
    this.headertitle = headertitle;
    this.imageView15 = imageView15;
    this.ivStatusCoupon = ivStatusCoupon;
    this.pbPrime = pbPrime;
    this.primeLineActive = primeLineActive;
    this.primeLineInactive = primeLineInactive;
    this.progressBar = progressBar;
    this.responseCoupon = responseCoupon;
    this.tvAdditionalPurposes = tvAdditionalPurposes;
    this.tvContactabilidadTermsAnConditions = tvContactabilidadTermsAnConditions;
    this.tvNoRobot = tvNoRobot;
    this.tvPrivacyTerms = tvPrivacyTerms;
    this.txtcatpcha = txtcatpcha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater has no container to build layout parameters from, and the
   * root is not attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCouponPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout parameters from it, and with false the call returns the
    // layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_coupon_prime, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as rootView is the root of this layout; that
   * root must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentCouponPrimeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves the labeled block as soon as a lookup returns null, and id still holds the id
    // just tried, which the code after the block reports. The block cannot end normally, because
    // its last statement returns.
    missingId: {
      id = R.id.additionalPurposesContactabilidadContainer;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id; a view that exists but has another type fails the assignment's cast with
      // ClassCastException instead.
      LinearLayout additionalPurposesContactabilidadContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalPurposesContactabilidadContainer == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageButton arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.btnAplicarCupon;
      AppCompatButton btnAplicarCupon = ViewBindings.findChildViewById(rootView, id);
      if (btnAplicarCupon == null) {
        break missingId;
      }

      id = R.id.btnConfirmPrime;
      AppCompatButton btnConfirmPrime = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPrime == null) {
        break missingId;
      }

      id = R.id.captchaContainer;
      ConstraintLayout captchaContainer = ViewBindings.findChildViewById(rootView, id);
      if (captchaContainer == null) {
        break missingId;
      }

      id = R.id.checkContactability;
      CheckBox checkContactability = ViewBindings.findChildViewById(rootView, id);
      if (checkContactability == null) {
        break missingId;
      }

      id = R.id.checkPrime;
      ImageView checkPrime = ViewBindings.findChildViewById(rootView, id);
      if (checkPrime == null) {
        break missingId;
      }

      id = R.id.chkAdditionalPurposesContactabilidad;
      CheckBox chkAdditionalPurposesContactabilidad = ViewBindings.findChildViewById(rootView, id);
      if (chkAdditionalPurposesContactabilidad == null) {
        break missingId;
      }

      id = R.id.detallecupon;
      TextView detallecupon = ViewBindings.findChildViewById(rootView, id);
      if (detallecupon == null) {
        break missingId;
      }

      id = R.id.etCupon;
      TextInputLayout etCupon = ViewBindings.findChildViewById(rootView, id);
      if (etCupon == null) {
        break missingId;
      }

      id = R.id.etCuponEnter;
      TextInputEditText etCuponEnter = ViewBindings.findChildViewById(rootView, id);
      if (etCuponEnter == null) {
        break missingId;
      }

      id = R.id.firstcheck;
      LinearLayout firstcheck = ViewBindings.findChildViewById(rootView, id);
      if (firstcheck == null) {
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

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.ivStatusCoupon;
      ImageButton ivStatusCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusCoupon == null) {
        break missingId;
      }

      id = R.id.pbPrime;
      ProgressBar pbPrime = ViewBindings.findChildViewById(rootView, id);
      if (pbPrime == null) {
        break missingId;
      }

      id = R.id.primeLineActive;
      View primeLineActive = ViewBindings.findChildViewById(rootView, id);
      if (primeLineActive == null) {
        break missingId;
      }

      id = R.id.primeLineInactive;
      View primeLineInactive = ViewBindings.findChildViewById(rootView, id);
      if (primeLineInactive == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.responseCoupon;
      TextView responseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (responseCoupon == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPurposes;
      TextView tvAdditionalPurposes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPurposes == null) {
        break missingId;
      }

      id = R.id.tvContactabilidadTermsAnConditions;
      TextView tvContactabilidadTermsAnConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvContactabilidadTermsAnConditions == null) {
        break missingId;
      }

      id = R.id.tvNoRobot;
      TextView tvNoRobot = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRobot == null) {
        break missingId;
      }

      id = R.id.tvPrivacyTerms;
      TextView tvPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.txtcatpcha;
      TextView txtcatpcha = ViewBindings.findChildViewById(rootView, id);
      if (txtcatpcha == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. Argument order must match the
      // constructor's parameters, which the compiler checks only by type, so swapping two
      // TextViews such as headertitle and headersubtitle would compile and bind each field to the
      // wrong widget.
      return new FragmentCouponPrimeBinding((ConstraintLayout) rootView,
          additionalPurposesContactabilidadContainer, arrowImageView, btnAplicarCupon,
          btnConfirmPrime, captchaContainer, checkContactability, checkPrime,
          chkAdditionalPurposesContactabilidad, detallecupon, etCupon, etCuponEnter, firstcheck,
          headersubtitle, headertitle, imageView15, ivStatusCoupon, pbPrime, primeLineActive,
          primeLineInactive, progressBar, responseCoupon, tvAdditionalPurposes,
          tvContactabilidadTermsAnConditions, tvNoRobot, tvPrivacyTerms, txtcatpcha);
    }
    // Example: if btnConfirmPrime is absent, the first three lookups succeed, the fourth breaks
    // with id equal to R.id.btnConfirmPrime, and getResourceName turns it into a
    // package:type/entry name ending in id/btnConfirmPrime; later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
