/*
 * Drives the search screen: it builds paged multi-search requests, adds and removes products in
 * the cart, and loads product detail, categories and filters, posting results and errors as
 * Outcome values of SearchActions on one outcome LiveData. Searches and cart changes run as
 * coroutines in viewModelScope with the network call inside Dispatchers.IO, while product detail,
 * category and filter lookups are Rx subscriptions collected in a CompositeDisposable that is
 * cleared at ON_STOP. The offset field carries paging state between the multipleSearch calls and
 * is reset with restartOffset, whereas updateSearchList takes its offset from the caller.
 * searchBycategories stores the category filters in Preferences that searchByFilter later sends,
 * so the category lookup is expected to run first.
 */
package com.norvilio.pe.wong.dashboard.sections.search.viewmodel

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.search.SearchActions
import com.norvilio.pe.wong.dashboard.sections.search.controller.SearchController
import com.norvilio.pe.wong.dashboard.sections.search.model.FiltersCategories
import com.norvilio.pe.wong.dashboard.sections.search.model.MultipleSearchRequest
import com.norvilio.pe.wong.databinding.FragmentSearchResultListBinding
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Injected with the Application, which backs Preferences and the string resource read by
 * getVersionBranch.
 */
class SearchViewModel @Inject constructor(
    private val app: Application,
    private val searchController: SearchController,
    private val productsController: ProductsController
) : ViewModel(), LifecycleObserver {

    /**
     * Single channel for all screen events: success wraps a SearchActions case and failure wraps
     * the caught error. Some calls post several events in a row, one per product.
     */
    val outcome by lazy { MutableLiveData<Outcome<SearchActions>>() }
    private val disposable = CompositeDisposable()
    /**
     * Start index of the next page for multipleSearch and multipleSearchByCategoryId: 0 before the
     * first page, 10 after a page that did not reach the result count, -1 when nothing more is
     * left.
     */
    var offset = 0
    /**
     * Every request reads the sales channel, collection settings, order ids and user token from
     * here at call time, so changes made elsewhere apply to the next call.
     */
    val preferences = Preferences(app)
    private val productsDisposables : MutableList<ProductsDisposable> = mutableListOf()
    private var items: List<CartItemsQuantity> = mutableListOf()
    /**
     * Page size sent with every search, and also the step used to compute the next offset.
     */
    private val maxItemsPerPage = 10

    private val _bindingLiveData = MutableLiveData<FragmentSearchResultListBinding>()
    val bindingLiveData: LiveData<FragmentSearchResultListBinding> = _bindingLiveData

    fun getIsGuestUser(): Boolean = preferences.isGuestUser

    /**
     * The annotation has effect only when this object is registered as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Clearing cancels Rx requests still in flight at ON_STOP; the CompositeDisposable stays
        // usable, so requests started later run and post their result.
        disposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    /**
     * Stores the fragment binding for observers of bindingLiveData; it uses setValue, so it must
     * be called on the main thread.
     */
    fun setBinding(binding: FragmentSearchResultListBinding) {
        _bindingLiveData.value = binding
    }

    /**
     * Searches the keys within categoriesIds from the field offset. It posts only for a successful
     * response with a body; an empty payload throws at payload[0] and ends in the catch.
     */
    fun multipleSearchByCategoryId(
        keys: List<String>,
        categoriesIds: String,
        brand: String,
        specification: String
    ) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
                // Without a required collection filter the request carries only the category ids;
                // otherwise the stored collection id is added as well.
                val isCategorySearch =
                    !preferences.isRequiredProductFilterByCollectionId

                val request = if (isCategorySearch) {
                    MultipleSearchRequest(
                        keys,
                        "",
                        offset,
                        maxItemsPerPage,
                        preferences.salesChannel,
                        categoriesIds)

                } else {
                    MultipleSearchRequest(
                        keys,
                        "",
                        offset,
                        maxItemsPerPage,
                        preferences.salesChannel,
                        categoriesIds,
                        preferences.collectionId)
                }
                // Any "Marca: " prefix is removed from the brand before sending; specification is
                // passed as given.
                searchController.multipleSearch(
                    request, brand.replace("Marca: ", ""), specification
                )
            }

            if (response.isSuccessful && response.body() != null) {
                val response = response.body()
                // If this page already holds all results the offset becomes -1, otherwise 10. For
                // example, 10 products with results "35" gives 10, and 7 products with results "7"
                // gives -1. A results value that is not a number throws and is swallowed.
                if (response!!.payload[0].objectSearch.products.size >= response.payload[0].objectSearch.results.toInt()) {
                    offset = -1
                } else {
                    offset = maxItemsPerPage
                }

                // The flag is offset > -1, true while more pages remain, and the new offset is
                // passed along with the payload.
                outcome.postValue(
                    Outcome.success(
                        SearchActions.OnMultipleSearch(
                            response.payload,
                            offset > -1,
                            offset
                        )
                    )
                )
            }
        } catch (error: Exception) {
            // Failures of this search are not reported
        }
    }

    /**
     * Free-text search with a sort order from the field offset. It sends no category ids, and any
     * error, including a null body hitting the !! below, is posted as a failure.
     */
    fun multipleSearch(keys: List<String>, brand: String, specification: String, order: String) = viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) {
               val isCategorySearch =
                    !preferences.isRequiredProductFilterByCollectionId

                val request = if (isCategorySearch) {
                    MultipleSearchRequest(
                        keys,
                        order,
                        offset,
                        maxItemsPerPage,
                        preferences.salesChannel,

                    )
                } else {
                    MultipleSearchRequest(
                        keys,
                        order,
                        offset,
                        maxItemsPerPage,
                        preferences.salesChannel,
                        collectionId = preferences.collectionId
                    )
                }
                searchController.multipleSearch(
                    request, brand.replace("Marca: ", ""), specification
                )
            }
            val body = response.body()!!

            if (body.payload.isNotEmpty()) {
                // Uses only this page's size, so the rule fits the first page. For example, 10 of
                // 42 results gives 10 and 3 of 3 gives -1. An empty payload posts nothing.
                offset = if (body.payload[0].objectSearch.products.size >= body.payload[0].objectSearch.results.toInt()) {
                    -1
                } else {
                    maxItemsPerPage
                }

                outcome.postValue(
                    Outcome.success(
                        SearchActions.OnMultipleSearch(
                            body.payload,
                            offset > -1,
                            offset
                        )
                    )
                )
            }

        } catch (error: Exception) {
            outcome.postValue(Outcome.failure(error))
        }
    }

    /**
     * Sends all products in one add request. With a cart in the reply it posts one OnProductAdded
     * per product; without one, one ProductSuccessWithInternalError per product.
     */
    fun addProductList(listProduct: List<Product>) = viewModelScope.launch {
        try {
            val cartProductList: MutableList<CartProductRequest> = mutableListOf()

            // Quantity is sent as text, and bonus points and stickers from Preferences are the
            // same on every line.
            listProduct.forEach {
                cartProductList.add(CartProductRequest(
                    it.skuId,
                    it.currentQuantity.toString(),
                    it.sellerId,
                    preferences.bonusPoints,
                    preferences.stickers

                ))
            }

            val response = withContext(Dispatchers.IO) {
                // The event order form id is used when eventId is not empty, otherwise orderId. If
                // the stored user token does not decode, document is null and the prime flag is
                // false.
                searchController.addProduct(
                    if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    preferences.salesChannel,
                    decodeUserToken(preferences.user)?.document,
                    cartProductList,
                    preferences.deliveryMethod,
                    "PLP",
                    decodeUserToken(preferences.user)?.prime?.isPrime == true
                )
            }

            if (response.body()?.payload != null) {
                // Copy of the stored cart taken before it is replaced. Each product is appended to
                // it, and its growing size is what each event reports: 3 stored items and 2
                // products post sizes 4 and 5.
                val cartItems: MutableList<CartItemsQuantity> = preferences.cartItemsQuantity.toMutableList()
                listProduct.forEach {
                    // currentQuantity!! throws for a product without a quantity, which ends in the
                    // failure branch after earlier events may already be posted.
                    cartItems.add(
                        CartItemsQuantity(
                            it.productId.toInt(),
                            it.currentQuantity!!,
                            it.availableQuantity
                        )
                    )
                    // The stored cart is replaced by the server's cart on each iteration, with the
                    // same value every time.
                    preferences.cartItemsQuantity =
                        response.body()!!.payload.cartItems.map {
                            CartItemsQuantity(
                                it.productId.toInt(),
                                it.quantity,
                                it.availableQuantity ?: 0
                            )
                        }

                    outcome.postValue(
                        Outcome.success(
                            SearchActions.OnProductAdded(
                                cartItems.size,
                                it.productId.toInt()
                            )
                        )
                    )
                }
            } else {
                // With no payload the server message is reported once per product; a null body
                // throws on !! and is posted as a failure instead.
                listProduct.forEach {
                    outcome.postValue(
                        Outcome.success(
                            SearchActions.ProductSuccessWithInternalError(
                                response.body()!!.message,
                                it.productId.toInt()
                            )
                        )
                    )
                }
            }
        } catch (error: Exception) {
            outcome.postValue(Outcome.failure(error))
        }
    }

    /**
     * Sends all products in one remove request. The stored cart becomes the server's cart, and one
     * OnProductDeleted per product reports that cart's size. A reply without payload posts
     * nothing.
     */
    fun removeProductToCartList(listProduct: List<Product>) = viewModelScope.launch {
        try {
            val cartProductList: MutableList<CartProductRequest> = mutableListOf()

            listProduct.forEach {
                cartProductList.add(CartProductRequest(
                    it.skuId,
                    it.currentQuantity.toString(),
                    it.sellerId,
                    preferences.bonusPoints,
                    preferences.stickers
                ))
            }

            val response = withContext(Dispatchers.IO) {
                searchController.removeProductToCart(
                    if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                    preferences.salesChannel,
                    decodeUserToken(preferences.user)?.document,
                    cartProductList,
                    preferences.deliveryMethod,
                    "PLP",
                    decodeUserToken(preferences.user)?.prime?.isPrime == true
                )
            }

            if (response.body()?.payload != null) {
                preferences.cartItemsQuantity =
                    response.body()!!.payload.cartItems.map {
                        CartItemsQuantity(
                            it.productId.toInt(),
                            it.quantity,
                            it.availableQuantity ?: 0
                        )
                    }

                listProduct.forEach {

                    // setValue is allowed because after withContext the coroutine is back on
                    // viewModelScope's main dispatcher, so each event reaches active observers in
                    // turn.
                    outcome.value =
                        Outcome.success(
                            SearchActions.OnProductDeleted(
                                response.body()!!.payload.cartItems.size,
                                it.productId.toInt()
                            )
                        )
                }
            }
        } catch (error: Exception) {
            outcome.postValue(Outcome.failure(error))
        }
    }

    /**
     * Loads one SKU through Rx; the subscription is held in disposable alongside the category and
     * filter lookups.
     */
    fun getProductDetail(skuId: String) {
        disposable += searchController.productDetail(
                skuId,
                preferences.salesChannel,
                if (!preferences.isGuestUser)
                    decodeUserToken(preferences.user)?.regionId ?: ""
                else
                    ""

            ).applySchedulers().subscribe({ response ->
            if (response.internalCode == "200") {
                // Only internal code "200" with a non-null skuId posts the detail. Every other
                // reply posts OnErrorProductDetail, and stream errors post a failure.
                if (response.payload.skuId != null) {
                    outcome.postValue(Outcome.success(SearchActions.OnProductDetail(response.payload)))
                } else {
                    outcome.postValue(Outcome.success(SearchActions.OnErrorProductDetail))
                }
            } else {
                outcome.postValue(Outcome.success(SearchActions.OnErrorProductDetail))
            }
        }, { error ->
            outcome.postValue(Outcome.failure(error))
        })
    }

    /**
     * Loads a further page for one key starting at the caller's newOffset. The local offset below
     * shadows the field, so the field is neither read nor changed.
     */
    fun updateSearchList(
        key: String,
        newOffset: Int,
        brand: String,
        specification: String,
        order: String,
        categoriesIds: String) = viewModelScope.launch {
        try {
            var offset: Int = newOffset
            val keys: MutableList<String> = mutableListOf(key)

            val response = withContext(Dispatchers.IO) {
                val isCategorySearch =
                    !preferences.isRequiredProductFilterByCollectionId

                val request = if (isCategorySearch) {
                    MultipleSearchRequest(
                        keys,
                        order,
                        offset,
                        maxItemsPerPage,
                        preferences.salesChannel,
                        categoriesIds
                    )

                } else {
                    MultipleSearchRequest(
                        keys,
                        order,
                        offset,
                        maxItemsPerPage,
                        preferences.salesChannel,
                        collectionId = preferences.collectionId
                    )
                }

                // Unlike the other searches, the brand is sent here without removing any prefix.
                searchController.multipleSearch(
                    request,
                    brand,
                    specification
                )
            }

            val body = response.body()!!
            if (body.payload.isNotEmpty()) {
                // Counts the items already loaded plus this page. For example, newOffset 10 with
                // 10 products of 35 gives 20, and newOffset 30 with 5 of 35 gives -1.
                offset = if (offset + body.payload[0].objectSearch.products.size >= body.payload[0].objectSearch.results.toInt()) {
                    -1
                } else {
                    offset + maxItemsPerPage
                }

                // Only the first payload entry's objectSearch is posted.
                outcome.postValue(Outcome.success(SearchActions.OnUpdateSearchList(body.payload[0].objectSearch, offset > -1, offset)))
            }

        } catch (error: Exception) {
            outcome.postValue(Outcome.failure(error))
        }
    }

    /**
     * Fetches categories for the text. A "200" reply with filters overwrites the filtersCategories
     * later sent by searchByFilter, and the payload is posted whatever the internal code.
     */
    fun searchBycategories(fullText: String) {
        disposable += searchController.getCategoriesBySearch(preferences.salesChannel, fullText, getVersionBranch()).applySchedulers()
            .subscribe({ response ->
                if(response.internalCode == "200") {
                    if (response.payload.multipleFilters.isNotEmpty()) {
                        preferences.filtersCategories = response.payload.multipleFilters
                    }
                }
                outcome.postValue(Outcome.success(SearchActions.ProductSearchByCategory(response.payload)))
            }, { error ->
                outcome.postValue(Outcome.failure(error))
            })
    }

    /**
     * Sends the stored filtersCategories with the text. Only internal code "200" posts
     * FiltersByCategories; any other code posts nothing.
     */
    fun searchByFilter(fullText: String) {
        disposable += searchController.getFiltersBysearch(FiltersCategories(preferences.filtersCategories), preferences.salesChannel, fullText, getVersionBranch()).applySchedulers()
            .subscribe({ response ->
                if (response.internalCode == "200") {
                    outcome.postValue(Outcome.success(SearchActions.FiltersByCategories(response.payload)))
                }
            }, { error ->
                outcome.postValue(Outcome.failure(error))
            })
    }

    /**
     * Needed before a fresh multipleSearch or multipleSearchByCategoryId, since both read the
     * field offset, which an earlier search leaves at 10 or -1.
     */
    fun restartOffset() {
        offset = 0
    }

    /**
     * Pairs a product id with its own CompositeDisposable.
     */
    data class ProductsDisposable(
        val productId: Int,
        val disposable: CompositeDisposable
    )

    /**
     * Version branch sent with the category and filter lookups, read from string resources.
     */
    private fun getVersionBranch() : String {
        return app.getString(R.string.versionBranch)
    }
}
