/*
 * Binds the password-update dialog layout, rooted at a ConstraintLayout, to one button and two
 * header TextViews. inflate always goes through bind, which checks the three ids in order and
 * throws on the first one not found, so a returned binding never holds a null field.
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

public final class DialogUpdatepasswordPrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdatePassword;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final TextView headersubtitle2;

  private DialogUpdatepasswordPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdatePassword, @NonNull TextView headersubtitle,
      @NonNull TextView headersubtitle2) {
    this.rootView = rootView;
    this.btnUpdatePassword = btnUpdatePassword;
    this.headersubtitle = headersubtitle;
    this.headersubtitle2 = headersubtitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatepasswordPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static DialogUpdatepasswordPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_updatepassword_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatepasswordPrimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With btnUpdatePassword present but both headers missing, the error names headersubtitle,
      // the earlier of the two.
      id = R.id.btnUpdatePassword;
      AppCompatButton btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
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

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogUpdatepasswordPrimeBinding((ConstraintLayout) rootView, btnUpdatePassword,
          headersubtitle, headersubtitle2);
    }
    // id is left at the id whose lookup failed, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
