/*
 * Holds typed references to the views of the fragment_success_prime layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller calls bind on a root it already has. bind resolves all twelve child views by
 * id in a fixed order before calling the private constructor, so every instance it returns has
 * every field filled. A missing view ends binding with a NullPointerException instead of a partly
 * filled object.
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

public final class FragmentSuccessPrimeBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnComprar;

  @NonNull
  public final TextView headersubtitl2;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final TextView headertitle;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * Declared as a ConstraintLayout, so the view with this id in the layout must be one, or bind
   * fails when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView tvPromo15;

  @NonNull
  public final TextView tvPromo15Messague;

  @NonNull
  public final TextView tvPromo15Subtitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. The
   * arguments are stored as given, with no further checks.
   */
  private FragmentSuccessPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnComprar, @NonNull TextView headersubtitl2,
      @NonNull TextView headersubtitle, @NonNull TextView headertitle, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView ivHeader, @NonNull ImageView loadingImageView,
      @NonNull ConstraintLayout progressBar, @NonNull TextView tvPromo15,
      @NonNull TextView tvPromo15Messague, @NonNull TextView tvPromo15Subtitle) {
    this.rootView = rootView;
    this.btnComprar = btnComprar;
    this.headersubtitl2 = headersubtitl2;
    this.headersubtitle = headersubtitle;
    this.headertitle = headertitle;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivHeader = ivHeader;
    this.loadingImageView = loadingImageView;
    this.progressBar = progressBar;
    this.tvPromo15 = tvPromo15;
    this.tvPromo15Messague = tvPromo15Messague;
    this.tvPromo15Subtitle = tvPromo15Subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true, inflate would
    // return the parent instead of the layout root, and bind would then search the wrong view. The
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_success_prime, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessPrimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the lookup that
    // failed. For example, if btnComprar and headersubtitl2 are found but headersubtitle is not,
    // the message names headersubtitle, and the later ids are never searched.
    missingId: {
      id = R.id.btnComprar;
      AppCompatButton btnComprar = ViewBindings.findChildViewById(rootView, id);
      if (btnComprar == null) {
        break missingId;
      }

      id = R.id.headersubtitl2;
      TextView headersubtitl2 = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitl2 == null) {
        break missingId;
      }

      id = R.id.headersubtitle;
      TextView headersubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitle == null) {
        break missingId;
      }

      id = R.id.headertitle;
      TextView headertitle = ViewBindings.findChildViewById(rootView, id);
      if (headertitle == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPromo15;
      TextView tvPromo15 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo15 == null) {
        break missingId;
      }

      id = R.id.tvPromo15Messague;
      TextView tvPromo15Messague = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo15Messague == null) {
        break missingId;
      }

      id = R.id.tvPromo15Subtitle;
      TextView tvPromo15Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo15Subtitle == null) {
        break missingId;
      }

      return new FragmentSuccessPrimeBinding((ConstraintLayout) rootView, btnComprar,
          headersubtitl2, headersubtitle, headertitle, imageView8, imageView9, ivHeader,
          loadingImageView, progressBar, tvPromo15, tvPromo15Messague, tvPromo15Subtitle);
    }
    // Reached only through a break. The numeric id is turned back into its resource name so the
    // exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
