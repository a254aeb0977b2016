/*
 * Binds the fragment_dialog_update_delivery_ed layout: a RecyclerView, a back text view, a set
 * button, two text views, a loading image, and a ConstraintLayout held as progressBar. inflate
 * produces the view tree, and bind checks all seven ids in order. bind constructs the binding only
 * when each view is present; otherwise it throws a NullPointerException that names the first
 * missing id. The ids loadingImageView, progressBar and textRT are also used by
 * FragmentDialogUpdateDeliveryRtBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentDialogUpdateDeliveryEdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView EDproductsRV;

  /**
   * Typed as a TextView, not a Button, and bound from R.id.backED_Btn.
   */
  @NonNull
  public final TextView backEDBtn;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * Although named progressBar, this field is typed ConstraintLayout, so the view under
   * R.id.progressBar must be a ConstraintLayout or a subclass. A ProgressBar there would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final AppCompatButton setEDBtn;

  /**
   * Uses the same R.id.textRT constant as the RT binding. Lookups are scoped to the given root, so
   * each layout resolves its own view.
   */
  @NonNull
  public final TextView textRT;

  @NonNull
  public final TextView tittleED;

  private FragmentDialogUpdateDeliveryEdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView EDproductsRV, @NonNull TextView backEDBtn,
      @NonNull ImageView loadingImageView, @NonNull ConstraintLayout progressBar,
      @NonNull AppCompatButton setEDBtn, @NonNull TextView textRT, @NonNull TextView tittleED) {
    this.rootView = rootView;
    this.EDproductsRV = EDproductsRV;
    this.backEDBtn = backEDBtn;
    this.loadingImageView = loadingImageView;
    this.progressBar = progressBar;
    this.setEDBtn = setEDBtn;
    this.textRT = textRT;
    this.tittleED = tittleED;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUpdateDeliveryEdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUpdateDeliveryEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the root when asked, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_update_delivery_ed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUpdateDeliveryEdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in field order, and the first null ends the block. For example, if
    // loadingImageView and setED_Btn were both missing, loadingImageView is reported.
    missingId: {
      id = R.id.EDproductsRV;
      RecyclerView EDproductsRV = ViewBindings.findChildViewById(rootView, id);
      if (EDproductsRV == null) {
        break missingId;
      }

      id = R.id.backED_Btn;
      TextView backEDBtn = ViewBindings.findChildViewById(rootView, id);
      if (backEDBtn == null) {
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

      id = R.id.setED_Btn;
      AppCompatButton setEDBtn = ViewBindings.findChildViewById(rootView, id);
      if (setEDBtn == null) {
        break missingId;
      }

      id = R.id.textRT;
      TextView textRT = ViewBindings.findChildViewById(rootView, id);
      if (textRT == null) {
        break missingId;
      }

      id = R.id.tittleED;
      TextView tittleED = ViewBindings.findChildViewById(rootView, id);
      if (tittleED == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentDialogUpdateDeliveryEdBinding((ConstraintLayout) rootView, EDproductsRV,
          backEDBtn, loadingImageView, progressBar, setEDBtn, textRT, tittleED);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
