/*
 * Binds the dialog_modifyorder_person layout to typed fields: close and confirm controls, three
 * FormFieldView inputs, a MySpinner, two RadioButtons and two TextViews, all under a FrameLayout
 * root. inflate builds the tree and passes it to bind, which resolves the ten IDs in a fixed order
 * and only then calls the private constructor. Callers read the public final fields directly. The
 * fields never change after construction, so re-inflating requires a new binding.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.customviews.FormFieldView;
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.customviews.MySpinner;

public final class DialogModifyorderPersonBinding implements ViewBinding {
  /**
   * Unlike the other dialog bindings here, the root type is FrameLayout, and bind casts to it; a
   * layout whose root is a ConstraintLayout would fail that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as FormFieldView, so the layout must use that class for this ID; nameField and
   * lastNameField have the same requirement.
   */
  @NonNull
  public final FormFieldView documentNumberField;

  @NonNull
  public final MySpinner documentTypeSpinner;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final FormFieldView lastNameField;

  @NonNull
  public final FormFieldView nameField;

  /**
   * rbMe and rbOther are bound as separate fields; nothing here groups them, so any exclusive
   * selection comes from the layout or the caller.
   */
  @NonNull
  public final RadioButton rbMe;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final TextView tvTittle;

  private DialogModifyorderPersonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnConfirm,
      @NonNull FormFieldView documentNumberField, @NonNull MySpinner documentTypeSpinner,
      @NonNull TextView instructionText, @NonNull FormFieldView lastNameField,
      @NonNull FormFieldView nameField, @NonNull RadioButton rbMe, @NonNull RadioButton rbOther,
      @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.documentNumberField = documentNumberField;
    this.documentTypeSpinner = documentTypeSpinner;
    this.instructionText = instructionText;
    this.lastNameField = lastNameField;
    this.nameField = nameField;
    this.rbMe = rbMe;
    this.rbOther = rbOther;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyorderPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyorderPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached regardless of attachToParent, with parent used only for layout params; the
    // branch below adds it and throws NullPointerException if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_modifyorder_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyorderPersonBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Ten lookups run in the order btnClose to tvTittle; the first null exits the block with id
    // still set to that ID, so a layout missing both rbMe and tvTittle reports rbMe.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.documentNumberField;
      FormFieldView documentNumberField = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberField == null) {
        break missingId;
      }

      id = R.id.documentTypeSpinner;
      // MySpinner is resolved like any other view; if the view with this ID is a different class,
      // the generic return value fails its cast here with ClassCastException.
      MySpinner documentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      FormFieldView lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.nameField;
      FormFieldView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.rbMe;
      RadioButton rbMe = ViewBindings.findChildViewById(rootView, id);
      if (rbMe == null) {
        break missingId;
      }

      id = R.id.rbOther;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      return new DialogModifyorderPersonBinding((FrameLayout) rootView, btnClose, btnConfirm,
          documentNumberField, documentTypeSpinner, instructionText, lastNameField, nameField, rbMe,
          rbOther, tvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
