/*
 * Wraps the dialog_general_terms_and_conditions layout: a close image and two text views inside a
 * ConstraintLayout root. The static inflate methods produce the tree, and bind resolves the three
 * required children by ID, throwing on the first absent one. The found views are stored in final
 * public fields for callers to read directly.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogGeneralTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseInformationContactabilidad;

  @NonNull
  public final TextView tvInformationContactabilidad;

  @NonNull
  public final TextView tvTitleGeneralTermsAndConditionsDialog;

  private DialogGeneralTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseInformationContactabilidad,
      @NonNull TextView tvInformationContactabilidad,
      @NonNull TextView tvTitleGeneralTermsAndConditionsDialog) {
    this.rootView = rootView;
    this.ivCloseInformationContactabilidad = ivCloseInformationContactabilidad;
    this.tvInformationContactabilidad = tvInformationContactabilidad;
    this.tvTitleGeneralTermsAndConditionsDialog = tvTitleGeneralTermsAndConditionsDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_general_terms_and_conditions, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There are three lookups in order: the close image, then the two text views. The first null
      // one ends the block with its ID left in id.
      id = R.id.ivCloseInformationContactabilidad;
      ImageView ivCloseInformationContactabilidad = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInformationContactabilidad == null) {
        break missingId;
      }

      id = R.id.tvInformationContactabilidad;
      TextView tvInformationContactabilidad = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContactabilidad == null) {
        break missingId;
      }

      id = R.id.tvTitleGeneralTermsAndConditionsDialog;
      TextView tvTitleGeneralTermsAndConditionsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGeneralTermsAndConditionsDialog == null) {
        break missingId;
      }

      // All three children exist here. The root is cast to ConstraintLayout, and the cast throws
      // ClassCastException if the root is some other type.
      return new DialogGeneralTermsAndConditionsBinding((ConstraintLayout) rootView,
          ivCloseInformationContactabilidad, tvInformationContactabilidad,
          tvTitleGeneralTermsAndConditionsDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
