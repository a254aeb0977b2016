/*
 * Binds the views of R.layout.dialog_comment_product, including a nested ToolbarDialogBinding for
 * the toolbar child. inflate produces the root and calls bind. bind looks up btnAddComment,
 * etComment, toolbar and tvCancel in that order, wrapping the toolbar view before moving on. The
 * binding is constructed only when all four are found; otherwise a NullPointerException names the
 * first missing id.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_comment_product.
 */
public final class DialogCommentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddComment;

  @NonNull
  public final EditText etComment;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarDialogBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private and reached only from bind, which guarantees that every argument is non-null.
   */
  private DialogCommentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddComment, @NonNull EditText etComment,
      @NonNull ToolbarDialogBinding toolbar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnAddComment = btnAddComment;
    this.etComment = etComment;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value. parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.dialog_comment_product, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentProductBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it was looking for. If etComment
    // is missing, for example, the report names etComment, and toolbar and tvCancel are never
    // searched.
    missingId: {
      id = R.id.btnAddComment;
      AppCompatButton btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only ToolbarDialogBinding.bind consumes it. The nested
      // binding is what gets stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvCancel is looked up, so an exception from the nested bind propagates before
      // a missing tvCancel could be reported.
      ToolbarDialogBinding binding_toolbar = ToolbarDialogBinding.bind(toolbar);

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogCommentProductBinding((ConstraintLayout) rootView, btnAddComment, etComment,
          binding_toolbar, tvCancel);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
