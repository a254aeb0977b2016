/*
 * Binds the no-connection screen: a ConstraintLayout root holding a retry button, an image and two
 * text views. Both inflate methods pass the view to bind. bind requires the four children and
 * treats the root itself as the containerNotneword container before building the binding. Callers
 * get the retry button as an AppCompatButton, on which they can set a click listener.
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

public final class LayoutNotNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * Same object as rootView, so showing or hiding containerNotneword affects the whole inflated
   * layout returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout containerNotneword;

  /**
   * Field names such as imageView6, textView13 and textView14 come straight from the layout IDs,
   * and the class attaches no other meaning to them.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  private LayoutNotNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull ConstraintLayout containerNotneword,
      @NonNull ImageView imageView6, @NonNull TextView textView13, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.containerNotneword = containerNotneword;
    this.imageView6 = imageView6;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView below attaches only on request, and it needs parent to
    // be non-null then.
    View root = inflater.inflate(R.layout.layout_not_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotNetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btnRetry is checked first, then imageView6, textView13 and textView14. A layout missing the
    // button is reported by btnRetry even when later views are also absent.
    missingId: {
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Taken from the root by cast, without a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, after only the button was checked.
      ConstraintLayout containerNotneword = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new LayoutNotNetworkBinding((ConstraintLayout) rootView, btnRetry, containerNotneword,
          imageView6, textView13, textView14);
    }
    // Reached only through a break. The message names the resource of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
