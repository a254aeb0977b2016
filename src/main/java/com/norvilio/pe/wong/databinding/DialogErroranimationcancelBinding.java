/*
 * Binds the two views of R.layout.dialog_erroranimationcancel, circleProgress as a
 * CircleProgressView and headersubtitle as a TextView. inflate creates the root and passes it to
 * bind. bind finds both by id and constructs the binding only when both exist; otherwise it throws
 * a NullPointerException naming the missing one.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.norvilio.pe.wong.customviews.CircleProgressView;

/**
 * Binding for R.layout.dialog_erroranimationcancel.
 */
public final class DialogErroranimationcancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final TextView headersubtitle;

  /**
   * Private, so bind is the single place instances are made, always with both views non-null.
   */
  private DialogErroranimationcancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView circleProgress, @NonNull TextView headersubtitle) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.headersubtitle = headersubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErroranimationcancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErroranimationcancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root, with parent only supplying layout
    // params.
    View root = inflater.inflate(R.layout.dialog_erroranimationcancel, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErroranimationcancelBinding bind(@NonNull View rootView) {
    int id;
    // circleProgress is checked before headersubtitle, so when both are missing the report names
    // circleProgress.
    missingId: {
      id = R.id.circleProgress;
      // The found view is cast to CircleProgressView, so a view with this id of another class
      // throws ClassCastException.
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.headersubtitle;
      TextView headersubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogErroranimationcancelBinding((ConstraintLayout) rootView, circleProgress,
          headersubtitle);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
