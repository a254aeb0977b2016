/*
 * Inflates or wraps the voice-search start screen layout and holds typed references to its seven
 * required child views, one of them the searchButton. The inflate overloads delegate to bind. bind
 * finds each view under the root in a fixed order and either builds the binding with every field
 * non-null or throws naming the first absent ID. getRoot returns the top-level ConstraintLayout.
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

public final class FragmentSearchVoiceInitBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. bind casts the root to this type, so the layout's top
   * element must be a ConstraintLayout.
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
  public final AppCompatButton searchButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only after all seven lookups returned non-null views.
   */
  private FragmentSearchVoiceInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImageView, @NonNull ImageView loadingImageView,
      @NonNull ImageView mainImg, @NonNull ConstraintLayout progressBar,
      @NonNull AppCompatButton searchButton, @NonNull TextView textView3,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowBackImageView = arrowBackImageView;
    this.loadingImageView = loadingImageView;
    this.mainImg = mainImg;
    this.progressBar = progressBar;
    this.searchButton = searchButton;
    this.textView3 = textView3;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchVoiceInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only shapes the root's layout parameters.
   * Attaching happens afterward via addView when attachToParent is true, and that path needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentSearchVoiceInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_voice_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchVoiceInitBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and identifies the failed
    // lookup.
    int id;
    // Each null check breaks out of this block, skipping the constructor and falling through to
    // the throw.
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

      id = R.id.searchButton;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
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

      // Reached only when every lookup, from arrowBackImageView to titleTextView, found its view.
      return new FragmentSearchVoiceInitBinding((ConstraintLayout) rootView, arrowBackImageView,
          loadingImageView, mainImg, progressBar, searchButton, textView3, titleTextView);
    }
    // For example, if searchButton is absent but the four views looked up before it exist, id is
    // R.id.searchButton at the break, and the exception message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
