/*
 * Gives typed access to the fragment_webview layout: an ImageView, a TextView and the WebView held
 * in wv, below a ConstraintLayout root. The inflate overloads create the tree and pass it to bind.
 * bind resolves the three ids in turn and builds the object only if every one is present, so the
 * final fields are never null afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageViewWebView;

  @NonNull
  public final TextView titleTextViewWebView;

  @NonNull
  public final WebView wv;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageViewWebView, @NonNull TextView titleTextViewWebView,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.arrowImageViewWebView = arrowImageViewWebView;
    this.titleTextViewWebView = titleTextViewWebView;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and its layout_ attributes
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.arrowImageViewWebView;
      ImageView arrowImageViewWebView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageViewWebView == null) {
        break missingId;
      }

      id = R.id.titleTextViewWebView;
      TextView titleTextViewWebView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewWebView == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((ConstraintLayout) rootView, arrowImageViewWebView,
          titleTextViewWebView, wv);
    }
    // Reached only through a break, with id still set to the lookup that returned null; for
    // example, R.id.titleTextViewWebView when the ImageView exists but the title view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
