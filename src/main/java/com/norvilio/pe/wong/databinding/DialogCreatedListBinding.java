/*
 * Binds the dialog_created_list layout to five typed child fields under a ConstraintLayout root.
 * The inflate overloads create the tree and call bind, which checks each id in a fixed order and
 * then calls the private constructor. Field names drop the underscores of their ids, so R.id.IM_CP
 * is stored in IMCP and R.id.tv_CL_Tittle in tvCLTittle. A missing child stops bind with a
 * NullPointerException.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogCreatedListBinding implements ViewBinding {
  /**
   * Kept from bind after the cast, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView BtnClose;

  @NonNull
  public final ImageView IMCP;

  @NonNull
  public final AppCompatButton btnActivate;

  @NonNull
  public final TextView tvCLText;

  @NonNull
  public final TextView tvCLTittle;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private DialogCreatedListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView BtnClose,
      @NonNull ImageView IMCP, @NonNull AppCompatButton btnActivate, @NonNull TextView tvCLText,
      @NonNull TextView tvCLTittle) {
    this.rootView = rootView;
    this.BtnClose = BtnClose;
    this.IMCP = IMCP;
    this.btnActivate = btnActivate;
    this.tvCLText = tvCLText;
    this.tvCLTittle = tvCLTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only provides layout params for the
    // root.
    View root = inflater.inflate(R.layout.dialog_created_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatedListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every failed lookup breaks out of this block, and id still holds the id that failed.
    missingId: {
      id = R.id.BtnClose;
      ImageView BtnClose = ViewBindings.findChildViewById(rootView, id);
      if (BtnClose == null) {
        break missingId;
      }

      // The id is IM_CP, but the local variable and field are named IMCP.
      id = R.id.IM_CP;
      ImageView IMCP = ViewBindings.findChildViewById(rootView, id);
      if (IMCP == null) {
        break missingId;
      }

      id = R.id.btnActivate;
      AppCompatButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.tv_CL_Text;
      TextView tvCLText = ViewBindings.findChildViewById(rootView, id);
      if (tvCLText == null) {
        break missingId;
      }

      id = R.id.tv_CL_Tittle;
      TextView tvCLTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvCLTittle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogCreatedListBinding((ConstraintLayout) rootView, BtnClose, IMCP, btnActivate,
          tvCLText, tvCLTittle);
    }
    // The thrown message carries the resource name of the first id, in check order, that had no
    // matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
