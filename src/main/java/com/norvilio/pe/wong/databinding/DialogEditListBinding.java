/*
 * Exposes the five views of R.layout.dialog_edit_list as typed, final fields. Either inflate
 * overload hands the fresh root to bind. bind looks up btnEditList, edtNewNameList, ivCloseDialog,
 * tvCancel and tvError in that order and builds the binding only if every one is present. The
 * first id that is not found is reported in a NullPointerException, and no partial binding is
 * returned.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_edit_list.
 */
public final class DialogEditListBinding implements ViewBinding {
  /**
   * Stored exactly as bind received it, after the cast to ConstraintLayout; getRoot hands back
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEditList;

  @NonNull
  public final EditText edtNewNameList;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so the only instances are those bind creates after all five lookups succeed.
   */
  private DialogEditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEditList, @NonNull EditText edtNewNameList,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvCancel, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnEditList = btnEditList;
    this.edtNewNameList = edtNewNameList;
    this.ivCloseDialog = ivCloseDialog;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root. A non-null parent still lends its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_edit_list, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditListBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the block knows which view was absent.
    int id;
    // Lookups stop at the first miss. For example, with btnEditList, edtNewNameList and
    // ivCloseDialog found but tvCancel missing, id is R.id.tvCancel, and tvError is never checked.
    missingId: {
      id = R.id.btnEditList;
      // The result is cast to the local's type, so a view with this id but of another class throws
      // ClassCastException instead of being treated as missing.
      AppCompatButton btnEditList = ViewBindings.findChildViewById(rootView, id);
      if (btnEditList == null) {
        break missingId;
      }

      id = R.id.edtNewNameList;
      EditText edtNewNameList = ViewBindings.findChildViewById(rootView, id);
      if (edtNewNameList == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only with all five views found. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogEditListBinding((ConstraintLayout) rootView, btnEditList, edtNewNameList,
          ivCloseDialog, tvCancel, tvError);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
