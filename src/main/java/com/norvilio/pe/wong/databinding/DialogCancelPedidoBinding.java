/*
 * Holds typed references to the four views of R.layout.dialog_cancel_pedido. inflate creates the
 * view tree and defers to bind. bind finds btnBack, btnCancelPedido, headersubtitle and
 * headersubtitle2 in that order and constructs the binding only when none is missing. A missing
 * view ends in a NullPointerException whose message carries that view's resource name.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_cancel_pedido.
 */
public final class DialogCancelPedidoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnCancelPedido;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final TextView headersubtitle2;

  /**
   * Private, and called only from bind after every lookup has returned a view, so all fields are
   * non-null for the life of the instance.
   */
  private DialogCancelPedidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnCancelPedido,
      @NonNull TextView headersubtitle, @NonNull TextView headersubtitle2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelPedido = btnCancelPedido;
    this.headersubtitle = headersubtitle;
    this.headersubtitle2 = headersubtitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root and not parent.
    // parent only lends its layout params.
    View root = inflater.inflate(R.layout.dialog_cancel_pedido, parent, false);
    // Attaching is manual, and a true flag with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelPedidoBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that after a break it still identifies the view that was
    // missing.
    int id;
    // Stops at the first absent view. For example, with both buttons and headersubtitle present
    // but headersubtitle2 absent, id ends as R.id.headersubtitle2, and that name is what the
    // exception reports.
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancelPedido;
      AppCompatButton btnCancelPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPedido == null) {
        break missingId;
      }

      id = R.id.headersubtitle;
      TextView headersubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitle == null) {
        break missingId;
      }

      id = R.id.headersubtitle2;
      TextView headersubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitle2 == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogCancelPedidoBinding((ConstraintLayout) rootView, btnBack, btnCancelPedido,
          headersubtitle, headersubtitle2);
    }
    // Turns the int id into a resource name for the message, so the error points at a named view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
