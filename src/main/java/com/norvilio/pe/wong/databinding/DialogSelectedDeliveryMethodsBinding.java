/*
 * Binds the delivery-methods confirmation dialog layout, rooted at a ConstraintLayout, to seven
 * typed fields: three buttons, a guideline, a close image, a recycler list and a title. Both
 * inflate overloads end in bind. bind finds each child by id and builds the binding only when
 * every one is present, otherwise throwing with the name of the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogSelectedDeliveryMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatButton buttonEdit;

  /**
   * The Guideline is required like the other views, so a layout without it fails bind just as a
   * missing button would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageClose;

  /**
   * This binding only finds the list; any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerMethods;

  @NonNull
  public final TextView textTitle;

  private DialogSelectedDeliveryMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonConfirm,
      @NonNull AppCompatButton buttonEdit, @NonNull Guideline guideline,
      @NonNull ImageView imageClose, @NonNull RecyclerView recyclerMethods,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonEdit = buttonEdit;
    this.guideline = guideline;
    this.imageClose = imageClose;
    this.recyclerMethods = recyclerMethods;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, the manual addView call
   * needs a real container.
   */
  @NonNull
  public static DialogSelectedDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the inflated layout itself whatever the parent is.
    View root = inflater.inflate(R.layout.dialog_selected_delivery_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedDeliveryMethodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with button_cancel and text_title both missing, the
      // message names button_cancel.
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_edit;
      AppCompatButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.recycler_methods;
      RecyclerView recyclerMethods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMethods == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all children were found.
      return new DialogSelectedDeliveryMethodsBinding((ConstraintLayout) rootView, buttonCancel,
          buttonConfirm, buttonEdit, guideline, imageClose, recyclerMethods, textTitle);
    }
    // id still holds the failed lookup's id here, and it is resolved to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
