/*
 * Inflates or wraps the scan-start screen layout and holds typed references to its seven required
 * child views. Both inflate overloads end in bind, which finds each view under the root in a fixed
 * order. It throws with the first missing ID instead of returning a partly filled binding. getRoot
 * returns the top-level ConstraintLayout.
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

public final class FragmentSearchScanInitBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root to this type, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImageView;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final AppCompatButton scanButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, after every lookup has produced a non-null view.
   */
  private FragmentSearchScanInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImageView, @NonNull ImageView loadingImageView,
      @NonNull ImageView mainImg, @NonNull ConstraintLayout progressBar,
      @NonNull AppCompatButton scanButton, @NonNull TextView textView3,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowBackImageView = arrowBackImageView;
    this.loadingImageView = loadingImageView;
    this.mainImg = mainImg;
    this.progressBar = progressBar;
    this.scanButton = scanButton;
    this.textView3 = textView3;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchScanInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false so parent only contributes layout parameters;
   * attaching is done separately by addView. A non-null parent is therefore required only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentSearchScanInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_scan_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchScanInitBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw below can read the ID of the lookup that
    // failed.
    int id;
    // Any null lookup breaks here and skips object creation.
    missingId: {
      id = R.id.arrowBackImageView;
      ImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.mainImg;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scanButton;
      AppCompatButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, from arrowBackImageView to titleTextView.
      return new FragmentSearchScanInitBinding((ConstraintLayout) rootView, arrowBackImageView,
          loadingImageView, mainImg, progressBar, scanButton, textView3, titleTextView);
    }
    // Only the first missing view is reported: if both mainImg and scanButton are absent, id still
    // holds R.id.mainImg when the break happens, so the message names mainImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
