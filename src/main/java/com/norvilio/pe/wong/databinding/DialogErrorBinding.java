/*
 * Binds the three views of R.layout.dialog_error, btnAction, closeButton and tvHeadersubtitle2, to
 * final fields. inflate produces the root and calls bind. bind checks each id in that order and
 * constructs the binding only when all three are present. Otherwise it throws a
 * NullPointerException that carries the resource name of the first absent view.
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

/**
 * Binding for R.layout.dialog_error.
 */
public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView tvHeadersubtitle2;

  /**
   * Private and used only by bind, so each field is non-null once an instance exists.
   */
  private DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAction,
      @NonNull ImageView closeButton, @NonNull TextView tvHeadersubtitle2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.closeButton = closeButton;
    this.tvHeadersubtitle2 = tvHeadersubtitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back. parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    // If closeButton is absent, id is left at R.id.closeButton and tvHeadersubtitle2 is not
    // searched; only that first missing name is reported.
    missingId: {
      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tvHeadersubtitle2;
      TextView tvHeadersubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadersubtitle2 == null) {
        break missingId;
      }

      // All three lookups succeeded to get here. The cast requires a ConstraintLayout root and
      // otherwise throws ClassCastException.
      return new DialogErrorBinding((ConstraintLayout) rootView, btnAction, closeButton,
          tvHeadersubtitle2);
    }
    // Turns the numeric id into a resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
