/*
 * Runs a dialog where the user picks a sort order, brands and specification values for a product
 * listing, and hands the result back to ProductsFragment. On creation it asks ProductsViewModel
 * for the filter fields of the product cluster and shows a spinning loader. It then observes
 * viewModel.outcome and builds the brand and specification adapters when OnGetFilterFields
 * arrives. Those adapters report picks through two listener objects that keep listBrandsFilter and
 * listSpecificationsFilter current. Accept turns the checked radio button and those lists into
 * fragment.applyFilter plus an analytics event, and Clean resets everything and applies an empty
 * filter. The fragment pushes state back through updateFilters and onRadioButtonDeleted, which
 * expect onCreate and the filter-field response to have run first.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AlphaAnimation
import androidx.lifecycle.LifecycleOwner
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.OnRadioButtonSelected
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.FilterFieldsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.SpecifiedsFieldsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.EspecificationFilterValues
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterFieldsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.ProductsViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.norvilio.pe.wong.databinding.DialogAdvanceSearchBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.Utils

/**
 * Implements OnRadioButtonSelected so that the fragment, once setUI registers this dialog, can
 * uncheck a sort button when that sort is removed outside the dialog; multiFilters is sent with
 * the filter-field request.
 */
class AdvanceSearchDialog(context: Context,
                          val fragment: ProductsFragment,
                          private val categoryName: String,
                          private val viewModel: ProductsViewModel,
                          private val viewLifecycleOwner: LifecycleOwner,
                          private val multiFilters: MutableList<String>,
                          private val productClusterId: String,
                          private val basicFilter: String) : Dialog(context),
    OnRadioButtonSelected {

    private lateinit var binding: DialogAdvanceSearchBinding

    private var brandFiltersHeight: Int = 0
    /**
     * Cached filter-field response, null until OnGetFilterFields is handled; clearFilter rebuilds
     * both adapters from it.
     */
    private var filterFields: FilterFieldsResponse? = null
    /**
     * Sort tag from the companion constants, where "" means no sort; doFilter sets it, and
     * clearFilter and onRadioButtonDeleted reset it.
     */
    private var basicFilterCheck = ""
    /**
     * Analytics action text: the label of the chosen sort followed by each selected brand name and
     * a "/".
     */
    private var filterAction = ""

    private var brandFiltersIsCollapsed: Boolean = true

    /**
     * Names of the selected brands, kept free of duplicates by onBrandClick.
     */
    private val listBrandsFilter = mutableListOf<String>()
    private var brandFilter = ""

    private val listSpecificationsFilter = mutableListOf<EspecificationFilterValues>()
    /**
     * One entry per specification card, holding the list object that card last reported;
     * listSpecificationsFilter is always rebuilt from these.
     */
    private val cardsSpecifications = mutableListOf<List<EspecificationFilterValues>>()
    private var specificationFilter = ""

    /**
     * Last values pushed in by updateFilters.
     */
    private var specificationsSelectFilters: String = ""
    private var brandsSelectFilters: String = ""
    private val tracking = EventTrackingAnalytics()

    /**
     * Adds a brand only if it is absent, so a repeated click cannot list it twice; a delete
     * removes its one entry.
     */
    private val onBranchClickListener =
        object : FilterFieldsAdapter.OnBrandClickListener {
            override fun onBrandClick(brand: String) {
                if (!(listBrandsFilter.contains(brand))) listBrandsFilter.add(brand)
            }

            override fun onBrandDeleteClick(brand: String) {
                listBrandsFilter.remove(brand)
            }
        }

    private val onSpecificationChangeListener =
        object : SpecifiedsFieldsAdapter.OnSpecificationChangeListener {
            // Each card reports its whole current selection, in the same list on a check and on an
            // uncheck, so the filter is rebuilt from the latest list of every card.
            override fun onSpecificationChange(specification: List<EspecificationFilterValues>) {
                // Compares by identity (===), not equality, so a card's list is registered once
                // even after its contents change, and two cards with equal selections are still
                // kept apart. Example: a card reports list L holding [x], then the same L holding
                // [x, y]; L is not added again, and the rebuild yields x and y.
                if (cardsSpecifications.none { it === specification }) cardsSpecifications.add(specification)
                listSpecificationsFilter.clear()
                cardsSpecifications.forEach { listSpecificationsFilter.addAll(it) }

            }
        }

    /**
     * The binding must be inflated before setContentView; the background is a transparent drawable
     * inset by 20 pixels on each side.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogAdvanceSearchBinding.inflate(layoutInflater)

        setContentView(binding.root)

        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        window?.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
        )

        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )


        // Starts the filter-field request; the loader keeps spinning until onSuccess handles
        // OnGetFilterFields.
        viewModel.filterFieldsSearch(productClusterId, multiFilters)
        binding.loadingImageView.show()
        binding.loadingImageView.rotate(context)
        listenToObserver()
        setUI()
        trackingEventFirebase(
            context.getString(R.string.opening_filter_event),
            context.getString(R.string.click_action),
            categoryName
        )

    }

    /**
     * Both buttons call the Utils helpers and set fragment.alreadyFiltered before applying or
     * clearing the filter.
     */
    fun setUI() {
        fragment.setOnRadioButtonSelected(this)
        binding.acceptBtnSearch.setOnClickListener {
            Utils.activeCurrentBrands()
            Utils.activeCurrentSpecification()
            fragment.alreadyFiltered = true
            doFilter()
        }
        binding.cleanBtn.setOnClickListener {
            Utils.deleteCurrentsBrands()
            Utils.deleteCurrentsSpecification()
            fragment.alreadyFiltered = true
            clearFilter()
        }

        // Toggles the brand list, then passes its new visibility to toggleArrow, which is why the
        // arrow is updated after the fade call.
        val informationFormToggleListener = View.OnClickListener {
            if (binding.filtersFieldsRV.visibility == View.VISIBLE) {
                fadeOutAnimation(binding.filtersFieldsRV)
            } else {
                fadeInAnimation(binding.filtersFieldsRV)
            }
            CardAnimation.toggleArrow(
                binding.personalInformationExpandArrow,
                binding.filtersFieldsRV.visibility == View.VISIBLE,
                180f
            )
        }

        binding.personalInformationTitleContainer.setOnClickListener(informationFormToggleListener)
        binding.advDialogClose.setOnClickListener { dismiss() }
    }

    /**
     * Visibility changes at once; the alpha animation only affects how the change is drawn over
     * 500 ms.
     */
    private fun fadeInAnimation(view: View) {
        val fadeAnim = AlphaAnimation(0.0f, 1.0f)
        fadeAnim.duration = 500
        view.startAnimation(fadeAnim)
        view.visibility = View.VISIBLE
    }

    private fun fadeOutAnimation(view: View) {
        val fadeAnim = AlphaAnimation(1.0f, 0.0f)
        fadeAnim.duration = 500
        view.startAnimation(fadeAnim)
        view.visibility = View.GONE
    }

    /**
     * The observer is bound to the given lifecycle owner, not to the dialog; only Success and
     * Failure are acted on and any other outcome is ignored.
     */
    private fun listenToObserver() {
        viewModel.outcome.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> onSuccess(it.data)
                is Outcome.Failure -> onError(it.e)
                else -> {}
            }
        }
    }

    private fun onSuccess(data: ProductsActions) {
        when (data) {
            is ProductsActions.OnProductsFound -> {}
            is ProductsActions.OnGetBubbleCollections -> {}
            is ProductsActions.OnMultipleProductsAdded -> {}
            is ProductsActions.OnProductAdded -> {}
            is ProductsActions.OnMultipleSearch -> {}
            is ProductsActions.OnGetFilterFields -> {
                // Of all the actions, only OnGetFilterFields is handled here; it stops the loader,
                // caches the response and builds the adapters.
                binding.loadingImageView.hide()
                binding.loadingImageView.clearAnimation()
                filterFields = data.filterFieldsResponse
                val adapter = FilterFieldsAdapter(onBranchClickListener)
                filterFields?.let {
                    if (it.fields.brands != null) {
                        // Brands with blank names are dropped, and the brand list gets an adapter
                        // only when the response holds brands.
                        adapter.setFilters(it.fields.brands?.toMutableList()!!.filter {
                            it.brand.isNotBlank()
                        }.toMutableList())
                        binding.filtersFieldsRV.adapter = adapter
                    }

                    if (it.fields.specifications != null) {
                        // Specifications with blank names are dropped before the adapter is built.
                        binding.filtersSpecificationsRV.adapter =
                            SpecifiedsFieldsAdapter(
                                it.fields.specifications?.filter {
                                    it.name.isNotBlank()
                                }!!,
                                onSpecificationChangeListener,
                                context
                            )
                    }
                }
            }
            is ProductsActions.OnProductDeleted -> {}
            is ProductsActions.ProductSuccessWithInternalError -> {}
            is ProductsActions.OnCartFetched -> {}
            is ProductsActions.OnShowDeliveryPromise -> {}
            else -> {}
        }
    }

    /**
     * Failures are only printed, and the dialog stays as it is.
     */
    private fun onError(error: Throwable) {
        error.printStackTrace()
    }

    /**
     * An empty string skips its adapter; a non-empty one casts the current adapter, so the
     * matching list must already have been built by onSuccess.
     */
    fun updateFilters(brands: String, specification: String) {

        specificationsSelectFilters = specification
        brandsSelectFilters = brands

        if (brands != "" ) {
            with(binding.filtersFieldsRV.adapter as FilterFieldsAdapter) {
                updateFilters(brands)
            }

        }
        if (specification != "") {
            with(binding.filtersSpecificationsRV.adapter as SpecifiedsFieldsAdapter) {
                updateFilters(specification)
            }
        }

    }

    /**
     * Sort tags passed to fragment.applyFilter and matched back in onRadioButtonDeleted.
     */
    companion object {

        const val TAG_ORDER_BY_BEST_DISCOUNT = "OrderByBestDiscountDESC"
        const val TAG_ORDER_BY_ASC = "OrderByPriceASC"
        const val TAG_ORDER_BY_DESC = "OrderByPriceDESC"
        const val TAG_ORDER_BY_NAME_ASC = "OrderByNameASC"
        const val TAG_ORDER_BY_NAME_DESC = "OrderByNameDESC"
        const val TAG_ORDER_BY_TOP_SALE_DESC = "OrderByTopSaleDESC"
        const val TAG_ORDER_BY_RELEASE_DATE = "OrderByReleaseDateDESC"
    }

    /**
     * Maps the checked radio button to a sort tag and an analytics label; if no button is checked,
     * both keep the values they held before.
     */
    private fun doFilter() {
        when (binding.basicFiltersGroup.checkedRadioButtonId) {
            binding.radioButton1.id -> {
                basicFilterCheck = TAG_ORDER_BY_ASC
                filterAction = context.getString(R.string.filter_action_lower_price)
            }
            binding.radioButton2.id -> {
                basicFilterCheck = TAG_ORDER_BY_DESC
                filterAction = context.getString(R.string.filter_action_higher_price)
            }
            binding.radioButton3.id -> {
                basicFilterCheck = TAG_ORDER_BY_BEST_DISCOUNT
                filterAction = context.getString(R.string.filter_action_higher_discount)
            }
            binding.radioButton4.id -> {
                basicFilterCheck = TAG_ORDER_BY_NAME_ASC
                filterAction = context.getString(R.string.filter_action_name_ascendant)
            }
            binding.radioButton5.id -> {
                basicFilterCheck = TAG_ORDER_BY_NAME_DESC
                filterAction = context.getString(R.string.filter_action_name_descendant)
            }
            binding.radioButton6.id -> {
                basicFilterCheck = TAG_ORDER_BY_TOP_SALE_DESC
                filterAction = context.getString(R.string.filter_action_top_sale)
            }
            binding.radioButton7.id -> {
                basicFilterCheck = TAG_ORDER_BY_RELEASE_DATE
                filterAction = context.getString(R.string.filter_action_newer)
            }
        }


        // Builds the brand string, for example brands A and B give "Marca: A/Marca: B/", and
        // dropLast then removes the final slash. An empty list gives "", which dropLast leaves
        // unchanged, while filterAction keeps its trailing slash.
        brandFilter = ""
        listBrandsFilter.forEach { brandName ->
            brandFilter = brandFilter.plus("Marca: $brandName").plus("/")
            filterAction = filterAction.plus(brandName).plus("/")
        }
        brandFilter = brandFilter.dropLast(1)

        // Joins each specification value's string form with "/" and removes the final separator in
        // the same way.
        specificationFilter = ""
        listSpecificationsFilter.forEach { specification ->
            specificationFilter = specificationFilter.plus(specification).plus("/")
        }
        specificationFilter = specificationFilter.dropLast(1)

        // The fragment receives the sort tag, the brand string and the live specification list
        // itself.
        fragment.applyFilter(basicFilterCheck, brandFilter, listSpecificationsFilter)
        trackingEventFirebase(
            context.getString(R.string.selection_filter_event),
            filterAction,
            categoryName
        )
    }

    /**
     * Resets every selection field, unchecks the sort buttons, replaces both adapters and applies
     * the now empty filter.
     */
    fun clearFilter() {
        binding.basicFiltersGroup?.let {
            basicFilterCheck = ""
            brandFilter = ""
            specificationFilter = ""
            listSpecificationsFilter.clear()
            cardsSpecifications.clear()
            listBrandsFilter.clear()
            listSpecificationsFilter.clear()

            filterFields?.let {
                if (it.fields.brands != null) {
                    // Only the checked flags on the cached response are reset; the new brand
                    // adapter below is filled again from the cached response.
                    var listBrands = it.fields.brands!!.toMutableList()
                    // toMutableList copies only the list, so setting isChecked changes the cached
                    // brand objects that the new adapter is filled from.
                    for (item in listBrands) {
                        item.isChecked = false
                    }
                }
            }
            binding.basicFiltersGroup.clearCheck()

            // A fresh adapter replaces the old one, so no brand stays shown as checked.
            val adapter = FilterFieldsAdapter(onBranchClickListener)
            filterFields?.let { fields ->
                fields.fields.brands?.let { brands ->
                    adapter.setFilters(brands.filter { it.brand.isNotBlank() }.toMutableList())
                }
            }
            adapter.notifyDataSetChanged()
            binding.filtersFieldsRV.adapter = adapter

            filterFields?.let {
                if (it.fields.specifications != null) {
                    // A fresh specification adapter is built from the cached specifications, so
                    // the cards start with no selection.
                    binding.filtersSpecificationsRV.adapter =
                        SpecifiedsFieldsAdapter(
                            it.fields.specifications!!.toMutableList(), onSpecificationChangeListener, context
                        )
                }
            }

            // Applies an empty sort tag, an empty brand string and the cleared specification list.
            fragment.applyFilter(basicFilterCheck, brandFilter, listSpecificationsFilter)
        }
    }

    /**
     * Forgets the stored sort only when it matches the removed tag, then unchecks that tag's
     * button; an unknown tag changes no button.
     */
    override fun onRadioButtonDeleted(filter: String) {
        if (filter == basicFilterCheck) basicFilterCheck = ""
        when (filter) {
            TAG_ORDER_BY_NAME_ASC -> binding.radioButton4.isChecked = false
            TAG_ORDER_BY_ASC -> binding.radioButton1.isChecked = false
            TAG_ORDER_BY_BEST_DISCOUNT -> binding.radioButton3.isChecked = false
            TAG_ORDER_BY_TOP_SALE_DESC -> binding.radioButton6.isChecked = false
            TAG_ORDER_BY_DESC -> binding.radioButton2.isChecked = false
            TAG_ORDER_BY_NAME_DESC -> binding.radioButton5.isChecked = false
            TAG_ORDER_BY_RELEASE_DATE -> binding.radioButton7.isChecked = false
        }
    }

    /**
     * The three trailing empty strings fill the remaining parameters of the usability event.
     */
    private fun trackingEventFirebase(categoryEvent: String, action: String, label: String) {
        tracking.createUsabilityEventAnalytics(
            categoryEvent, action, label, "", "", ""
        )
    }

}
