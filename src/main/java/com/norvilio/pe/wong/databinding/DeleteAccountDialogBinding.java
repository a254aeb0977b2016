/*
 * Binds the delete_account_dialog layout, whose root is a CardView, to six required child views.
 * inflate creates the views detached, optionally adds them to parent, and calls bind. bind looks
 * the children up in a fixed order: appCompatImageView, btnCancel, iv_close, textView8, tv_cancel,
 * tv_change_list_name. The first one missing aborts with a NullPointerException naming its
 * resource, and later IDs are never looked up. Snake-case IDs map to camel-case fields, such as
 * iv_close to ivClose.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DeleteAccountDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * btnCancel and tvCancel are distinct views, a Button and a TextView bound from different IDs.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeListName;

  private DeleteAccountDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Button btnCancel,
      @NonNull ImageView ivClose, @NonNull TextView textView8, @NonNull TextView tvCancel,
      @NonNull TextView tvChangeListName) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnCancel = btnCancel;
    this.ivClose = ivClose;
    this.textView8 = textView8;
    this.tvCancel = tvCancel;
    this.tvChangeListName = tvChangeListName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added to it explicitly
    // here.
    View root = inflater.inflate(R.layout.delete_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if textView8 is missing, the first three lookups succeed, id is then set to
    // R.id.textView8 and the break fires. The message names textView8, and tv_cancel and
    // tv_change_list_name are never checked.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_list_name;
      TextView tvChangeListName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeListName == null) {
        break missingId;
      }

      // The CardView cast happens only after all six lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new DeleteAccountDialogBinding((CardView) rootView, appCompatImageView, btnCancel,
          ivClose, textView8, tvCancel, tvChangeListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
