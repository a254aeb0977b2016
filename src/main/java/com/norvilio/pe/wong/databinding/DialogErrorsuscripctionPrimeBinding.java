/*
 * Maps the views of the dialog_errorsuscripction_prime layout onto final fields: one retry button,
 * two text views and an image view, with a ConstraintLayout root. Creation goes through inflate
 * and then bind, or through bind alone on an already inflated tree. bind succeeds only if all four
 * children are present.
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

public final class DialogErrorsuscripctionPrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final TextView headersubtitle2;

  @NonNull
  public final ImageView imageView10;

  private DialogErrorsuscripctionPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull TextView headersubtitle,
      @NonNull TextView headersubtitle2, @NonNull ImageView imageView10) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.headersubtitle = headersubtitle;
    this.headersubtitle2 = headersubtitle2;
    this.imageView10 = imageView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorsuscripctionPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorsuscripctionPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_errorsuscripction_prime, parent, false);
    // The root is added by hand rather than by the inflater, so the returned view is always the
    // layout root whatever attachToParent is. parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorsuscripctionPrimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null breaks out. For example, with btnRetry
      // present but headersubtitle2 missing, id ends as R.id.headersubtitle2 and that name is
      // reported.
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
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

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      return new DialogErrorsuscripctionPrimeBinding((ConstraintLayout) rootView, btnRetry,
          headersubtitle, headersubtitle2, imageView10);
    }
    // getResourceName gives the package:id/entry form, so the message reads like Missing required
    // view with ID: package:id/btnRetry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
