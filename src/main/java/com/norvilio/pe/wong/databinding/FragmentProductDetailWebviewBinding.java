/*
 * Wraps the fragment_product_detail_webview layout, whose one required child is the WebView
 * wbDescription under a ConstraintLayout root. inflate builds the layout and calls bind. bind
 * either returns a binding with wbDescription set or throws an exception naming the missing id.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentProductDetailWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; this class loads no content into the WebView and changes none of
   * its settings.
   */
  @NonNull
  public final WebView wbDescription;

  private FragmentProductDetailWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wbDescription) {
    this.rootView = rootView;
    this.wbDescription = wbDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent needs a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_product_detail_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailWebviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.wbDescription;
      WebView wbDescription = ViewBindings.findChildViewById(rootView, id);
      if (wbDescription == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root; any other type throws
      // ClassCastException.
      return new FragmentProductDetailWebviewBinding((ConstraintLayout) rootView, wbDescription);
    }
    // id can only be R.id.wbDescription here, because that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
