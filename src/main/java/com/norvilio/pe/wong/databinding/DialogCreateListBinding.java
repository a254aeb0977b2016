/*
 * Binds the dialog_create_list layout to six typed child views under a ConstraintLayout root.
 * inflate builds the view tree and passes it to bind; bind checks each id in order and hands the
 * views to the private constructor. Ids written with underscores are looked up by those names but
 * stored in camelCase fields, for example R.id.iv_close in ivClose. A missing child makes bind
 * throw a NullPointerException that names the id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogCreateListBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeListName;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private DialogCreateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton btnCreate,
      @NonNull ImageView ivClose, @NonNull TextView textView8, @NonNull TextView tvCancel,
      @NonNull TextView tvChangeListName) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnCreate = btnCreate;
    this.ivClose = ivClose;
    this.textView8 = textView8;
    this.tvCancel = tvCancel;
    this.tvChangeListName = tvChangeListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so any attach happens only in the branch below.
    View root = inflater.inflate(R.layout.dialog_create_list, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: success returns from inside it, while any break falls through to the throw
    // with id set to the id that failed.
    missingId: {
      id = R.id.appCompatImageView;
      // The AppCompatImageView is the first check, so it is reported whenever it is missing, even
      // if later children are missing too.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // The id here is iv_close, while the field is ivClose; keep the two in step if the layout id
      // is renamed.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogCreateListBinding((ConstraintLayout) rootView, appCompatImageView, btnCreate,
          ivClose, textView8, tvCancel, tvChangeListName);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
