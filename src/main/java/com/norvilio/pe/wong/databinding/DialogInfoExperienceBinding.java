/*
 * Gives typed access to the dialog_info_experience layout: an OK button, a text view and two
 * LinearLayouts under a ConstraintLayout root. bind checks the four children by ID in order and
 * only then builds the binding, so every public field is set. A missing child instead raises an
 * exception naming its resource.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogInfoExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView headersubtitle;

  /**
   * llCall and llOur are the LinearLayout containers themselves, so listeners or visibility set on
   * them apply to everything inside.
   */
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llOur;

  private DialogInfoExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull TextView headersubtitle,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llOur) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.headersubtitle = headersubtitle;
    this.llCall = llCall;
    this.llOur = llOur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's root, which bind casts.
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.dialog_info_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so after a break it names the first view not found, for
      // example llCall when both llCall and llOur are absent.
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.headersubtitle;
      TextView headersubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitle == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llOur;
      LinearLayout llOur = ViewBindings.findChildViewById(rootView, id);
      if (llOur == null) {
        break missingId;
      }

      return new DialogInfoExperienceBinding((ConstraintLayout) rootView, btnOk, headersubtitle,
          llCall, llOur);
    }
    // getResourceName turns the int ID into its package:id/entry name so the thrown message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
