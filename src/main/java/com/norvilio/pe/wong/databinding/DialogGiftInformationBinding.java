/*
 * Binds the dialog_gift_information layout: a close ImageView, an AppCompatImageView, a
 * NestedScrollView and two text views beneath a ConstraintLayout root. The usual chain runs from
 * inflate to bind to the private constructor. bind refuses to build a binding unless all five
 * children are found. Field names are camelCase forms of the IDs, so snake_case IDs such as
 * iv_information land in ivInformation.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogGiftInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and made non-null by the checks in bind, so they need no null checks after
   * construction.
   */
  @NonNull
  public final ImageView ivCloseInformation;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final TextView tvChangeListName;

  @NonNull
  public final TextView tvInformation;

  private DialogGiftInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseInformation, @NonNull AppCompatImageView ivInformation,
      @NonNull NestedScrollView nestedScrollView3, @NonNull TextView tvChangeListName,
      @NonNull TextView tvInformation) {
    this.rootView = rootView;
    this.ivCloseInformation = ivCloseInformation;
    this.ivInformation = ivInformation;
    this.nestedScrollView3 = nestedScrollView3;
    this.tvChangeListName = tvChangeListName;
    this.tvInformation = tvInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root. The parent, if any, is used only for
    // layout params and is attached to below.
    View root = inflater.inflate(R.layout.dialog_gift_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break at any lookup leaves id set to that lookup's ID, so the error names it. With
      // ivCloseInformation found but iv_information absent, the message names iv_information.
      id = R.id.ivCloseInformation;
      ImageView ivCloseInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInformation == null) {
        break missingId;
      }

      id = R.id.iv_information;
      AppCompatImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      // findChildViewById is generic, so the result is typed by the variable it is assigned to; a
      // view with this ID of another class fails that assignment with ClassCastException.
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.tv_change_list_name;
      TextView tvChangeListName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeListName == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      return new DialogGiftInformationBinding((ConstraintLayout) rootView, ivCloseInformation,
          ivInformation, nestedScrollView3, tvChangeListName, tvInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
