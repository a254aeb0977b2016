/*
 * Binds fragment_home, the largest of these layouts: besides plain views it holds three nested
 * bindings for included layouts, for search options, suggestions and the search toolbar, each
 * built by calling that layout's own bind inside this one. Ids are checked in a fixed order and
 * construction stops at the first absent view or failing nested bind. The container field is the
 * root itself, taken without a lookup. Callers reach views inside the includes through the nested
 * bindings, for example includedToolbar's fields, rather than through this class.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cartCounter;

    /**
     * Same object as rootView and getRoot; exposed as a field so callers can use it under this
     * name.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView drawerButton;

    /**
     * Typed as plain View, so any view class under this id is accepted and no cast can fail for
     * it.
     */
    @NonNull
    public final View headerView;

    /**
     * Nested binding for the included search-options layout; its own fields hold the views inside
     * that include.
     */
    @NonNull
    public final IncludesearchoptionsBinding includeSeachOptions;

    @NonNull
    public final IncludesuggestionsBinding includeSuggestions;

    @NonNull
    public final ViewSearchBinding includedToolbar;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCartHeader;

    @NonNull
    public final ImageView ivDelivery;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final ImageView loadingImageView;

    @NonNull
    public final LinearLayout menuLinearLayout;

    /**
     * Typed as ConstraintLayout, so only ViewGroup and View methods apply to it, not ProgressBar
     * ones.
     */
    @NonNull
    public final ConstraintLayout progressBar;

    @NonNull
    public final RelativeLayout rlDelivery;

    @NonNull
    public final RecyclerView rvHomeSection;

    /**
     * ShimmerFrameLayout comes from the Facebook shimmer library and shows a shimmering
     * placeholder over its children.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final TextView tvDelivery;

    @NonNull
    public final TextView tvDeliveryWindow;

    /**
     * Stores references only; bind has already checked every argument for null before calling.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartCounter,
            @NonNull ConstraintLayout container, @NonNull ImageView drawerButton,
            @NonNull View headerView, @NonNull IncludesearchoptionsBinding includeSeachOptions,
            @NonNull IncludesuggestionsBinding includeSuggestions,
            @NonNull ViewSearchBinding includedToolbar, @NonNull ImageView ivArrow,
            @NonNull ImageView ivCartHeader, @NonNull ImageView ivDelivery,
            @NonNull LinearLayout linearLayout3, @NonNull ImageView loadingImageView,
            @NonNull LinearLayout menuLinearLayout, @NonNull ConstraintLayout progressBar,
            @NonNull RelativeLayout rlDelivery, @NonNull RecyclerView rvHomeSection,
            @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView tvDelivery,
            @NonNull TextView tvDeliveryWindow) {
        this.rootView = rootView;
        this.cartCounter = cartCounter;
        this.container = container;
        this.drawerButton = drawerButton;
        this.headerView = headerView;
        this.includeSeachOptions = includeSeachOptions;
        this.includeSuggestions = includeSuggestions;
        this.includedToolbar = includedToolbar;
        this.ivArrow = ivArrow;
        this.ivCartHeader = ivCartHeader;
        this.ivDelivery = ivDelivery;
        this.linearLayout3 = linearLayout3;
        this.loadingImageView = loadingImageView;
        this.menuLinearLayout = menuLinearLayout;
        this.progressBar = progressBar;
        this.rlDelivery = rlDelivery;
        this.rvHomeSection = rvHomeSection;
        this.shimmerContainer = shimmerContainer;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryWindow = tvDeliveryWindow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching gives bind the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, as addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.cartCounter;
            TextView cartCounter = ViewBindings.findChildViewById(rootView, id);
            if (cartCounter == null) {
                break missingId;
            }

            // findChildViewById only searches below rootView, so the root itself serves as
            // container; no null check is needed and id keeps cartCounter's value here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.drawerButton;
            ImageView drawerButton = ViewBindings.findChildViewById(rootView, id);
            if (drawerButton == null) {
                break missingId;
            }

            id = R.id.headerView;
            // Any view class matches here because the field is typed View.
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.includeSeachOptions;
            // The include's root is found by the id set on the include tag in fragment_home, then
            // handed to that layout's binding.
            View includeSeachOptions = ViewBindings.findChildViewById(rootView, id);
            if (includeSeachOptions == null) {
                break missingId;
            }
            // If the included layout lacks one of its own views, the nested bind throws its own
            // exception, which leaves this method directly and names an id inside the include
            // rather than one of this layout.
            IncludesearchoptionsBinding binding_includeSeachOptions = IncludesearchoptionsBinding.bind(includeSeachOptions);

            id = R.id.includeSuggestions;
            View includeSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (includeSuggestions == null) {
                break missingId;
            }
            // Same pattern as the search-options include: find the include's root, then bind it
            // with its own binding class.
            IncludesuggestionsBinding binding_includeSuggestions = IncludesuggestionsBinding.bind(includeSuggestions);

            id = R.id.includedToolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // The toolbar include is bound last of the three, so a failure here comes after both
            // other includes bound successfully.
            ViewSearchBinding binding_includedToolbar = ViewSearchBinding.bind(includedToolbar);

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivCartHeader;
            ImageView ivCartHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivCartHeader == null) {
                break missingId;
            }

            id = R.id.ivDelivery;
            ImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
            if (ivDelivery == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.loadingImageView;
            ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
            if (loadingImageView == null) {
                break missingId;
            }

            id = R.id.menuLinearLayout;
            LinearLayout menuLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLinearLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlDelivery;
            RelativeLayout rlDelivery = ViewBindings.findChildViewById(rootView, id);
            if (rlDelivery == null) {
                break missingId;
            }

            id = R.id.rvHomeSection;
            RecyclerView rvHomeSection = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeSection == null) {
                break missingId;
            }

            id = R.id.shimmerContainer;
            ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }

            id = R.id.tvDelivery;
            TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.tvDeliveryWindow;
            TextView tvDeliveryWindow = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryWindow == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as container; argument order
            // must match the constructor, since many parameters share a type and a swap would
            // still compile.
            return new FragmentHomeBinding((ConstraintLayout) rootView, cartCounter, container,
                    drawerButton, headerView, binding_includeSeachOptions, binding_includeSuggestions,
                    binding_includedToolbar, ivArrow, ivCartHeader, ivDelivery, linearLayout3,
                    loadingImageView, menuLinearLayout, progressBar, rlDelivery, rvHomeSection,
                    shimmerContainer, tvDelivery, tvDeliveryWindow);
        }
        // getResourceName turns the failed id into package:type/name form; failures inside nested
        // bindings never reach here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
