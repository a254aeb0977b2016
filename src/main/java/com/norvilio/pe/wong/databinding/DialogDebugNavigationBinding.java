/*
 * Binds the dialog_debug_navigation layout to its two children, an ImageView and a RecyclerView,
 * under a LinearLayout root. inflate creates the tree and bind looks up both ids in order, then
 * builds the binding. If either child is missing, bind throws a NullPointerException that names
 * it.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogDebugNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvDebugOptions;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private DialogDebugNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView rvDebugOptions) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvDebugOptions = rvDebugOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and a non-null parent only provides layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.dialog_debug_navigation, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugNavigationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // btnClose is checked before rvDebugOptions, so if both are missing, the message names
    // btnClose.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvDebugOptions;
      RecyclerView rvDebugOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvDebugOptions == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogDebugNavigationBinding((LinearLayout) rootView, btnClose, rvDebugOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
