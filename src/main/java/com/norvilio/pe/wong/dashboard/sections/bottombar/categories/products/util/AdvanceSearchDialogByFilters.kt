/*
 * A dialog that lets the user pick one sort order, any number of brands and specification values
 * for a text search, then hands the choice to the hosting search fragment. On creation it asks the
 * shared view model for the filter fields and spins a loader; the observer fills the brand and
 * specification lists when a FiltersByCategories result arrives. Adapter callbacks gather the
 * selections into mutable fields, which the accept button turns into a sort tag, a brand string
 * and a specification list for fragment.applyFilter. The clean button resets those fields and
 * rebuilds both adapters, and the fragment can uncheck sort buttons through onRadioButtonDeleted.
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
import android.view.animation.AlphaAnimation
import androidx.lifecycle.LifecycleOwner
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.FilterFieldsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.SpecifiedsFieldsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Brand
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.EspecificationFilterValues
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.FilterFieldsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.norvilio.pe.wong.dashboard.sections.search.SearchActions
import com.norvilio.pe.wong.dashboard.sections.search.ui.OnRadioButtonSelectedSearch
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultFragment
import com.norvilio.pe.wong.dashboard.sections.search.viewmodel.SearchViewModel
import com.norvilio.pe.wong.databinding.DialogAdvanceSearchBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.Utils

/**
 * The fragment receives the applied filters and the radio callbacks, and viewLifecycleOwner scopes
 * the observer on viewModel.outcome.
 */
class AdvanceSearchDialogByFilters(
    context: Context,
    val fragment: SearchResultFragment,
    private val categoryName: String,
    private val textSearched: String,
    private val viewModel: SearchViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) : Dialog(context),
    OnRadioButtonSelectedSearch {

    /**
     * Holds one of the companion sort tags, or empty when no sort button is checked.
     */
    private var basicFilterCheck: String = ""
    /**
     * Rebuilt on each doFilter as "Marca: X" entries joined by slashes.
     */
    private var brandFilter: String = ""
    private var specificationFilter: String = ""
    /**
     * Analytics action: the label of the chosen sort followed by each selected brand and a slash.
     */
    private var filterAction: String = ""
    /**
     * Brands in click order with no duplicates, kept by onBranchClickListener.
     */
    private val listBrandsFilter: MutableList<String> = mutableListOf()
    /**
     * Flattened union of every list in cardsSpecifications, rebuilt on each card change.
     */
    private val listSpecificationsFilter = mutableListOf<EspecificationFilterValues>()
    /**
     * One list per specification card, matched by reference, not by content.
     */
    private val cardsSpecifications = mutableListOf<List<EspecificationFilterValues>>()
    private val tracking = EventTrackingAnalytics()
    /**
     * Last values received through updateFilters.
     */
    private var specificationsSelectFilters: String = ""
    private var brandsSelectFilters: String = ""

    /**
     * Set only in onSuccess, so readers must check isInitialized before the filters load.
     */
    private lateinit var filterFields: FilterFieldsResponse
    private lateinit var binding: DialogAdvanceSearchBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setUI and the observer touch any view.
        binding = DialogAdvanceSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Establecer el ancho del diálogo
        val window = window
        window?.apply {
            // Full width, height fitted to the content.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The transparent inset of 20 pixels on each side leaves a margin around the dialog
            // content.
            setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
        }
        // Starts the load; its result arrives through viewModel.outcome, handled in
        // listenToObserver.
        viewModel.searchByFilter(
            fullText = textSearched
        )
        // Hidden again only by onSuccess; on failure the loader keeps spinning.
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

    private fun setUI() {
        // Registers this dialog so the fragment can uncheck a sort button when the user removes
        // that filter.
        fragment.setOnRadioButtonSelected(this)
        binding.acceptBtnSearch.setOnClickListener {
            Utils.activeCurrentBrands()
            Utils.activeCurrentSpecification()
            // The fragment is marked as filtered before doFilter applies the new selection.
            fragment.setAlreadyFiltered(true)
            doFilter()
        }

        binding.cleanBtn.setOnClickListener {
            Utils.deleteCurrentsBrands()
            Utils.deleteCurrentsSpecification()
            fragment.setAlreadyFiltered(true)
            clearFilter()
        }

        binding.personalInformationTitleContainer.setOnClickListener {
            // Toggles the brand list; the arrow is set after the toggle, so it reads the new
            // visibility.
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
        binding.advDialogClose.setOnClickListener {
            this.dismiss()
        }
    }

    private fun fadeInAnimation(view: View) {
        val fadeIn = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 500 // Duración de la animación en milisegundos
        }
        view.startAnimation(fadeIn)
        // The visibility changes right away, while the alpha animation only alters how the view is
        // drawn.
        view.visibility = View.VISIBLE
    }

    // Método para animar la opacidad de 1 a 0 (desaparición)
    private fun fadeOutAnimation(view: View) {
        val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 500 // Duración de la animación en milisegundos
        }
        view.startAnimation(fadeOut)
        view.visibility = View.GONE
    }

    private fun listenToObserver() {
        // Only Success and Failure are handled; any other outcome state is ignored.
        viewModel.outcome.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> onSuccess(outcome.data)
                is Outcome.Failure -> onError(outcome.e)
                else -> {}
            }
        }
    }

    private fun onSuccess(data: SearchActions) {
        // The view model is shared with the search screen, so results of other SearchActions reach
        // this dialog and are ignored.
        when (data) {
            is SearchActions.FiltersByCategories -> {
                binding.loadingImageView.hide()
                binding.loadingImageView.clearAnimation()
                filterFields = data.filterFieldsResponse

                // Brands with blank names are dropped, so ["A", " ", "B"] shows A and B.
                val filtersFieldsAdapter = FilterFieldsAdapter(onBranchClickListener).apply {
                    val listBrands: MutableList<Brand> =
                        filterFields.fields.brands.filter { it.brand.isNotBlank() }.toMutableList()
                    setFilters(listBrands)
                }
                binding.filtersFieldsRV.adapter = filtersFieldsAdapter
                // When specifications is null, the specification list gets no adapter and
                // updateFilters skips it.
                val filtersSpecifications =
                    filterFields.fields.specifications?.filter { it.name.isNotBlank() }
                if (filtersSpecifications != null) {
                    binding.filtersSpecificationsRV.adapter =
                        SpecifiedsFieldsAdapter(
                            filtersSpecifications,
                            onSpecificationChangeListener,
                            context = context
                        )
                }
            }

            else -> {
                // No hay data manejado
            }
        }
    }

    private fun onError(error: Throwable) {
        // The failure is only printed; nothing is shown to the user.
        error.printStackTrace()
    }

    /**
     * If no radio button is checked, basicFilterCheck and filterAction are reset to empty.
     */
    private fun doFilter() {
        // Maps the checked button to a sort tag and its analytics label, buttons 1 to 7 in
        // companion order.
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

            else -> {
                basicFilterCheck = ""
                filterAction = ""
            }
        }
        // Construir el texto del filtro con las marcas seleccionadas
        brandFilter = ""
        // For brands [A, B] this gives brandFilter "Marca: A/Marca: B" after the trailing slash is
        // dropped, while filterAction keeps its trailing slash, as in "label A/B/".
        for (brand in listBrandsFilter) {
            brandFilter += "Marca: $brand/"
            filterAction += "$brand/"
        }
        brandFilter = brandFilter.dropLast(1)
        specificationFilter = ""
        // Each value is turned into text with its toString; with no values the string stays empty,
        // since dropLast on "" gives "".
        for (specification in listSpecificationsFilter) {
            specificationFilter += "$specification/"
        }
        specificationFilter = specificationFilter.dropLast(1)

        // Passes the dialog's own mutable list field, the same object that clearFilter and the
        // card callbacks later clear and refill.
        fragment.applyFilter(basicFilterCheck, brandFilter, listSpecificationsFilter)
        // Logs the selection under the action built above, with the category as label.
        trackingEventFirebase(
            context.getString(R.string.selection_filter_event),
            filterAction,
            categoryName
        )
    }

    /**
     * Reads filterFields, a lateinit property set only in onSuccess. Before the filters load,
     * the parts that depend on it are skipped.
     */
    fun clearFilter() {
        if (binding.basicFiltersGroup != null) {
            basicFilterCheck = ""
            brandFilter = ""
            specificationFilter = ""
            // Every piece of selection state goes back to empty before the adapters are rebuilt.
            listSpecificationsFilter.clear()
            cardsSpecifications.clear()
            listBrandsFilter.clear()
            listSpecificationsFilter.clear()
            // toMutableList copies only the list, so the Brand objects in filterFields have their
            // isChecked reset.
            if (::filterFields.isInitialized) filterFields.fields.brands?.toMutableList()?.let {
                for (brand in it) {
                    brand.isChecked = false
                }
            }
            // Unchecks every sort button, so the next doFilter falls into the empty case.
            binding.basicFiltersGroup.clearCheck()
            // The new adapter is filled with the loaded brands, if any. notifyDataSetChanged on an
            // adapter that is not yet attached has no effect.
            val flAdapter = FilterFieldsAdapter(onBranchClickListener)
            if (::filterFields.isInitialized) {
                flAdapter.setFilters(
                    filterFields.fields.brands.filter { it.brand.isNotBlank() }.toMutableList()
                )
            }
            flAdapter.notifyDataSetChanged()
            binding.filtersFieldsRV.adapter = flAdapter
            // The specification adapter is rebuilt from the unfiltered list, blank names included,
            // unlike onSuccess.
            if (::filterFields.isInitialized) filterFields.fields.specifications?.toMutableList()?.let {
                binding.filtersSpecificationsRV.adapter =
                    SpecifiedsFieldsAdapter(it, onSpecificationChangeListener, context = context)
            }
            // Applies an empty sort tag, an empty brand string and an empty specification list.
            fragment.applyFilter(basicFilterCheck, brandFilter, listSpecificationsFilter)
        }
    }

    /**
     * Brand clicks add the name once; deleting a name that is absent changes nothing.
     */
    private val onBranchClickListener = object : FilterFieldsAdapter.OnBrandClickListener {
        override fun onBrandClick(brand: String) {
            if (!listBrandsFilter.contains(brand)) {
                listBrandsFilter.add(brand)
            }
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
                // A card reporting list L1 twice is stored once; with cards L1 = [a] and L2 = [b,
                // c] the filter becomes [a, b, c], in order of each card's first report.
                if (cardsSpecifications.none { it === specification }) cardsSpecifications.add(specification)
                listSpecificationsFilter.clear()
                cardsSpecifications.forEach { listSpecificationsFilter.addAll(it) }
            }
        }

    /**
     * Unchecks only the button matching the tag and ignores unknown tags; basicFilterCheck keeps
     * its value until the next doFilter.
     */
    override fun onRadioButtonDeleted(filter: String) {
        when (filter) {
            TAG_ORDER_BY_ASC -> binding.radioButton1.isChecked = false
            TAG_ORDER_BY_DESC -> binding.radioButton2.isChecked = false
            TAG_ORDER_BY_BEST_DISCOUNT -> binding.radioButton3.isChecked = false
            TAG_ORDER_BY_NAME_ASC -> binding.radioButton4.isChecked = false
            TAG_ORDER_BY_NAME_DESC -> binding.radioButton5.isChecked = false
            TAG_ORDER_BY_TOP_SALE_DESC -> binding.radioButton6.isChecked = false
            TAG_ORDER_BY_RELEASE_DATE -> binding.radioButton7.isChecked = false
        }
    }

    /**
     * The last three event fields are always sent empty.
     */
    private fun trackingEventFirebase(eventCategory: String, eventAction: String, label: String) {
        tracking.createUsabilityEventAnalytics(
            eventCategory,
            eventAction,
            label,
            "",
            "",
            ""
        )
    }

    /**
     * Stores the strings and forwards them only to adapters that are attached; before the filters
     * load, both adapters are null and nothing is forwarded.
     */
    fun updateFilters(brands: String, specification: String) {
        specificationsSelectFilters = specification
        brandsSelectFilters = brands

        // The casts rely on onSuccess and clearFilter being the only places that set these
        // adapters.
        if (binding.filtersFieldsRV.adapter != null) {
            (binding.filtersFieldsRV.adapter as FilterFieldsAdapter).updateFilters(brands)
        }

        if (binding.filtersSpecificationsRV.adapter != null) {
            (binding.filtersSpecificationsRV.adapter as SpecifiedsFieldsAdapter).updateFilters(
                specification
            )
        }
    }

    /**
     * Sort tags passed to fragment.applyFilter, each tied to radio buttons 1 to 7 in doFilter and
     * onRadioButtonDeleted.
     */
    companion object {
        const val TAG_ORDER_BY_ASC = "OrderByPriceASC"
        const val TAG_ORDER_BY_DESC = "OrderByPriceDESC"
        const val TAG_ORDER_BY_BEST_DISCOUNT = "OrderByBestDiscountDESC"
        const val TAG_ORDER_BY_NAME_ASC = "OrderByNameASC"
        const val TAG_ORDER_BY_NAME_DESC = "OrderByNameDESC"
        const val TAG_ORDER_BY_RELEASE_DATE = "OrderByReleaseDateDESC"
        const val TAG_ORDER_BY_TOP_SALE_DESC = "OrderByTopSaleDESC"
    }
}
