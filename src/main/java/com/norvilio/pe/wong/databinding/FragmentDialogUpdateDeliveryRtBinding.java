/*
 * Binds the fragment_dialog_update_delivery_rt layout, holding a product RecyclerView, a back text
 * view, a set button, two text views, a loading image, and a ConstraintLayout stored as
 * progressBar. inflate builds the view tree and bind resolves all seven ids in a fixed order. Only
 * then does bind call the private constructor; the first absent id raises a NullPointerException
 * naming it. The ids loadingImageView, progressBar and textRT are shared with the layout bound by
 * FragmentDialogUpdateDeliveryEdBinding.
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

public final class FragmentDialogUpdateDeliveryRtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RTproductsRV;

  /**
   * A TextView bound from R.id.backRT_Btn. Any click handling is set by the caller, not here.
   */
  @NonNull
  public final TextView backRTBtn;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * This field is a ConstraintLayout despite its name. bind throws ClassCastException if the view
   * under R.id.progressBar is of an unrelated class.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final AppCompatButton setRTBtn;

  /**
   * textRT and tittleRT are distinct ids, and both must exist in the layout.
   */
  @NonNull
  public final TextView textRT;

  @NonNull
  public final TextView tittleRT;

  private FragmentDialogUpdateDeliveryRtBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RTproductsRV, @NonNull TextView backRTBtn,
      @NonNull ImageView loadingImageView, @NonNull ConstraintLayout progressBar,
      @NonNull AppCompatButton setRTBtn, @NonNull TextView textRT, @NonNull TextView tittleRT) {
    this.rootView = rootView;
    this.RTproductsRV = RTproductsRV;
    this.backRTBtn = backRTBtn;
    this.loadingImageView = loadingImageView;
    this.progressBar = progressBar;
    this.setRTBtn = setRTBtn;
    this.textRT = textRT;
    this.tittleRT = tittleRT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUpdateDeliveryRtBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUpdateDeliveryRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. When
    // attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_update_delivery_rt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUpdateDeliveryRtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches rootView's descendants and breaks out at the first null. For example,
    // if RTproductsRV is missing, no later id is checked, and that id is reported.
    missingId: {
      id = R.id.RTproductsRV;
      RecyclerView RTproductsRV = ViewBindings.findChildViewById(rootView, id);
      if (RTproductsRV == null) {
        break missingId;
      }

      id = R.id.backRT_Btn;
      TextView backRTBtn = ViewBindings.findChildViewById(rootView, id);
      if (backRTBtn == null) {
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

      id = R.id.setRT_Btn;
      AppCompatButton setRTBtn = ViewBindings.findChildViewById(rootView, id);
      if (setRTBtn == null) {
        break missingId;
      }

      id = R.id.textRT;
      TextView textRT = ViewBindings.findChildViewById(rootView, id);
      if (textRT == null) {
        break missingId;
      }

      id = R.id.tittleRT;
      TextView tittleRT = ViewBindings.findChildViewById(rootView, id);
      if (tittleRT == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentDialogUpdateDeliveryRtBinding((ConstraintLayout) rootView, RTproductsRV,
          backRTBtn, loadingImageView, progressBar, setRTBtn, textRT, tittleRT);
    }
    // id is the value set just before the failing check, so the message names exactly that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
