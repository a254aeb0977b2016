/*
 * Lists the cart's products with check controls so the user can delete several at once, then
 * offers a snackbar undo that adds them back. The cart comes from the CartResponse given to
 * newInstance, or else from viewModel.fetchCart(). Every result then arrives through the
 * activity-scoped CartViewModel's outcome LiveData and is routed by onSuccess into setUi. The
 * selection lives in itemsToDelete, keyed by productId, and is rebuilt after each refresh from the
 * items still marked isSelected. A delete tap copies the selection into itemToDeleteList and sets
 * deletingItems, which tells onSuccess to show the undo snackbar for that copy.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.MultipleDeleteAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Filter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartViewModel
import com.norvilio.pe.wong.databinding.FragmentMultipleDeleteBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class MultipleDeleteFragment : CommunicationFragment() {

    /**
     * Holds the full, unfiltered list from the latest response. Filtering and selection restore
     * look items up here, not in the adapter's filtered view.
     */
    private var cartItems: List<CartItem> = listOf()

    /**
     * Holds the category picked in the filter menu as text. It is "" before any pick, and "null"
     * when the picked filter has a null categoryId, because toString() of null gives that. setUi
     * reapplies the filter only for other values.
     */
    private var categoryId: String = ""

    /**
     * Built in setFilterMenu, which runs on every non-empty setUi, so it is replaced on each
     * refresh.
     */
    private lateinit var cartMenu: PopupMenu

    /**
     * Set only through newInstance on the instance itself, not in arguments. A fragment the
     * framework recreates therefore starts with null here and fetches the cart instead.
     */
    private var cartResponseItems: CartResponse? = null

    /**
     * Invoked, with true, only after an OnShowProducts result.
     */
    private var action:((Boolean) -> Unit?)? = null

    private lateinit var binding: FragmentMultipleDeleteBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * outcome.
     */
    private val viewModel: CartViewModel by activityViewModels { viewModelFactory }

    /**
     * Keyed by productId, so checking the same product twice replaces the entry instead of adding
     * one. Its size is the count shown on the delete button.
     */
    private val itemsToDelete = mutableMapOf<String, CartItem>()

    /**
     * Gets one analytics product entry per check, including repeated checks of the same product;
     * unchecking removes nothing.
     */
    private val itemList = mutableListOf<Parcelable>()

    private val tracking = EventTrackingAnalytics()

    /**
     * Assigned only in the delete tap, in the same step that sets deletingItems to true.
     * showUndoToast reads it only while that flag is true.
     */
    private lateinit var itemToDeleteList: MutableList<CartItem>

    /**
     * Stays true from the delete tap until the next Success result is handled, whatever its
     * CartActions type. That result then shows the undo snackbar.
     */
    private var deletingItems: Boolean = false

    companion object {
        /**
         * Stores the response and callback as plain fields, so they live only as long as this
         * instance.
         */
        fun newInstance(cartResponse: CartResponse,
                        action: (Boolean) -> Unit?
        ): MultipleDeleteFragment {
            val fragment = MultipleDeleteFragment()
            fragment.cartResponseItems = cartResponse
            fragment.action = action
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated first reads viewModel, because viewModelFactory is
        // lateinit.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater
                              , container: ViewGroup?
                              , savedInstanceState: Bundle?): View {
        binding = FragmentMultipleDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.resetOutComeState()
        listenToObserver()
        setClickListeners()
        // A passed response is drawn at once with no request; otherwise fetchCart runs and its
        // result comes back through the observer.
        cartResponseItems?.let { setUi(it) } ?: run { viewModel.fetchCart() }
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("MultipleDeleteFragment")
    }

    override fun onDestroyView() {
        viewModel.resetOutComeState()
        super.onDestroyView()
    }

    private fun listenToObserver() {
        // Bound to viewLifecycleOwner, so updates stop at onDestroyView. Success data is cast
        // straight to CartActions, so any other payload throws ClassCastException.
        viewModel.outcome.observe(viewLifecycleOwner) {
            when(it){
                is Outcome.Success ->{
                    hideLoadingView()
                    onSuccess(it.data as CartActions)
                }
                is Outcome.Failure ->{
                    hideLoadingView()
                    onError(it.e)
                }
                is Outcome.Progress ->
                    if(it.loading) showLoadingView() else hideLoadingView()
                else -> Unit
            }
        }
    }

    private fun setClickListeners() {
        binding.apply {
            // Close and cancel both go back through the activity, with no prompt, so the selection
            // is dropped with the fragment.
            closeImageView.setOnClickListener { requireActivity().onBackPressed() }
            btnCancel.setOnClickListener { requireActivity().onBackPressed() }
            btnDelete.apply {
                setOnClickListener {
                    // With nothing selected, the tap does nothing. The selection is copied before
                    // it is cleared, because itemsToDelete is emptied right after the request is
                    // made.
                    if (itemsToDelete.isNotEmpty()) {
                        deletingItems = true
                        itemToDeleteList = itemsToDelete.values.toMutableList()
                        viewModel.deleteItemsWithMultipleDeleteFragment(itemToDeleteList)
                        itemsToDelete.clear()
                    }
                }
            }
        }
    }

    /**
     * Each menu item's id is its index in filterOptions, and the click handler maps back by
     * itemId. For example, filters [All(null), Fruits("12")] get ids 0 and 1, and picking id 1
     * sets categoryId to "12".
     */
    private fun setFilterMenu(filterOptions: List<Filter>) {
        cartMenu = PopupMenu(requireContext(), binding.menuFilterImageView)

        filterOptions.forEachIndexed { index, item ->
            cartMenu.menu.add(Menu.NONE, index, index, item.name)
        }

        cartMenu.setOnMenuItemClickListener { menuItem ->
            categoryId = filterOptions[menuItem.itemId].categoryId.toString()
            filterProductsByCategoryId(filterOptions[menuItem.itemId].categoryId)

            // The icon is tinted gray for a filter whose categoryId is null and red for any other.
            binding.menuFilterImageView.setColorFilter(
                ContextCompat.getColor(
                    this@MultipleDeleteFragment.requireContext(),
                    if (filterOptions[menuItem.itemId].categoryId == null) R.color.gray_75 else R.color.red_48
                )
            )
            true
        }

        // Each rebuild replaces this listener, so a tap always shows the newest menu.
        binding.menuFilterImageView.setOnClickListener {
            cartMenu.show()
        }
    }

    /**
     * An existing adapter only gets new items, with the selection carried over; the first call
     * creates the adapter instead.
     */
    private fun setUi(cartResponse: CartResponse) {
        this.cartResponseItems = cartResponse

        this.cartItems = cartResponse.cartItems

        if (this.cartItems.isNotEmpty()) {
            (binding.recyclerView.adapter as? MultipleDeleteAdapter)?.let { adapter ->
                // Save the currently selected products by their product IDs before updating the list
                val previousSelectedProducts = itemsToDelete.keys.toSet()

                // Update the adapter's item list
                adapter.updateItems(cartItems)

                // Clear the set of selected products
                itemsToDelete.clear()

                // Go through the previous selected products and keep the ones that are still selected
                previousSelectedProducts.forEach { productId ->
                    val selectedItem = cartItems.find { it.productId == productId }?.takeIf { it.isSelected }
                    selectedItem?.let { itemsToDelete[it.productId] = it } // Update the selected products set
                }

                // Update the delete button text to show the number of items selected for deletion
                binding.btnDelete.text = "Eliminar (${itemsToDelete.size})"

                // This reapplies the last filter after updateItems. For example, after "12" was
                // picked, a refresh filters to category 12 again, while "" and "null" leave the
                // list unfiltered.
                val id = categoryId
                if (id.isNotEmpty() && id != "null") {
                    adapter.filterItems(id, cartItems)
                }
            } ?: run {
                // Created only when no adapter is attached. Its callbacks write into this
                // fragment's itemsToDelete and button text.
                binding.recyclerView.adapter = MultipleDeleteAdapter(
                    cartItems = cartResponse.cartItems,
                    preferences = Preferences(requireContext()),
                    onMultipleDeleteClickListener = object : MultipleDeleteAdapter.OnMultipleDeleteItemClickListener {
                        override fun onCheckRadioButton(cardItem: CartItem) {
                            // Add the selected product to the selected products set
                            itemsToDelete[cardItem.productId] = cardItem
                            binding.btnDelete.text = "Eliminar (${itemsToDelete.size})"
                            itemList.add(
                                tracking.productItemListFirebase(
                                    cardItem.skuId,
                                    cardItem.skuName,
                                    cardItem.categories?.firstOrNull().orEmpty(),
                                    cardItem.brand,
                                    cardItem.price.toString(),
                                    true,
                                    cardItem.quantity.toString(),
                                    "L005",
                                    "Cart"
                                )
                            )
                        }

                        override fun onUncheckRadioButton(cardItem: CartItem) {
                            itemsToDelete.remove(cardItem.productId)
                            binding.btnDelete.text = "Eliminar (${itemsToDelete.size})"
                        }
                    }
                )
            }

            // Rebuilt with every non-empty response, so the menu follows the newest filters list.
            setFilterMenu(cartResponse.filters)
        } else {
            // An empty cart detaches the adapter and empties the selection; the filter menu is
            // left as it was.
            binding.recyclerView.adapter = null
            itemsToDelete.clear()
            binding.btnDelete.text = "Eliminar (0)"
        }
    }

    /**
     * Also hides the loading overlay and prints the stack trace before handing the error to
     * showErrorMessage.
     */
    private fun onError(error: Throwable) {
        hideLoadingView()
        error.printStackTrace()
        showErrorMessage(error)
    }

    private fun showLoadingView() {
        binding.multipleDeleteLoadingView.show()
        binding.multipleDeleteLoadingImageView.apply {
            show()
            rotate(requireContext())
        }
    }

    private fun hideLoadingView() {
        binding.apply {
            multipleDeleteLoadingImageView.clearAnimation()
            multipleDeleteLoadingImageView.hide()
            multipleDeleteLoadingView.hide()
        }
    }

    /**
     * Keys are saved before setUi because setUi clears the map when an adapter exists. For
     * example, with {A, B} selected and a response where A is still isSelected and B is gone, the
     * map ends as {A} and the button reads "Eliminar (1)".
     */
    private fun onSuccess(data: CartActions) {
        when (data) {
            is CartActions.OnDeleteProducts -> {
                // After this fragment's own delete, the selection is dropped completely instead of
                // restored.
                if (deletingItems){
                    itemsToDelete.clear()
                    setUi(data.cartResponse)
                    binding.btnDelete.text = "Eliminar (0)"
                } else {
                    val previousSelectedProducts = itemsToDelete.keys.toSet()
                    setUi(data.cartResponse)

                    itemsToDelete.clear()

                    previousSelectedProducts.forEach { productId ->
                        val selectedItem = cartItems.find { it.productId == productId }?.takeIf { it.isSelected }
                        selectedItem?.let { itemsToDelete[it.productId] = it }
                    }

                    binding.btnDelete.text = "Eliminar (${itemsToDelete.size})"
                }
            }
            is CartActions.OnCartFetched ->
            {
                val previousSelectedProducts = itemsToDelete.keys.toSet()
                setUi(data.cartResponse)

                // Clear the set of selected products and update it with the selected products from the fetched cart
                itemsToDelete.clear()
                previousSelectedProducts.forEach { productId ->
                    val selectedItem = cartItems.find { it.productId == productId }?.takeIf { it.isSelected }
                    selectedItem?.let { itemsToDelete[it.productId] = it }
                }

                binding.btnDelete.text = "Eliminar (${itemsToDelete.size})"
            }
            is CartActions.OnShowProducts ->{
                val previousSelectedProducts = itemsToDelete.keys.toSet()
                setUi(data.cartData.cartResponse)

                itemsToDelete.clear()

                previousSelectedProducts.forEach { productId ->
                    val selectedItem = cartItems.find { it.productId == productId }?.takeIf { it.isSelected }
                    selectedItem?.let { itemsToDelete[it.productId] = it }
                }

                binding.btnDelete.text = "Eliminar (${itemsToDelete.size})"
                // Only this branch notifies the caller.
                action?.invoke(true)
            }
            else -> Unit
        }
        // This hides the loading overlay for every CartActions type, including ones with no branch
        // above.
        hideLoadingView()
        // Resetting the flag here keeps later results from showing another snackbar.
        if (deletingItems) {
            showUndoToast(itemToDeleteList)
            deletingItems = false
        }
    }

    /**
     * Filters the full cartItems list; a null categoryId is passed through as is.
     */
    private fun filterProductsByCategoryId(categoryId: String?) {
        (binding.recyclerView.adapter as? MultipleDeleteAdapter)?.filterItems(categoryId,cartItems)
    }

    /**
     * The message count is the size of the copied list. Setting duration to 5000 ms overrides
     * LENGTH_LONG. Undo sends that same list object to addItemsToCart, and the result returns
     * through the observer.
     */
    private fun showUndoToast(mutableList: MutableList<CartItem>) {
        clearItemsToDeleteList()
        val snackBar = Snackbar.make(requireView(), "Has eliminado ${mutableList.size} productos", Snackbar.LENGTH_LONG).apply {
            this.duration = 5000
            setActionTextColor(requireContext().resources.getColor(R.color.red_clear))
            setAction(getString(R.string.undo_text)) {
                showLoadingView()
                viewModel.addItemsToCart(mutableList)
            }
        }
        snackBar.show()
    }

    /**
     * Clears the current selection at once. The snapshot in itemToDeleteList is cleared on the
     * main thread when a background Timer fires after 5000 ms, the same length as the undo snackbar, so undo can
     * still re-add those items while the bar is visible.
     */
    private fun clearItemsToDeleteList() {
        itemsToDelete.clear()
        // The list object is captured now, so a later delete that assigns a new itemToDeleteList
        // is not cleared by this timer.
        val list = itemToDeleteList
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the clear is posted to the main
                // thread, where undo also reads the list.
                Handler(Looper.getMainLooper()).post { list.clear() }
            }
        }, 5000)
    }
}
