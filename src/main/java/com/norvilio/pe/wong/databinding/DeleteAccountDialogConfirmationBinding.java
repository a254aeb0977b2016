/*
 * Wraps the delete_account_dialog_confirmation layout so callers get its CardView root and five
 * required child views as typed final fields. Both inflate overloads end in bind. In the code
 * shown, bind is the only caller of the private constructor. So a binding either holds non-null
 * references to every view, or creation fails with a NullPointerException that names the first
 * missing id.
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

public final class DeleteAccountDialogConfirmationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its CardView type, so callers reach the root without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Button btnGoToHome;

  @NonNull
  public final ImageView ivCloseConfirmation;

  @NonNull
  public final TextView textView8;

  /**
   * Found under the snake_case id tv_change_list_name; the field uses the camel-case form, as
   * ivCloseConfirmation does for iv_close_confirmation.
   */
  @NonNull
  public final TextView tvChangeListName;

  private DeleteAccountDialogConfirmationBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Button btnGoToHome,
      @NonNull ImageView ivCloseConfirmation, @NonNull TextView textView8,
      @NonNull TextView tvChangeListName) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnGoToHome = btnGoToHome;
    this.ivCloseConfirmation = ivCloseConfirmation;
    this.textView8 = textView8;
    this.tvChangeListName = tvChangeListName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the return value the inflated view itself. With true, the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.delete_account_dialog_confirmation, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountDialogConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding the view that failed, so only the first
    // missing view is reported. For example, if btnGoToHome is absent, id equals R.id.btnGoToHome
    // at the throw below.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnGoToHome;
      Button btnGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToHome == null) {
        break missingId;
      }

      id = R.id.iv_close_confirmation;
      ImageView ivCloseConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseConfirmation == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_change_list_name;
      TextView tvChangeListName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeListName == null) {
        break missingId;
      }

      // The root itself must be a CardView; otherwise this cast throws ClassCastException, even
      // though every child was found.
      return new DeleteAccountDialogConfirmationBinding((CardView) rootView, appCompatImageView,
          btnGoToHome, ivCloseConfirmation, textView8, tvChangeListName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
