/*
 * Maps the twenty-two views of this fragment's layout to final fields under a ConstraintLayout
 * root. These include two buttons, two CardView containers, a text input field, six separate
 * numbered EditTexts and several TextViews. Callers get an instance from inflate, which inflates
 * the layout and calls bind, or from bind directly on a tree already inflated. bind checks each id
 * in the order the fields are declared, then returns a complete object or throws a
 * NullPointerException naming the first id it could not find. No state exists beyond the view
 * references, all set once in the constructor.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentYapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnPagarYape;

  @NonNull
  public final LinearLayout containerCode;

  @NonNull
  public final CardView containerSuccessYape;

  @NonNull
  public final CardView containerYape;

  /**
   * Typed as TextInputEditText, a Material subclass of EditText; a plain EditText under this id
   * would fail the implicit cast at its lookup in bind.
   */
  @NonNull
  public final TextInputEditText etCelular;

  @NonNull
  public final ImageView ivWalletSuccess;

  @NonNull
  public final ImageView ivYape;

  /**
   * number1EditText to number6EditText are six independent fields with no array or list joining
   * them, so code that handles them as a group must name each one.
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
   * Declared as a ConstraintLayout, not a ProgressBar, so only ConstraintLayout and View methods
   * are reachable through this field.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * A TextInputLayout rather than a TextView, though it shares the tv prefix with the TextView
   * fields below.
   */
  @NonNull
  public final TextInputLayout tvCelular;

  @NonNull
  public final TextView tvCodigo;

  @NonNull
  public final TextView tvIngresarCelular;

  @NonNull
  public final TextView tvSucessWallet;

  @NonNull
  public final TextView tvSucessWallet2;

  @NonNull
  public final TextView tvTitleYapePago;

  @NonNull
  public final TextView tvTitleYapePago2;

  /**
   * Takes the root and then the 22 views in the same order bind finds them. Many neighbouring
   * parameters share a type, so swapping two of equal type would still compile and silently cross
   * the fields.
   */
  private FragmentYapeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull AppCompatButton btnPagarYape, @NonNull LinearLayout containerCode,
      @NonNull CardView containerSuccessYape, @NonNull CardView containerYape,
      @NonNull TextInputEditText etCelular, @NonNull ImageView ivWalletSuccess,
      @NonNull ImageView ivYape, @NonNull EditText number1EditText,
      @NonNull EditText number2EditText, @NonNull EditText number3EditText,
      @NonNull EditText number4EditText, @NonNull EditText number5EditText,
      @NonNull EditText number6EditText, @NonNull ConstraintLayout progressBar,
      @NonNull TextInputLayout tvCelular, @NonNull TextView tvCodigo,
      @NonNull TextView tvIngresarCelular, @NonNull TextView tvSucessWallet,
      @NonNull TextView tvSucessWallet2, @NonNull TextView tvTitleYapePago,
      @NonNull TextView tvTitleYapePago2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPagarYape = btnPagarYape;
    this.containerCode = containerCode;
    this.containerSuccessYape = containerSuccessYape;
    this.containerYape = containerYape;
    this.etCelular = etCelular;
    this.ivWalletSuccess = ivWalletSuccess;
    this.ivYape = ivYape;
    this.number1EditText = number1EditText;
    this.number2EditText = number2EditText;
    this.number3EditText = number3EditText;
    this.number4EditText = number4EditText;
    this.number5EditText = number5EditText;
    this.number6EditText = number6EditText;
    this.progressBar = progressBar;
    this.tvCelular = tvCelular;
    this.tvCodigo = tvCodigo;
    this.tvIngresarCelular = tvIngresarCelular;
    this.tvSucessWallet = tvSucessWallet;
    this.tvSucessWallet2 = tvSucessWallet2;
    this.tvTitleYapePago = tvTitleYapePago;
    this.tvTitleYapePago2 = tvTitleYapePago2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout params, since attachToRoot is false. When
   * attachToParent is true, the root is added by addView afterwards, and the parent must not be
   * null.
   */
  @NonNull
  public static FragmentYapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYapeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step assigns id before searching so that, on a break, id names the failed lookup. A
      // layout lacking both containerCode and tvCodigo reports only containerCode, the earlier of
      // the two.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPagarYape;
      AppCompatButton btnPagarYape = ViewBindings.findChildViewById(rootView, id);
      if (btnPagarYape == null) {
        break missingId;
      }

      id = R.id.containerCode;
      LinearLayout containerCode = ViewBindings.findChildViewById(rootView, id);
      if (containerCode == null) {
        break missingId;
      }

      id = R.id.containerSuccessYape;
      CardView containerSuccessYape = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccessYape == null) {
        break missingId;
      }

      id = R.id.containerYape;
      CardView containerYape = ViewBindings.findChildViewById(rootView, id);
      if (containerYape == null) {
        break missingId;
      }

      id = R.id.etCelular;
      TextInputEditText etCelular = ViewBindings.findChildViewById(rootView, id);
      if (etCelular == null) {
        break missingId;
      }

      id = R.id.ivWalletSuccess;
      ImageView ivWalletSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletSuccess == null) {
        break missingId;
      }

      id = R.id.ivYape;
      ImageView ivYape = ViewBindings.findChildViewById(rootView, id);
      if (ivYape == null) {
        break missingId;
      }

      // The six numbered fields are resolved one after another; if number4EditText is missing,
      // numbers 1 to 3 were found, and 5 and 6 are never searched.
      id = R.id.number1EditText;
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

      // The local variable's type, ConstraintLayout, sets the cast applied to the found view, so
      // the view under this id must be a ConstraintLayout or a subclass of it.
      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCelular;
      TextInputLayout tvCelular = ViewBindings.findChildViewById(rootView, id);
      if (tvCelular == null) {
        break missingId;
      }

      id = R.id.tvCodigo;
      TextView tvCodigo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigo == null) {
        break missingId;
      }

      id = R.id.tvIngresarCelular;
      TextView tvIngresarCelular = ViewBindings.findChildViewById(rootView, id);
      if (tvIngresarCelular == null) {
        break missingId;
      }

      id = R.id.tvSucessWallet;
      TextView tvSucessWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvSucessWallet == null) {
        break missingId;
      }

      id = R.id.tvSucessWallet2;
      TextView tvSucessWallet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSucessWallet2 == null) {
        break missingId;
      }

      id = R.id.tvTitleYapePago;
      TextView tvTitleYapePago = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYapePago == null) {
        break missingId;
      }

      id = R.id.tvTitleYapePago2;
      TextView tvTitleYapePago2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYapePago2 == null) {
        break missingId;
      }

      // All 22 lookups have returned non-null by this point; casting rootView requires the
      // layout's root element to be a ConstraintLayout.
      return new FragmentYapeBinding((ConstraintLayout) rootView, btnBack, btnPagarYape,
          containerCode, containerSuccessYape, containerYape, etCelular, ivWalletSuccess, ivYape,
          number1EditText, number2EditText, number3EditText, number4EditText, number5EditText,
          number6EditText, progressBar, tvCelular, tvCodigo, tvIngresarCelular, tvSucessWallet,
          tvSucessWallet2, tvTitleYapePago, tvTitleYapePago2);
    }
    // getResourceName expands the int id to its package:type/entry form, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
