/*
 * Shows a row of recommended products for one home-screen section, loads pages of them through the
 * view model and reports views, clicks and cart changes to Firebase Analytics. bind requests the
 * first page and observes the view model's outcome. A found-products result either builds a
 * ProductsAdapter with a load-more scroll listener or appends to the adapter already there.
 * Quantity changes coming back from the adapter collect in listTempProduct and are flushed
 * together by products() 1.5 s after the last trackListProduct call. Items reported for tagging
 * are batched in the same way and sent 1 s after the last one.
 */
package com.norvilio.pe.wong.dashboard.viewholderv2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationCallback
import com.norvilio.pe.wong.common.extentions.ProductComesFrom
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogMegaHome
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductInteractionListener
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.viewmodel.RecommendedProductsViewModel
import com.norvilio.pe.wong.databinding.ItemRecommendedProductSectionBinding
import com.google.firebase.analytics.FirebaseAnalytics

class RecentlyOrderSectionViewHolder(
    private val binding: ItemRecommendedProductSectionBinding,
    private val context: Context,
    internal val viewModel: RecommendedProductsViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val communication: CommunicationCallback,
    private val cantItems: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only when a non-empty page arrives; the scroll listener reads the canLoadMore parameter
     * captured when the adapter was built, not this field.
     */
    private var canLoadMore = false
    /**
     * Assigned in bind; every adapter access goes through it, so nothing reaches the list before
     * bind.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Pending quantity changes from the adapter, one entry per productId, emptied by products().
     */
    private var listTempProduct: MutableList<Product> = mutableListOf()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Does nothing until bind swaps in the products() call; removeCallbacks needs the same
     * instance that was posted.
     */
    var runnable: Runnable = Runnable {}

    val mainHandlerTag = Handler(Looper.getMainLooper())
    /**
     * Swapped in bind for sendListToTag, debounced on mainHandlerTag separately from the cart
     * runnable.
     */
    var runnableTag: Runnable = Runnable {}

    /**
     * Item bundles collected by onAddForTagging until sendListToTag sends and clears them.
     */
    val itemList: MutableList<Parcelable> = mutableListOf()
    /**
     * Shared by analyticList and sendListToTag, so the list id and name set by analyticList stay
     * in later sendListToTag events, and each writer overwrites ITEMS.
     */
    val viewItemListParams: Bundle = Bundle()
    val analytics = FirebaseAnalytics.getInstance(context.applicationContext)
    val preferences: IPreferenceHelper = Preferences(context)

    /**
     * recyclerView is assigned before the request so a result delivered to the observer can find
     * the list.
     */
    fun bind(section: Section) {
        with(binding) {
            tvTitleSection.text = "Recomendados"
            recyclerView = rvRecommendedProduct
            // section.parameter must be non-null or this throws.
            viewModel.getRecommendedProducts(section.parameter!!.collectionId)
            listenToObserver(section)
        }
        runnable = Runnable { products() }
        runnableTag = Runnable { sendListToTag() }

    }

    private fun listenToObserver(section: Section) {
        // The observer is registered on every bind, replacing the one added by the previous bind
        // on the same LiveData.
        viewModel.outcome.removeObservers(viewLifecycleOwner)
        // Only Success and Failure are handled; any other outcome state is ignored.
        viewModel.outcome.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    onSuccess(outcome.data, section)
                }
                is Outcome.Failure -> {
                    onError(outcome.e)
                }
                else -> {}
            }
        }
    }

    private fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        // With no adapter yet there is nothing to redraw and the error is only printed.
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    private fun onSuccess(data: ProductsActions, section: Section) {
        // Added and deleted results both refresh a single row by productId; found-products results
        // fill or extend the list.
        when (data) {
            is ProductsActions.OnProductAdded -> {
                productAddedOrUpdated(data.count, data.productId)
            }

            is ProductsActions.OnProductsFound -> {
                cantItems(data.productsResponse.products.size)
                populateProductsRecyclerView(data.productsResponse, data.canLoadMore, section)
            }

            is ProductsActions.OnProductDeleted -> {
                productAddedOrUpdated(data.count, data.productId)
            }
            else -> {}
        }
    }

    /**
     * An empty page changes nothing, not even canLoadMore. The first non-empty page builds the
     * adapter; later pages go to addNewItems with the new canLoadMore.
     */
    private fun populateProductsRecyclerView(productsResponse: ProductsResponse, canLoadMore: Boolean, section: Section){
        if (productsResponse.products.isNotEmpty()){
            analyticList(productsResponse, context)
            this.canLoadMore = canLoadMore
            val adapter = recyclerView?.adapter
            if (recyclerView != null && adapter != null){
                (adapter as ProductsAdapter).addNewItems(productsResponse.products.toMutableList(),canLoadMore)
            } else {

                val productList = productsResponse.products.toMutableList() as ArrayList<Product>
                // When more pages exist, one extra row is appended, a copy of the first product
                // named "dummy". For example, 10 products with canLoadMore give 11 rows.
                if (canLoadMore) productList.add(productsResponse.products[0].copy(productName = "dummy"))

                val productsAdapter = ProductsAdapter(
                    Preferences(context),
                    onProductClickListener,
                    ProductComesFrom.RECOMENDATIONS.value,
                    "",
                    false,
                    false
                )

                productsAdapter.submitList(productList)

                recyclerView?.adapter = productsAdapter

                // analyzeProductsList only delegates to analyticList.
                analyzeProductsList(productsResponse)

                recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val adapter = recyclerView.adapter
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        adapter?.let{
                            // Requests the next page when the last row, the extra row when it
                            // exists, is fully visible. With 11 rows that is position 10, and
                            // every scroll callback there calls the view model again.
                            if (layoutManager.findLastCompletelyVisibleItemPosition() == it.itemCount - 1  && canLoadMore)
                                viewModel.getRecommendedProducts(section.parameter!!.collectionId)
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds one item bundle per product and logs a single view_item_list event with the list id
     * and name stored in the shared viewItemListParams.
     */
    private fun analyticList(productsResponse:ProductsResponse ,context : Context){
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)


        viewItemListParams.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "L004")
        viewItemListParams.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Home vitrina: Recomendados")

        val mutableListOfBundle: MutableList<Bundle> = mutableListOf()
        productsResponse.products.forEachIndexed { index, product ->
            // Create a new Bundle to hold the item details
            val viewItemParams = Bundle()
            viewItemParams.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
            viewItemParams.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
            if (!product.categories.isNullOrEmpty()) {
                // Only the first category is sent. A blank first category is sent as "CATEGORY".
                // An empty categories list sends no category.
                viewItemParams.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.categories!![0].ifEmpty { "CATEGORY" })
            }
            viewItemParams.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
            viewItemParams.putDouble(FirebaseAnalytics.Param.PRICE, product.price)

            val itemsParams = Bundle(viewItemParams)
            // INDEX is the position within this page, starting at 0, so every appended page starts
            // again at 0. The copy keeps INDEX out of viewItemParams.
            itemsParams.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            mutableListOfBundle.add(itemsParams)
        }

        viewItemListParams.putParcelableArray(FirebaseAnalytics.Param.ITEMS, mutableListOfBundle.toTypedArray())

        // Log the event
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, viewItemListParams)
    }

    private fun analyzeProductsList(productsResponse: ProductsResponse) {

        this.analyticList(productsResponse,context)
    }

    /**
     * Callbacks the ProductsAdapter makes for rows in this section.
     */
    private val onProductClickListener = object : ProductInteractionListener {
        // Logs select_item, then view_item, then asks the host to open the detail screen; the
        // update callback passed along does nothing.
        override fun onProductClick(product: Product, position: Int) {
            analitycClickProduct(product, context)
            analyticsDetailProduct(product,context)
            communication.onFragmentEvent(
                CommunicationAction.OnShowProductDetail(
                    product = product,
                    needUpdateHomeFragment = { _, _ -> }
                )
            )
        }

        // Stores the newest quantity. An existing entry is changed in place, otherwise the passed
        // product itself gets the quantity and is stored.
        override fun updateProductClick(product: Product, currentQuantity: Int, position: Int) {
            val oldProduct = listTempProduct.find { it.productId == product.productId }

            if (oldProduct != null){
                oldProduct.currentQuantity = currentQuantity
            } else {
                product.currentQuantity = currentQuantity
                listTempProduct.add(product)
            }
        }


        // Guests get the guest dialog and nothing is recorded. For other users the entry is
        // replaced by the product as passed, keeping whatever currentQuantity it carries.
        override fun addProductClick(product: Product, currentQuantity: Int, position: Int) {

            if (!preferences.isGuestUser) {

                val oldProduct = listTempProduct.indexOfFirst { it.productId == product.productId }

                if (oldProduct != -1) {
                    listTempProduct[oldProduct] = product
                } else {

                    listTempProduct.add(product)
                }

                recyclerView?.adapter?.let {
                    (it as ProductsAdapter).setIsAddingFalse(product.productId.toInt())
                }
            } else {
                communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            }
        }

        override fun showMegaDialog(product: Product) {
            // product.mega must be non-null; after the !! the compiler lets mega be used directly
            // below.
            val text = context.getString(
                R.string.mega_label_you_need_stickers_and_points,
                product.mega!!.points,
                product.mega.stickers
            )

            val dialog =
                DialogMegaHome(context, text, product.mega.points, product.mega.stickers)

            dialog.show()
        }

        override fun onCallService(
            product: Product,
            quantity: Int,
            adapterPosition: Int,
            value: (Int) -> Unit
        ) {

        }

        override fun onRunnable(runnable: Runnable) {
        }

        // Debounces cart updates. Each call cancels the pending run and schedules a new one, so
        // calls at 0 ms and 1000 ms lead to one products() run at 2500 ms.
        override fun trackListProduct() {
            mainHandler.removeCallbacks(runnable)
            mainHandler.postDelayed(runnable, 1500)
        }

        // Queues one item for the batched view_item_list event and restarts the 1 s timer.
        override fun onAddForTagging(product: Product) {
            val item = Bundle()

            item.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
            item.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
            if (product.categories != null) {
                // A null categories list sends no category. An empty list or a blank first entry
                // sends "CATEGORY", because getOrNull gives null and orEmpty turns it into "".
                item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.categories!!.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" })
            }
            item.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
            item.putDouble(FirebaseAnalytics.Param.PRICE, product.price)

            val additionalItemData = Bundle(item)
            // The product's own index is used, 0 when it has none.
            additionalItemData.putLong(FirebaseAnalytics.Param.INDEX, product.index?.toLong() ?: 0)

            itemList.add(additionalItemData)
            mainHandlerTag.removeCallbacks(runnableTag)
            mainHandlerTag.postDelayed(runnableTag, 1000)
        }
    }

    /**
     * Sorts pending changes by pending quantity and by the quantity stored for the item in
     * preferences. Pending 0 with cart 2 is removed. Pending 0 with cart 0 only refreshes the row.
     * Pending 3 goes to addProductList, in one call for items already in the cart and one for new
     * items.
     */
    private fun products() {

        if (listTempProduct.isNotEmpty()) {
            val listRemove = listTempProduct.filter { it.currentQuantity == 0 && getCurrentItemCartQuantity(it.productId.toInt()) != 0 } as MutableList
            val listRestore = listTempProduct.filter { it.currentQuantity == 0 && getCurrentItemCartQuantity(it.productId.toInt()) == 0 } as MutableList
            // currentQuantity must be non-null here; in the two filters above, a null quantity
            // does not match 0.
            val listAdd = listTempProduct.filter { it.currentQuantity!! >= 1 && getCurrentItemCartQuantity(it.productId.toInt()) != 0 } as MutableList
            val listNote = listTempProduct.filter { it.currentQuantity!! >= 1  &&  getCurrentItemCartQuantity(it.productId.toInt()) == 0 } as MutableList

            if (listNote.isNotEmpty())viewModel.addProductList(listNote)

            if (listRemove.isNotEmpty()) {
                viewModel.removeProductToCartList(listRemove)
            }

            if (listRestore.isNotEmpty()) {
                listRestore.forEach { product ->
                   recyclerView?.adapter?.let {
                       if (it is ProductsAdapter) it.updateProduct(product.productId.toInt())
                   }
                }
            }

            // Process products with quantity greater than 0
            if (listAdd.isNotEmpty()) {
                viewModel.addProductList(listAdd)
            }

            // Cleared after dispatch, so the next debounce window starts with no pending changes.
            listTempProduct.clear()
        }
    }

    /**
     * Reads the cart quantities saved in preferences and returns 0 for an item that isn't listed.
     */
    fun getCurrentItemCartQuantity(productId: Int): Int {
        val listProduct = preferences.cartItemsQuantity
        val product = listProduct.find { it.itemId == productId }
        return product?.quantity ?: 0
    }

    private fun sendListToTag(){
        // Reuses viewItemListParams, so the list id and name from the last analyticList call are
        // sent too. If analyticList has not run yet, the event carries only ITEMS.
        viewItemListParams.putParcelableArray(FirebaseAnalytics.Param.ITEMS, itemList.toTypedArray())

        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, viewItemListParams)

        // Clearing here means each event carries only the items queued since the previous send.
        itemList.clear()
    }

    /**
     * count is not used; only the row with this productId is refreshed.
     */
    private fun productAddedOrUpdated(count: Int, productId: Int) {
        recyclerView?.adapter?.let { (it as ProductsAdapter).updateProduct(productId) }
    }

    /**
     * Logs add_to_cart with the item's QUANTITY inside its bundle. The event VALUE is quantity
     * times unit price, for example 3 × 4.5 = 13.5, in "PEN".
     */
    private fun analyticAddProduct(quantity: Int, product: Product, mContext: Context) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext.applicationContext)

        val viewItemParams = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
            if (product.categories != null) {
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.categories!!.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" })
            }
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "L004")
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Home vitrina: Recomendados")

            putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
            putDouble(FirebaseAnalytics.Param.PRICE, product.price)
        }

        val itemsParams = Bundle(viewItemParams).apply {
            putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())
        }

        val purchaseParams = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
            putDouble(FirebaseAnalytics.Param.VALUE, quantity * product.price)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(itemsParams))
        }

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, purchaseParams)
    }

    /**
     * List id and name sit on the select_item event itself, and the item details go in a
     * one-element ITEMS array.
     */
    private fun analitycClickProduct(product: Product, context: Context) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
        val selectItemParams = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "L004")
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Home vitrina: Recomendados")
        }

        val viewItemParams = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
            if (product.categories != null) {
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.categories!!.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" })
            }
            putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
            putDouble(FirebaseAnalytics.Param.PRICE, product.price)
        }
        selectItemParams.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(viewItemParams))
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, selectItemParams)
    }

    /**
     * Unlike select_item, the list id and name go on the item bundle here, and the event VALUE is
     * the unit price.
     */
    private fun analyticsDetailProduct(products: Product, context: Context) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val selectItemParams = Bundle()
        val viewItemParams = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, products.skuId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, products.productName)
        }
        // Set on the item bundle after its creation, so the item carries the list fields.
        viewItemParams.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "L004")
        viewItemParams.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Home vitrina: Recomendados")
        if (products.categories != null) {
            viewItemParams.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, products.categories!!.getOrNull(0).orEmpty().ifEmpty { "CATEGORY" })
        }
        viewItemParams.putString(FirebaseAnalytics.Param.ITEM_BRAND, products.brand)
        viewItemParams.putDouble(FirebaseAnalytics.Param.PRICE, products.price)

        selectItemParams.putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
        selectItemParams.putDouble(FirebaseAnalytics.Param.VALUE, products.price)

        selectItemParams.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(viewItemParams))

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, selectItemParams)
    }


}
