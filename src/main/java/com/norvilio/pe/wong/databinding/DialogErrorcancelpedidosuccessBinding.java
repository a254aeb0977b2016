/*
 * Wraps the dialog_errorcancelpedidosuccess layout in typed references to its root
 * ConstraintLayout, one ImageView and two TextViews. Both inflate overloads end in bind, which can
 * also be called on a view tree that already exists. bind finds every required child by id and
 * builds the instance only when none is missing, so all public fields are non-null once an object
 * exists.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_errorcancelpedidosuccess.
 */
public final class DialogErrorcancelpedidosuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final TextView headersubtitle2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogErrorcancelpedidosuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView headersubtitle,
      @NonNull TextView headersubtitle2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.headersubtitle = headersubtitle;
    this.headersubtitle2 = headersubtitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorcancelpedidosuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorcancelpedidosuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so the parent only supplies layout params and the view is not added
    // to it. Attaching is done on the next line, and a true attachToParent needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_errorcancelpedidosuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorcancelpedidosuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // check order. For example, with closeButton found but headersubtitle absent, the message
    // names headersubtitle and headersubtitle2 is never looked up.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      return new DialogErrorcancelpedidosuccessBinding((ConstraintLayout) rootView, closeButton,
          headersubtitle, headersubtitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
