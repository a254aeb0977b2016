/*
 * Binds the dialog_delete_cart layout, whose root is a FrameLayout, to three direct child views
 * and one nested ToolbarDialogBinding. inflate builds the tree and passes it to bind, which looks
 * up each id in order. The view found under R.id.toolbar is handed to ToolbarDialogBinding.bind,
 * so its children are bound before this binding exists. A missing child makes bind throw a
 * NullPointerException with the resource name of that id.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogDeleteCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnGoBack;

  @NonNull
  public final ImageView imgImageView;

  /**
   * Nested binding for the view found under R.id.toolbar; its own fields give access to that
   * view's children.
   */
  @NonNull
  public final ToolbarDialogBinding toolbar;

  @NonNull
  public final AppCompatButton tvDeleteCart;

  /**
   * Private, so instances are made only by bind after all four members are resolved.
   */
  private DialogDeleteCartBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGoBack,
      @NonNull ImageView imgImageView, @NonNull ToolbarDialogBinding toolbar,
      @NonNull AppCompatButton tvDeleteCart) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.imgImageView = imgImageView;
    this.toolbar = toolbar;
    this.tvDeleteCart = tvDeleteCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so attaching is done only in the branch below; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_delete_cart, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnGoBack;
      TextView btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.imgImageView;
      ImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View, because the found view is handed whole to ToolbarDialogBinding.bind
      // instead of being stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs outside the missing-id path: any exception from ToolbarDialogBinding.bind
      // propagates as is, and the tvDeleteCart lookup never happens.
      ToolbarDialogBinding binding_toolbar = ToolbarDialogBinding.bind(toolbar);

      id = R.id.tvDeleteCart;
      AppCompatButton tvDeleteCart = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCart == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and otherwise throws ClassCastException.
      return new DialogDeleteCartBinding((FrameLayout) rootView, btnGoBack, imgImageView,
          binding_toolbar, tvDeleteCart);
    }
    // Reached only after a break, with id set to the first missing id in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
