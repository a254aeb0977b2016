/*
 * Binds the dialog_no_created_list layout: a ConstraintLayout root with two ImageViews and a
 * TextView. inflate creates the tree and delegates to bind, which checks the three IDs and
 * constructs the holder only if all exist.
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

public final class DialogNoCreatedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView BtnClose;

  /**
   * Bound from R.id.IM_CP; field names drop the underscores of their IDs, so error messages from
   * bind show IM_CP, not IMCP.
   */
  @NonNull
  public final ImageView IMCP;

  @NonNull
  public final TextView tvNCLTittle;

  private DialogNoCreatedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView BtnClose, @NonNull ImageView IMCP, @NonNull TextView tvNCLTittle) {
    this.rootView = rootView;
    this.BtnClose = BtnClose;
    this.IMCP = IMCP;
    this.tvNCLTittle = tvNCLTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoCreatedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoCreatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_no_created_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoCreatedListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.BtnClose;
      ImageView BtnClose = ViewBindings.findChildViewById(rootView, id);
      if (BtnClose == null) {
        break missingId;
      }

      // If BtnClose is found but this lookup fails, id now holds R.id.IM_CP and the exception
      // message names IM_CP.
      id = R.id.IM_CP;
      ImageView IMCP = ViewBindings.findChildViewById(rootView, id);
      if (IMCP == null) {
        break missingId;
      }

      id = R.id.tv_NCL_Tittle;
      TextView tvNCLTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvNCLTittle == null) {
        break missingId;
      }

      return new DialogNoCreatedListBinding((ConstraintLayout) rootView, BtnClose, IMCP,
          tvNCLTittle);
    }
    // Builds the message from the resource name, so with tv_NCL_Tittle absent the text ends in
    // id/tv_NCL_Tittle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
