/*
 * Holds typed references into the snackbar_modify layout: its ConstraintLayout root, an image and
 * a message TextView. inflate creates the view tree and can add it to a parent. bind then resolves
 * imageView22 and tvMsj in that order and either returns a complete binding or throws, naming the
 * first missing id.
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

public final class SnackbarModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSnackBar;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView tvMsj;

  private SnackbarModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSnackBar, @NonNull ImageView imageView22,
      @NonNull TextView tvMsj) {
    this.rootView = rootView;
    this.clSnackBar = clSnackBar;
    this.imageView22 = imageView22;
    this.tvMsj = tvMsj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarModifyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // clSnackBar is the root itself and is taken by cast before any lookup. A root of another
      // type therefore fails with ClassCastException before the child checks run.
      ConstraintLayout clSnackBar = (ConstraintLayout) rootView;

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.tvMsj;
      TextView tvMsj = ViewBindings.findChildViewById(rootView, id);
      if (tvMsj == null) {
        break missingId;
      }

      // rootView and clSnackBar end up as the same object, so getRoot and clSnackBar give the same
      // view.
      return new SnackbarModifyBinding((ConstraintLayout) rootView, clSnackBar, imageView22, tvMsj);
    }
    // This is reached only through a break, when id holds imageView22 or tvMsj, whichever lookup
    // came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
