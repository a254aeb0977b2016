/*
 * Binds the fragment_pay_online layout to typed fields for six child views under a
 * ConstraintLayout root, among them a WebView and an AppCompatButton. inflate builds the view tree
 * and hands the root to bind. bind resolves each id in turn and either returns a fully populated
 * binding or throws NullPointerException naming the first id it could not find.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentPayOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView here, unlike the ImageButton with the same id in FragmentPageBinding;
   * each binding casts to the type its own layout uses.
   */
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * Typed as ConstraintLayout, not ProgressBar, so only ViewGroup and ConstraintLayout methods are
   * available on it.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final WebView wvPayOnline;

  private FragmentPayOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull AppCompatButton confirmButton,
      @NonNull ImageView loadingImageView, @NonNull ConstraintLayout progressBar,
      @NonNull TextView titleTextView, @NonNull WebView wvPayOnline) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.confirmButton = confirmButton;
    this.loadingImageView = loadingImageView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.wvPayOnline = wvPayOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView rather than by the inflater, so the binding's root is
    // always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.fragment_pay_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups in field order. If, say, confirmButton and wvPayOnline are both absent, the
    // break happens at confirmButton and only its name appears in the message.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wvPayOnline;
      WebView wvPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (wvPayOnline == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentPayOnlineBinding((ConstraintLayout) rootView, arrowImageView,
          confirmButton, loadingImageView, progressBar, titleTextView, wvPayOnline);
    }
    // getResourceName yields the package:type/entry form, so the message ends with something like
    // id/confirmButton rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
