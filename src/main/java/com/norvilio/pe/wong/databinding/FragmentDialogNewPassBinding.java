/*
 * Binds the fragment_dialog_new_pass layout, exposing an image, a button and two text views as
 * non-null fields. inflate creates the view tree, and bind resolves the four ids in order. bind
 * builds the binding only when all four are found; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentDialogNewPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscores of their ids: IMCP comes from R.id.IM_CP, and the text views
   * come from tv_CP_Text and tv_CP_Tittle. The layout therefore spells these ids differently from
   * the fields.
   */
  @NonNull
  public final ImageView IMCP;

  @NonNull
  public final AppCompatButton btnActivate;

  @NonNull
  public final TextView tvCPText;

  @NonNull
  public final TextView tvCPTittle;

  private FragmentDialogNewPassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IMCP,
      @NonNull AppCompatButton btnActivate, @NonNull TextView tvCPText,
      @NonNull TextView tvCPTittle) {
    this.rootView = rootView;
    this.IMCP = IMCP;
    this.btnActivate = btnActivate;
    this.tvCPText = tvCPText;
    this.tvCPTittle = tvCPTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNewPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. Attaching happens below through addView only when
    // attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_new_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNewPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks to the throw below. For example, if btnActivate is absent, IM_CP has
    // already passed, and the message names btnActivate.
    missingId: {
      id = R.id.IM_CP;
      ImageView IMCP = ViewBindings.findChildViewById(rootView, id);
      if (IMCP == null) {
        break missingId;
      }

      id = R.id.btnActivate;
      AppCompatButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.tv_CP_Text;
      TextView tvCPText = ViewBindings.findChildViewById(rootView, id);
      if (tvCPText == null) {
        break missingId;
      }

      id = R.id.tv_CP_Tittle;
      TextView tvCPTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvCPTittle == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a ConstraintLayout.
      return new FragmentDialogNewPassBinding((ConstraintLayout) rootView, IMCP, btnActivate,
          tvCPText, tvCPTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
