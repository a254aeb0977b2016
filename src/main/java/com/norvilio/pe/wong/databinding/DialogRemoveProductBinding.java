/*
 * Binds the dialog_remove_product layout, exposing a delete AppCompatButton, a cancel TextView and
 * two nested bindings, LayoutItemProductBinding and ToolbarDialogBinding. The nested bindings
 * cover the subtrees found by the ids itemProduct and toolbar. bind locates each subtree as a
 * plain View and passes it to that type's own bind, so the nested fields are built before this
 * instance exists. Calling inflate or bind on this class therefore binds the whole tree at once.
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
 * Binding for R.layout.dialog_remove_product.
 */
public final class DialogRemoveProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteProduct;

  /**
   * Holds the binding built from the itemProduct subtree rather than the View found for it.
   */
  @NonNull
  public final LayoutItemProductBinding itemProduct;

  @NonNull
  public final ToolbarDialogBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  private DialogRemoveProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteProduct, @NonNull LayoutItemProductBinding itemProduct,
      @NonNull ToolbarDialogBinding toolbar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnDeleteProduct = btnDeleteProduct;
    this.itemProduct = itemProduct;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remove_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDeleteProduct;
      AppCompatButton btnDeleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProduct == null) {
        break missingId;
      }

      id = R.id.itemProduct;
      // Found as a plain View because only the id is checked here; the subtree's own children are
      // left to LayoutItemProductBinding.bind in the next step.
      View itemProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct == null) {
        break missingId;
      }
      // Runs before toolbar and tvCancel are searched, so any exception it throws propagates out
      // of this bind first and the later ids are never checked.
      LayoutItemProductBinding binding_itemProduct = LayoutItemProductBinding.bind(itemProduct);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDialogBinding binding_toolbar = ToolbarDialogBinding.bind(toolbar);

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogRemoveProductBinding((ConstraintLayout) rootView, btnDeleteProduct,
          binding_itemProduct, binding_toolbar, tvCancel);
    }
    // A missing itemProduct or toolbar view is reported here by its own id, just like the plain
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
