/*
 * Gives typed access to the views of R.layout.dialog_change_delivery_home: two buttons and the
 * RecyclerView rvProducts. inflate creates the tree and hands its root to bind. bind looks up
 * btnPrimary, btnSecondary and rvProducts in that order and constructs the binding only when all
 * three are present. The binding only finds rvProducts and sets no adapter or layout manager on
 * it.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_change_delivery_home.
 */
public final class DialogChangeDeliveryHomeBinding implements ViewBinding {
  /**
   * The layout root, returned as is by getRoot. bind casts it to ConstraintLayout only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final AppCompatButton btnSecondary;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Private; bind calls it only with three non-null views.
   */
  private DialogChangeDeliveryHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPrimary, @NonNull AppCompatButton btnSecondary,
      @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout root. parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_change_delivery_home, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDeliveryHomeBinding bind(@NonNull View rootView) {
    int id;
    // If rvProducts is the only absent view, the block is left with id equal to R.id.rvProducts,
    // and both buttons are discarded.
    missingId: {
      id = R.id.btnPrimary;
      AppCompatButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      AppCompatButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      // The found view is cast to RecyclerView, so an element with this id of another class throws
      // ClassCastException.
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      return new DialogChangeDeliveryHomeBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary, rvProducts);
    }
    // Looks up the resource name of the failing id so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
