/*
 * Provides typed fields for the dialog_pdf layout: a download AppCompatButton, a close ImageView
 * and the RecyclerView rvPDF, under a ConstraintLayout root. Views come from inflate, which
 * creates the tree and then calls bind, or from bind alone on an existing root. bind checks each
 * required child and throws on the first absent one. This class sets no adapter or layout manager
 * on the RecyclerView.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.dialog_pdf.
 */
public final class DialogPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPDF;

  private DialogPdfBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDownload,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvPDF) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivClose = ivClose;
    this.rvPDF = rvPDF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btnDownload, ivClose, rvPDF, and id always holds the id last tried. After a break
    // it is therefore the missing one, for example R.id.ivClose when only btnDownload exists.
    missingId: {
      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPDF;
      RecyclerView rvPDF = ViewBindings.findChildViewById(rootView, id);
      if (rvPDF == null) {
        break missingId;
      }

      return new DialogPdfBinding((ConstraintLayout) rootView, btnDownload, ivClose, rvPDF);
    }
    // Reached only through a break, since a full match returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
