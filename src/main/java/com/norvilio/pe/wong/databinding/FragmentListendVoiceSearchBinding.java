/*
 * Gives typed access to the seven views of the fragment_listend_voice_search layout. inflate
 * builds the tree from that resource, and bind finds each view by id, in the order of the fields,
 * before creating the binding. A missing view stops bind with a NullPointerException naming its
 * id, so an existing binding has all seven fields set.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentListendVoiceSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and never exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImageView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView mainImg;

  /**
   * progressBar is held as a ConstraintLayout, so the lookup requires a view of that class under
   * its id.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleTextView;

  private FragmentListendVoiceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImageView, @NonNull TextView cancel,
      @NonNull ImageView loadingImageView, @NonNull ImageView mainImg,
      @NonNull ConstraintLayout progressBar, @NonNull TextView textView3,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowBackImageView = arrowBackImageView;
    this.cancel = cancel;
    this.loadingImageView = loadingImageView;
    this.mainImg = mainImg;
    this.progressBar = progressBar;
    this.textView3 = textView3;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListendVoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListendVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_listend_voice_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListendVoiceSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Setting id first keeps it pointing at the view being looked up, which is the one named if
      // the block is left.
      id = R.id.arrowBackImageView;
      ImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      // The root cast requires a ConstraintLayout root, and other root types throw
      // ClassCastException.
      return new FragmentListendVoiceSearchBinding((ConstraintLayout) rootView, arrowBackImageView,
          cancel, loadingImageView, mainImg, progressBar, textView3, titleTextView);
    }
    // For a missing cancel view, id stays R.id.cancel and the message ends with a name such as
    // com.norvilio.pe.wong:id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
