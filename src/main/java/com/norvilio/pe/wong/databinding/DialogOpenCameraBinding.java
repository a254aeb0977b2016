/*
 * Gives typed access to the dialog_open_camera layout: its ConstraintLayout root, the
 * AppCompatButton btnCreate and the TextViews subtitle and title. The one-argument inflate
 * delegates to the three-argument one with no parent, and that one inflates and optionally
 * attaches. bind then resolves each child by id and either returns a complete instance or throws.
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
 * Binding for R.layout.dialog_open_camera.
 */
public final class DialogOpenCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DialogOpenCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreate, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent is available to turn the root's layout
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are looked up in the fixed order btnCreate, subtitle, title, and the first one
      // not found ends the search.
      id = R.id.btnCreate;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogOpenCameraBinding((ConstraintLayout) rootView, btnCreate, subtitle, title);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
