/*
 * Binds the views of R.layout.dialog_another_person to typed, final fields so callers can reach
 * them without doing their own lookups. Both inflate overloads lead into bind. bind looks up every
 * required child by id and wraps the toolbar child in its own ToolbarDialogBinding. Only then does
 * it call the private constructor, so an instance exists only when every view was found. If a view
 * is missing, bind throws a NullPointerException that names the id, and no partly built binding is
 * ever returned.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_another_person.
 */
public final class DialogAnotherPersonBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind. bind casts it to ConstraintLayout, so a root of any other
   * type throws ClassCastException, and only after all the child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextInputEditText documentNumber;

  @NonNull
  public final TextInputLayout documentTypeSpinner;

  @NonNull
  public final AppCompatAutoCompleteTextView documentTypeTextView;

  @NonNull
  public final ImageView ivCheckDocumentNumber;

  @NonNull
  public final ImageView ivCheckLastName;

  @NonNull
  public final ImageView ivCheckName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final RadioButton rbMe;

  @NonNull
  public final RadioButton rbOther;

  /**
   * Holds a nested binding for the toolbar child rather than the raw view, so the toolbar's inner
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarDialogBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so bind is the only way to build an instance. It only stores each reference, and bind
   * never passes null for any of them.
   */
  private DialogAnotherPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull TextInputEditText documentNumber,
      @NonNull TextInputLayout documentTypeSpinner,
      @NonNull AppCompatAutoCompleteTextView documentTypeTextView,
      @NonNull ImageView ivCheckDocumentNumber, @NonNull ImageView ivCheckLastName,
      @NonNull ImageView ivCheckName, @NonNull TextInputEditText lastName,
      @NonNull TextInputEditText name, @NonNull RadioButton rbMe, @NonNull RadioButton rbOther,
      @NonNull ToolbarDialogBinding toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.documentNumber = documentNumber;
    this.documentTypeSpinner = documentTypeSpinner;
    this.documentTypeTextView = documentTypeTextView;
    this.ivCheckDocumentNumber = ivCheckDocumentNumber;
    this.ivCheckLastName = ivCheckLastName;
    this.ivCheckName = ivCheckName;
    this.lastName = lastName;
    this.name = name;
    this.rbMe = rbMe;
    this.rbOther = rbOther;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was given to bind, not a new inflation.
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root is inflated detached, so the layout params on
   * the root element are not resolved against any container.
   */
  @NonNull
  public static DialogAnotherPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnotherPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent, so the parent can supply
    // layout params for the root. Attaching is done by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_another_person, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView on a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnotherPersonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the labeled break leaves it
    // pointing at that id, which the code after the block reports.
    int id;
    // The lookups run in this fixed order and the first null breaks out of the block, so when
    // several views are missing only the first one in this order is named. For example, if
    // btnConfirm is found but documentNumber is not, id stays R.id.documentNumber and the message
    // names that resource.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches below rootView, and its result is cast to the local's type. A
      // view with this id but of another class therefore throws ClassCastException instead of
      // reaching the null check.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.documentNumber;
      TextInputEditText documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.documentTypeSpinner;
      TextInputLayout documentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.documentTypeTextView;
      AppCompatAutoCompleteTextView documentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeTextView == null) {
        break missingId;
      }

      id = R.id.ivCheckDocumentNumber;
      ImageView ivCheckDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckDocumentNumber == null) {
        break missingId;
      }

      id = R.id.ivCheckLastName;
      ImageView ivCheckLastName = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLastName == null) {
        break missingId;
      }

      id = R.id.ivCheckName;
      ImageView ivCheckName = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckName == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to ToolbarDialogBinding.bind, and the
      // binding keeps the nested binding, not this view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvCancel and tvSubtitle are checked, so any exception thrown here surfaces
      // ahead of a report about a missing later view.
      ToolbarDialogBinding binding_toolbar = ToolbarDialogBinding.bind(toolbar);

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded. Each local is non-null here, which
      // matches the NonNull fields the constructor fills.
      return new DialogAnotherPersonBinding((ConstraintLayout) rootView, btnConfirm, documentNumber,
          documentTypeSpinner, documentTypeTextView, ivCheckDocumentNumber, ivCheckLastName,
          ivCheckName, lastName, name, rbMe, rbOther, binding_toolbar, tvCancel, tvSubtitle);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry. The message therefore shows a name ending in id/documentNumber, for
    // example, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown because a required field would otherwise be null. The caller gets either a complete
    // binding or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
