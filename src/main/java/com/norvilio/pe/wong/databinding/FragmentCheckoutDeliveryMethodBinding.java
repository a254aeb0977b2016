/*
 * Holds typed references to the views of the checkout delivery-method layout, so callers reach
 * each widget through a field instead of repeated id lookups. Control enters through one of the
 * two inflate methods or directly through bind. inflate turns
 * R.layout.fragment_checkout_delivery_method into a view tree. bind then looks up each required id
 * in turn. Only when all forty-eight lookups succeed does bind call the private constructor, which
 * stores the root and every child in final fields. A single missing id stops the walk and raises a
 * NullPointerException naming that id, so a half-filled binding is never returned.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Implements ViewBinding so that code can call getRoot without knowing the concrete layout. Every
 * field is final and set once, so an instance stays tied to the single inflated tree it was built
 * from; inflating the layout again needs a new binding.
 */
public final class FragmentCheckoutDeliveryMethodBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the outermost ConstraintLayout of the
     * layout, which bind obtains by casting the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addressEditButton;

    @NonNull
    public final TextView addressTextView;

    @NonNull
    public final TextView addressTipTextView;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final CardView cardDescription;

    /**
     * Typed as AppCompatButton while cancelButton is a plain Button. bind assigns each lookup to
     * the declared type, so a layout widget of another class under this id fails with
     * ClassCastException inside bind.
     */
    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final TextView deliveryCostTextView;

    /**
     * A CardView despite the Container name, unlike whoReceiveContainer, which is a
     * ConstraintLayout. Code handling the Container fields cannot assume they share one type.
     */
    @NonNull
    public final CardView deliveryTimeContainer;

    @NonNull
    public final ImageView deliveryTimeEditButton;

    @NonNull
    public final TextView deliveryTimeTag;

    @NonNull
    public final TextView deliveryTimeTextView;

    @NonNull
    public final TextView deliveryToTag;

    /**
     * A ConstraintLayout Guideline draws nothing; it only anchors constraints for other views, so
     * changing its text-like state or content has no visible effect.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CardView homeDeliveryCardView;

    @NonNull
    public final ConstraintLayout homeDeliveryContainer;

    @NonNull
    public final TextView homeDeliveryTextView;

    @NonNull
    public final ImageView howToReceiveEditButton;

    @NonNull
    public final TextView howToReceiveOrder;

    @NonNull
    public final TextView howToReceiveOrderTag;

    @NonNull
    public final TextView howToReceiveOrderTextView;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView loadingImageView;

    @NonNull
    public final ConstraintLayout locationContainer;

    @NonNull
    public final ImageView locationImageView;

    /**
     * Declared as a TextView, so only TextView and View methods apply, though it can still take a
     * click listener like any View.
     */
    @NonNull
    public final TextView ordersDescriptionButton;

    @NonNull
    public final CardView ordersDescriptionCardView;

    @NonNull
    public final TextView ordersDescriptionTextView;

    @NonNull
    public final CardView personalInformationContainer;

    @NonNull
    public final TextView personalInformationTag;

    /**
     * Typed as a ConstraintLayout rather than a ProgressBar widget. Showing or hiding it therefore
     * works through View visibility on the container, not through progress methods.
     */
    @NonNull
    public final ConstraintLayout progressBar;

    /**
     * A RecyclerView shows no rows until a LayoutManager and an adapter are attached. This class
     * only hands over the reference and attaches neither.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView reloadImageView;

    @NonNull
    public final ConstraintLayout scrollContainer;

    /**
     * A ScrollView accepts only one direct child, so new scrolling content has to go inside that
     * child rather than beside it.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView selectDeliveryTimeButton;

    /**
     * Differs from selectDeliveryTimeButton only by the letters "ed". The two are separate views
     * with separate ids and separate types.
     */
    @NonNull
    public final ConstraintLayout selectedDeliveryTimeContainer;

    @NonNull
    public final TextView storeAddressTextView;

    @NonNull
    public final ConstraintLayout storeContainer;

    @NonNull
    public final ImageView storeEditButton;

    @NonNull
    public final ImageView storeImageView;

    @NonNull
    public final CardView storePickupCardView;

    @NonNull
    public final ConstraintLayout storePickupContainer;

    @NonNull
    public final TextView storePickupTextView;

    @NonNull
    public final TextView storeTextView;

    /**
     * Comes from the id text_description. Snake_case ids map to camelCase fields here, as with
     * card_description and image_close, so renaming an id means changing the lookup in bind as
     * well as this field.
     */
    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ConstraintLayout whoReceiveContainer;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     * Parameters run in alphabetical order of field name and must stay aligned with the call in
     * bind. Many of them share a type, so swapping two TextViews would still compile but would
     * wire the wrong widget to the field.
     */
    private FragmentCheckoutDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView addressEditButton, @NonNull TextView addressTextView,
                                                  @NonNull TextView addressTipTextView, @NonNull ImageView arrowImageView,
                                                  @NonNull Button cancelButton, @NonNull CardView cardDescription,
                                                  @NonNull AppCompatButton confirmButton, @NonNull TextView deliveryCostTextView,
                                                  @NonNull CardView deliveryTimeContainer,
                                                  @NonNull ImageView deliveryTimeEditButton,
                                                  @NonNull TextView deliveryTimeTag,
                                                  @NonNull TextView deliveryTimeTextView,
                                                  @NonNull TextView deliveryToTag, @NonNull Guideline guideline,
                                                  @NonNull CardView homeDeliveryCardView,
                                                  @NonNull ConstraintLayout homeDeliveryContainer,
                                                  @NonNull TextView homeDeliveryTextView,
                                                  @NonNull ImageView howToReceiveEditButton,
                                                  @NonNull TextView howToReceiveOrder,
                                                  @NonNull TextView howToReceiveOrderTag,
                                                  @NonNull TextView howToReceiveOrderTextView,
                                                  @NonNull ImageView imageClose, @NonNull ImageView loadingImageView,
                                                  @NonNull ConstraintLayout locationContainer,
                                                  @NonNull ImageView locationImageView,
                                                  @NonNull TextView ordersDescriptionButton,
                                                  @NonNull CardView ordersDescriptionCardView,
                                                  @NonNull TextView ordersDescriptionTextView,
                                                  @NonNull CardView personalInformationContainer,
                                                  @NonNull TextView personalInformationTag,
                                                  @NonNull ConstraintLayout progressBar,
                                                  @NonNull RecyclerView recyclerView, @NonNull ImageView reloadImageView,
                                                  @NonNull ConstraintLayout scrollContainer,
                                                  @NonNull ScrollView scrollView,
                                                  @NonNull TextView selectDeliveryTimeButton,
                                                  @NonNull ConstraintLayout selectedDeliveryTimeContainer,
                                                  @NonNull TextView storeAddressTextView,
                                                  @NonNull ConstraintLayout storeContainer,
                                                  @NonNull ImageView storeEditButton, @NonNull ImageView storeImageView,
                                                  @NonNull CardView storePickupCardView,
                                                  @NonNull ConstraintLayout storePickupContainer,
                                                  @NonNull TextView storePickupTextView,
                                                  @NonNull TextView storeTextView, @NonNull TextView textDescription,
                                                  @NonNull TextView titleTextView,
                                                  @NonNull ConstraintLayout whoReceiveContainer) {
        // Plain assignments with no checks. Nullness is enforced earlier in bind, not here.
        this.rootView = rootView;
        this.addressEditButton = addressEditButton;
        this.addressTextView = addressTextView;
        this.addressTipTextView = addressTipTextView;
        this.arrowImageView = arrowImageView;
        this.cancelButton = cancelButton;
        this.cardDescription = cardDescription;
        this.confirmButton = confirmButton;
        this.deliveryCostTextView = deliveryCostTextView;
        this.deliveryTimeContainer = deliveryTimeContainer;
        this.deliveryTimeEditButton = deliveryTimeEditButton;
        this.deliveryTimeTag = deliveryTimeTag;
        this.deliveryTimeTextView = deliveryTimeTextView;
        this.deliveryToTag = deliveryToTag;
        this.guideline = guideline;
        this.homeDeliveryCardView = homeDeliveryCardView;
        this.homeDeliveryContainer = homeDeliveryContainer;
        this.homeDeliveryTextView = homeDeliveryTextView;
        this.howToReceiveEditButton = howToReceiveEditButton;
        this.howToReceiveOrder = howToReceiveOrder;
        this.howToReceiveOrderTag = howToReceiveOrderTag;
        this.howToReceiveOrderTextView = howToReceiveOrderTextView;
        this.imageClose = imageClose;
        this.loadingImageView = loadingImageView;
        this.locationContainer = locationContainer;
        this.locationImageView = locationImageView;
        this.ordersDescriptionButton = ordersDescriptionButton;
        this.ordersDescriptionCardView = ordersDescriptionCardView;
        this.ordersDescriptionTextView = ordersDescriptionTextView;
        this.personalInformationContainer = personalInformationContainer;
        this.personalInformationTag = personalInformationTag;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reloadImageView = reloadImageView;
        this.scrollContainer = scrollContainer;
        this.scrollView = scrollView;
        this.selectDeliveryTimeButton = selectDeliveryTimeButton;
        this.selectedDeliveryTimeContainer = selectedDeliveryTimeContainer;
        this.storeAddressTextView = storeAddressTextView;
        this.storeContainer = storeContainer;
        this.storeEditButton = storeEditButton;
        this.storeImageView = storeImageView;
        this.storePickupCardView = storePickupCardView;
        this.storePickupContainer = storePickupContainer;
        this.storePickupTextView = storePickupTextView;
        this.storeTextView = storeTextView;
        this.textDescription = textDescription;
        this.titleTextView = titleTextView;
        this.whoReceiveContainer = whoReceiveContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root, the same instance that was passed to bind, so callers can
        // attach it or hand it to the framework as the screen's content.
        return rootView;
    }

    /**
     * Inflates with no parent. Layout params from the root XML element are then not resolved
     * against a parent, and the caller must attach the returned root itself.
     */
    @NonNull
    public static FragmentCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, the only combination that never
        // touches a parent.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. With
     * false, parent may be null and serves only to build layout params.
     */
    @NonNull
    public static FragmentCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching, so that the returned View is
        // the layout root itself. With true, LayoutInflater would return the parent instead, and
        // bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_checkout_delivery_method, parent, false);
        if (attachToParent) {
            // Added only after inflation, so the root keeps the layout params that the inflater
            // built from parent.
            parent.addView(root);
        }
        // bind runs after the optional attach. On a missing id the exception therefore propagates
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Expects a view inflated from this layout. rootView must be the layout's ConstraintLayout
     * root; otherwise the cast in the return fails with ClassCastException after all lookups have
     * succeeded.
     */
    @NonNull
    public static FragmentCheckoutDeliveryMethodBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the id that failed,
        // and that is the id the error message reports.
        int id;
        // A labeled block used as a forward jump. Every failed lookup breaks out of it, skipping
        // the constructor call and landing on the error code after the block, so all lookups share
        // one failure path.
        missingId:
        {
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches. The generic result is cast on assignment, so a
            // widget of another class under this id throws ClassCastException instead of taking
            // the break.
            id = R.id.addressEditButton;
            ImageView addressEditButton = ViewBindings.findChildViewById(rootView, id);
            if (addressEditButton == null) {
                break missingId;
            }
            // The order of lookups decides which id is reported when several are missing. For
            // example, if both addressTextView and whoReceiveContainer are absent, only
            // addressTextView is named, because the walk stops at the first one.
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
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // The resource id keeps its snake_case spelling while the local and the field use
            // camelCase. A mismatch between the two names only shows up here.
            id = R.id.card_description;
            CardView cardDescription = ViewBindings.findChildViewById(rootView, id);
            if (cardDescription == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.deliveryCostTextView;
            TextView deliveryCostTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryCostTextView == null) {
                break missingId;
            }
            id = R.id.deliveryTimeContainer;
            CardView deliveryTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeContainer == null) {
                break missingId;
            }
            id = R.id.deliveryTimeEditButton;
            ImageView deliveryTimeEditButton = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeEditButton == null) {
                break missingId;
            }
            id = R.id.deliveryTimeTag;
            TextView deliveryTimeTag = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeTag == null) {
                break missingId;
            }
            id = R.id.deliveryTimeTextView;
            TextView deliveryTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeTextView == null) {
                break missingId;
            }
            id = R.id.deliveryToTag;
            TextView deliveryToTag = ViewBindings.findChildViewById(rootView, id);
            if (deliveryToTag == null) {
                break missingId;
            }
            // A Guideline is an ordinary View in the tree, so it is looked up like the others, and
            // its absence fails the binding just the same.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.homeDeliveryCardView;
            CardView homeDeliveryCardView = ViewBindings.findChildViewById(rootView, id);
            if (homeDeliveryCardView == null) {
                break missingId;
            }
            id = R.id.homeDeliveryContainer;
            ConstraintLayout homeDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeDeliveryContainer == null) {
                break missingId;
            }
            id = R.id.homeDeliveryTextView;
            TextView homeDeliveryTextView = ViewBindings.findChildViewById(rootView, id);
            if (homeDeliveryTextView == null) {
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
            // Another snake_case id, image_close, mapped to the camelCase imageClose.
            id = R.id.image_close;
            ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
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
            id = R.id.ordersDescriptionButton;
            TextView ordersDescriptionButton = ViewBindings.findChildViewById(rootView, id);
            if (ordersDescriptionButton == null) {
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
            // The layout element with id progressBar must be a ConstraintLayout; an actual
            // ProgressBar there would fail the cast on assignment.
            id = R.id.progressBar;
            ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The search reaches views at any depth, so a view nested inside other containers is
            // still found by this single call.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.reloadImageView;
            ImageView reloadImageView = ViewBindings.findChildViewById(rootView, id);
            if (reloadImageView == null) {
                break missingId;
            }
            id = R.id.scrollContainer;
            ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.selectDeliveryTimeButton;
            TextView selectDeliveryTimeButton = ViewBindings.findChildViewById(rootView, id);
            if (selectDeliveryTimeButton == null) {
                break missingId;
            }
            id = R.id.selectedDeliveryTimeContainer;
            ConstraintLayout selectedDeliveryTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectedDeliveryTimeContainer == null) {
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
            id = R.id.storePickupCardView;
            CardView storePickupCardView = ViewBindings.findChildViewById(rootView, id);
            if (storePickupCardView == null) {
                break missingId;
            }
            id = R.id.storePickupContainer;
            ConstraintLayout storePickupContainer = ViewBindings.findChildViewById(rootView, id);
            if (storePickupContainer == null) {
                break missingId;
            }
            id = R.id.storePickupTextView;
            TextView storePickupTextView = ViewBindings.findChildViewById(rootView, id);
            if (storePickupTextView == null) {
                break missingId;
            }
            id = R.id.storeTextView;
            TextView storeTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeTextView == null) {
                break missingId;
            }
            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            // The last lookup; reaching the return below means all forty-eight views were found.
            id = R.id.whoReceiveContainer;
            ConstraintLayout whoReceiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (whoReceiveContainer == null) {
                break missingId;
            }

            // No earlier check covers this cast, so a wrong root type is the one failure here that
            // is not a NullPointerException. The arguments must match the constructor's parameter
            // order exactly.
            return new FragmentCheckoutDeliveryMethodBinding((ConstraintLayout) rootView, addressEditButton,
                    addressTextView, addressTipTextView, arrowImageView, cancelButton, cardDescription, confirmButton,
                    deliveryCostTextView, deliveryTimeContainer, deliveryTimeEditButton, deliveryTimeTag,
                    deliveryTimeTextView, deliveryToTag, guideline, homeDeliveryCardView, homeDeliveryContainer,
                    homeDeliveryTextView, howToReceiveEditButton, howToReceiveOrder, howToReceiveOrderTag,
                    howToReceiveOrderTextView, imageClose, loadingImageView, locationContainer, locationImageView,
                    ordersDescriptionButton, ordersDescriptionCardView, ordersDescriptionTextView,
                    personalInformationContainer, personalInformationTag, progressBar, recyclerView, reloadImageView,
                    scrollContainer, scrollView, selectDeliveryTimeButton, selectedDeliveryTimeContainer,
                    storeAddressTextView, storeContainer, storeEditButton, storeImageView, storePickupCardView,
                    storePickupContainer, storePickupTextView, storeTextView, textDescription, titleTextView,
                    whoReceiveContainer);
        }
        // getResourceName turns the numeric id back into its full name in package:type/entry form,
        // for example <package>:id/addressTextView when that lookup broke the block. It throws
        // Resources.NotFoundException if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers get either a complete binding or an
        // exception, never a partial one. The message joins a fixed prefix with the full resource
        // name computed above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
