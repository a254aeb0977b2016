/*
 * Binds the fragment_modify_order layout to typed references so callers can reach its 40 child
 * views without repeated lookups. Either inflate overload turns the layout resource into a view
 * tree and hands it to bind. bind finds every child by id, stops at the first one that is absent
 * and throws, and otherwise passes all of them to the private constructor. The resulting object
 * holds the root and each child in final fields that are never reassigned, so one instance stays
 * tied to the one view tree it was built from. Callers can also call bind directly on a tree that
 * was inflated elsewhere.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing the concrete type. The class is final and its constructor private, so bind is
 * the only way to obtain an instance.
 */
public final class FragmentModifyOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the view it
   * is given to ConstraintLayout before storing it here, so the layout's root element must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor. Callers may read them
   * at any time, but they keep pointing at the views of the tree passed to bind, not at any tree
   * inflated later. Their order matches the constructor's parameters and the lookups in bind.
   */
  @NonNull
  public final ImageView addressEditButton;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView addressTipTextView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView btnChangeHorarioEntrega;

  @NonNull
  public final LinearLayout containerEntrega;

  @NonNull
  public final ConstraintLayout containerHome;

  @NonNull
  public final ConstraintLayout containerProductModify;

  @NonNull
  public final ConstraintLayout containerStore;

  @NonNull
  public final ConstraintLayout containerTitlePedido;

  @NonNull
  public final CardView deliveryTimeContainer;

  @NonNull
  public final TextView deliveryTimeTag;

  @NonNull
  public final TextView deliveryToTag;

  @NonNull
  public final ImageView howToReceiveEditButton;

  @NonNull
  public final TextView howToReceiveOrder;

  @NonNull
  public final TextView howToReceiveOrderTag;

  @NonNull
  public final TextView howToReceiveOrderTextView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final CardView ordersDescriptionCardView;

  @NonNull
  public final TextView ordersDescriptionTextView;

  @NonNull
  public final CardView personalInformationContainer;

  @NonNull
  public final TextView personalInformationTag;

  /**
   * Typed as ConstraintLayout, not ProgressBar, so callers get a layout container with View and
   * ViewGroup methods only. A cast to ProgressBar would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView storeAddressTextView;

  @NonNull
  public final ConstraintLayout storeContainer;

  @NonNull
  public final ImageView storeEditButton;

  @NonNull
  public final ImageView storeImageView;

  @NonNull
  public final TextView storeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvHorarioEntrega;

  @NonNull
  public final TextView tvMsj;

  @NonNull
  public final TextView tvMsj2;

  @NonNull
  public final TextView tvPriceHorarioEntrega;

  @NonNull
  public final TextView tvShowProducts;

  @NonNull
  public final TextView tvTitlePedido;

  @NonNull
  public final ConstraintLayout whoReceiveContainer;

  /**
   * Takes one argument per field in a fixed positional order. Many parameters share a type, so two
   * swapped TextView arguments would compile and silently bind the wrong views. Adding a view
   * therefore means adding its field, parameter, assignment, lookup in bind and argument at
   * matching positions.
   */
  private FragmentModifyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressEditButton, @NonNull TextView addressTextView,
      @NonNull TextView addressTipTextView, @NonNull ImageView arrowImageView,
      @NonNull ImageView btnChangeHorarioEntrega, @NonNull LinearLayout containerEntrega,
      @NonNull ConstraintLayout containerHome, @NonNull ConstraintLayout containerProductModify,
      @NonNull ConstraintLayout containerStore, @NonNull ConstraintLayout containerTitlePedido,
      @NonNull CardView deliveryTimeContainer, @NonNull TextView deliveryTimeTag,
      @NonNull TextView deliveryToTag, @NonNull ImageView howToReceiveEditButton,
      @NonNull TextView howToReceiveOrder, @NonNull TextView howToReceiveOrderTag,
      @NonNull TextView howToReceiveOrderTextView, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull ImageView loadingImageView,
      @NonNull ConstraintLayout locationContainer, @NonNull ImageView locationImageView,
      @NonNull CardView ordersDescriptionCardView, @NonNull TextView ordersDescriptionTextView,
      @NonNull CardView personalInformationContainer, @NonNull TextView personalInformationTag,
      @NonNull ConstraintLayout progressBar, @NonNull TextView storeAddressTextView,
      @NonNull ConstraintLayout storeContainer, @NonNull ImageView storeEditButton,
      @NonNull ImageView storeImageView, @NonNull TextView storeTextView,
      @NonNull TextView titleTextView, @NonNull TextView tvHorarioEntrega,
      @NonNull TextView tvMsj, @NonNull TextView tvMsj2, @NonNull TextView tvPriceHorarioEntrega,
      @NonNull TextView tvShowProducts, @NonNull TextView tvTitlePedido,
      @NonNull ConstraintLayout whoReceiveContainer) {
    // Plain assignments with no checks. The non-null guarantee on every field rests on bind having
    // rejected each null lookup before it calls this constructor.
    this.rootView = rootView;
    this.addressEditButton = addressEditButton;
    this.addressTextView = addressTextView;
    this.addressTipTextView = addressTipTextView;
    this.arrowImageView = arrowImageView;
    this.btnChangeHorarioEntrega = btnChangeHorarioEntrega;
    this.containerEntrega = containerEntrega;
    this.containerHome = containerHome;
    this.containerProductModify = containerProductModify;
    this.containerStore = containerStore;
    this.containerTitlePedido = containerTitlePedido;
    this.deliveryTimeContainer = deliveryTimeContainer;
    this.deliveryTimeTag = deliveryTimeTag;
    this.deliveryToTag = deliveryToTag;
    this.howToReceiveEditButton = howToReceiveEditButton;
    this.howToReceiveOrder = howToReceiveOrder;
    this.howToReceiveOrderTag = howToReceiveOrderTag;
    this.howToReceiveOrderTextView = howToReceiveOrderTextView;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.loadingImageView = loadingImageView;
    this.locationContainer = locationContainer;
    this.locationImageView = locationImageView;
    this.ordersDescriptionCardView = ordersDescriptionCardView;
    this.ordersDescriptionTextView = ordersDescriptionTextView;
    this.personalInformationContainer = personalInformationContainer;
    this.personalInformationTag = personalInformationTag;
    this.progressBar = progressBar;
    this.storeAddressTextView = storeAddressTextView;
    this.storeContainer = storeContainer;
    this.storeEditButton = storeEditButton;
    this.storeImageView = storeImageView;
    this.storeTextView = storeTextView;
    this.titleTextView = titleTextView;
    this.tvHorarioEntrega = tvHorarioEntrega;
    this.tvMsj = tvMsj;
    this.tvMsj2 = tvMsj2;
    this.tvPriceHorarioEntrega = tvPriceHorarioEntrega;
    this.tvShowProducts = tvShowProducts;
    this.tvTitlePedido = tvTitlePedido;
    this.whoReceiveContainer = whoReceiveContainer;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no container
   * to build layout parameters from. The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentModifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that match its type, but
    // attachToRoot is always false. If it were true, the inflater would return the parent instead
    // of the layout's root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_modify_order, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child view is missing, the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing every required id, whether
   * the tree was inflated here or elsewhere. Each step assigns id before searching, so when a
   * search returns null, the labeled block is exited with id still naming the first absent view in
   * the order below.
   */
  @NonNull
  public static FragmentModifyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // after it. The return at the end of the block is the only way to leave it normally.
    missingId: {
      // Lookups run in the same order as the fields. For example, if both addressTextView and
      // tvMsj were absent, the block would stop at addressTextView, and the message would name
      // only that view.
      id = R.id.addressEditButton;
      ImageView addressEditButton = ViewBindings.findChildViewById(rootView, id);
      if (addressEditButton == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressTipTextView;
      TextView addressTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTipTextView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.btnChangeHorarioEntrega;
      ImageView btnChangeHorarioEntrega = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeHorarioEntrega == null) {
        break missingId;
      }

      // containerEntrega is the only LinearLayout among these bindings. Changing its element type
      // in the layout requires changing the field, the constructor parameter and this local
      // together.
      id = R.id.containerEntrega;
      LinearLayout containerEntrega = ViewBindings.findChildViewById(rootView, id);
      if (containerEntrega == null) {
        break missingId;
      }

      id = R.id.containerHome;
      ConstraintLayout containerHome = ViewBindings.findChildViewById(rootView, id);
      if (containerHome == null) {
        break missingId;
      }

      id = R.id.containerProductModify;
      ConstraintLayout containerProductModify = ViewBindings.findChildViewById(rootView, id);
      if (containerProductModify == null) {
        break missingId;
      }

      id = R.id.containerStore;
      ConstraintLayout containerStore = ViewBindings.findChildViewById(rootView, id);
      if (containerStore == null) {
        break missingId;
      }

      id = R.id.containerTitlePedido;
      ConstraintLayout containerTitlePedido = ViewBindings.findChildViewById(rootView, id);
      if (containerTitlePedido == null) {
        break missingId;
      }

      id = R.id.deliveryTimeContainer;
      CardView deliveryTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeContainer == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTag;
      TextView deliveryTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTag == null) {
        break missingId;
      }

      id = R.id.deliveryToTag;
      TextView deliveryToTag = ViewBindings.findChildViewById(rootView, id);
      if (deliveryToTag == null) {
        break missingId;
      }

      id = R.id.howToReceiveEditButton;
      ImageView howToReceiveEditButton = ViewBindings.findChildViewById(rootView, id);
      if (howToReceiveEditButton == null) {
        break missingId;
      }

      id = R.id.howToReceiveOrder;
      TextView howToReceiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (howToReceiveOrder == null) {
        break missingId;
      }

      id = R.id.howToReceiveOrderTag;
      TextView howToReceiveOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (howToReceiveOrderTag == null) {
        break missingId;
      }

      id = R.id.howToReceiveOrderTextView;
      TextView howToReceiveOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (howToReceiveOrderTextView == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.ordersDescriptionCardView;
      CardView ordersDescriptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (ordersDescriptionCardView == null) {
        break missingId;
      }

      id = R.id.ordersDescriptionTextView;
      TextView ordersDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ordersDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.personalInformationContainer;
      CardView personalInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationContainer == null) {
        break missingId;
      }

      id = R.id.personalInformationTag;
      TextView personalInformationTag = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationTag == null) {
        break missingId;
      }

      // The lookup is generic, so its result is cast to whatever type the local variable declares.
      // A view of another class under this id fails here with ClassCastException rather than with
      // the missing-id error below.
      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.storeAddressTextView;
      TextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTextView == null) {
        break missingId;
      }

      id = R.id.storeContainer;
      ConstraintLayout storeContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeContainer == null) {
        break missingId;
      }

      id = R.id.storeEditButton;
      ImageView storeEditButton = ViewBindings.findChildViewById(rootView, id);
      if (storeEditButton == null) {
        break missingId;
      }

      id = R.id.storeImageView;
      ImageView storeImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeImageView == null) {
        break missingId;
      }

      id = R.id.storeTextView;
      TextView storeTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvHorarioEntrega;
      TextView tvHorarioEntrega = ViewBindings.findChildViewById(rootView, id);
      if (tvHorarioEntrega == null) {
        break missingId;
      }

      id = R.id.tvMsj;
      TextView tvMsj = ViewBindings.findChildViewById(rootView, id);
      if (tvMsj == null) {
        break missingId;
      }

      id = R.id.tvMsj2;
      TextView tvMsj2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsj2 == null) {
        break missingId;
      }

      id = R.id.tvPriceHorarioEntrega;
      TextView tvPriceHorarioEntrega = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHorarioEntrega == null) {
        break missingId;
      }

      id = R.id.tvShowProducts;
      TextView tvShowProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvShowProducts == null) {
        break missingId;
      }

      id = R.id.tvTitlePedido;
      TextView tvTitlePedido = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePedido == null) {
        break missingId;
      }

      id = R.id.whoReceiveContainer;
      ConstraintLayout whoReceiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (whoReceiveContainer == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded. The cast throws ClassCastException if the root
      // is another kind of view, and the arguments must follow the constructor's parameter order
      // exactly.
      return new FragmentModifyOrderBinding((ConstraintLayout) rootView, addressEditButton,
          addressTextView, addressTipTextView, arrowImageView, btnChangeHorarioEntrega,
          containerEntrega, containerHome, containerProductModify, containerStore,
          containerTitlePedido, deliveryTimeContainer, deliveryTimeTag, deliveryToTag,
          howToReceiveEditButton, howToReceiveOrder, howToReceiveOrderTag,
          howToReceiveOrderTextView, imageView22, imageView23, loadingImageView, locationContainer,
          locationImageView, ordersDescriptionCardView, ordersDescriptionTextView,
          personalInformationContainer, personalInformationTag, progressBar, storeAddressTextView,
          storeContainer, storeEditButton, storeImageView, storeTextView, titleTextView,
          tvHorarioEntrega, tvMsj, tvMsj2, tvPriceHorarioEntrega, tvShowProducts, tvTitlePedido,
          whoReceiveContainer);
    }
    // The label and this local can share the name missingId because Java keeps statement labels
    // and variables in separate namespaces. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. A layout that
    // lacks any of these ids fails here, at bind time, instead of later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
