/*
 * Binds the three views of the fragment_web_prime layout to final fields: an ImageButton, a
 * TextView and a WebView, under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind, which fetches each view by id. bind returns an instance only when all three are found;
 * otherwise it throws, naming the first absent id.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentWebPrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowImageView;

  @NonNull
  public final TextView headertitle;

  @NonNull
  public final WebView webViewPrime;

  private FragmentWebPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageView, @NonNull TextView headertitle,
      @NonNull WebView webViewPrime) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.headertitle = headertitle;
    this.webViewPrime = webViewPrime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPrimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup's return type is taken from the variable, so a view found under this id that is
      // not an ImageButton fails with ClassCastException on assignment.
      id = R.id.arrowImageView;
      ImageButton arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.headertitle;
      TextView headertitle = ViewBindings.findChildViewById(rootView, id);
      if (headertitle == null) {
        break missingId;
      }

      id = R.id.webViewPrime;
      WebView webViewPrime = ViewBindings.findChildViewById(rootView, id);
      if (webViewPrime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentWebPrimeBinding((ConstraintLayout) rootView, arrowImageView, headertitle,
          webViewPrime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
