/*
 * Backs the "my lists" screens: each public method calls MyListController and reports back by
 * posting an Outcome that wraps a MyListAction to the single outcome LiveData. Calls run either as
 * coroutines in viewModelScope, with blocking work moved to Dispatchers.IO, or as RxJava
 * subscriptions held in a CompositeDisposable that onCleared disposes. The user id, sales channel,
 * order ids and flags come from Preferences and the decoded user token. Some flows chain: deleting
 * or editing a list refetches all lists, and getProductsOnList passes the returned skus on to
 * getListDetail. Exceptions post Outcome.failure, while most methods post nothing for an
 * unsuccessful response or null payload.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.viewmodel

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.controller.ProductsController
import com.norvilio.pe.wong.dashboard.sections.mylists.MyListAction
import com.norvilio.pe.wong.dashboard.sections.mylists.controller.MyListController
import com.norvilio.pe.wong.dashboard.sections.mylists.model.AddProducstListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ListDetailRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ListDetailResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.RemoveProductFromListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.SkuListItem
import com.norvilio.pe.wong.dashboard.sections.mylists.model.UpdateListRequest

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyListViewModel @Inject constructor(val app: Application,
                                          private val myListController: MyListController,
                                          private val productsController: ProductsController,
                                          private val cartController: CartController) : ViewModel(), LifecycleObserver {


    /**
     * Single channel for every action and error. postValue lets Rx callbacks and coroutines
     * publish from any thread, but several posts made before the main thread runs can merge, so an
     * observer may see only the last one.
     */
    val outcome : MutableLiveData<Outcome<MyListAction>> by lazy {
        MutableLiveData<Outcome<MyListAction>>()
    }

    val preferences = Preferences(app)

    private val maxItemsPerPage = 10
    val userId : String?
    init {
        // Decoded once at construction, so a later login or logout is not reflected. It is null
        // when the token cannot be decoded, and the calls below then send an empty id in its
        // place.
        userId = decodeUserToken(preferences.user)?.userIdMd5
    }

    /**
     * Holds the Rx subscriptions from getProductsOnList, addListToCart and addListFromCart.
     */
    private val disposable = CompositeDisposable()


    /**
     * Disposing stops pending Rx callbacks from posting after the ViewModel is gone; coroutines in
     * viewModelScope are cancelled by ViewModel itself.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

    }

    /**
     * Posts OnFetchList with the payload, or OnFetchListEmpty when a successful body has a null
     * payload. A failed HTTP status or empty body posts nothing.
     */
    fun fetchLists() = viewModelScope.launch{

        try {
            val response = withContext(Dispatchers.IO){
                 myListController.getLists(userId ?: "", versionBranch)
            }

            if (response.isSuccessful && response.body() != null){
                val list = response.body()!!
                if (list.payload != null)
                    outcome.postValue(Outcome.success(MyListAction.OnFetchList(list.payload)))
                else
                    outcome.postValue(Outcome.success(MyListAction.OnFetchListEmpty))
            }

        } catch (exc:Exception){
            outcome.postValue(Outcome.failure(exc))
        }
    }

    /**
     * Posts OnCreateList only when the payload is non-null, and does not refetch lists, unlike
     * deleteList and editList.
     */
    fun createList(name:String) = viewModelScope.launch {

        try {

            val body = MyListRequest(name, userId ?: "")
            val response = withContext(Dispatchers.IO){
                myListController.createList(body, versionBranch)
            }

            if (response.isSuccessful && response.body() != null){
                val list = response.body()!!
                if (list.payload != null) {
                    outcome.postValue(Outcome.success(MyListAction.OnCreateList))
                }
            }

        } catch (exc:Exception){
            outcome.postValue(Outcome.failure(exc))
        }
    }

    /**
     * On success it posts OnDeleteList and then launches fetchLists as a separate coroutine, so
     * the refreshed list arrives as a later, separate outcome.
     */
    fun deleteList(listID:String) = viewModelScope.launch{

        try {
            val response = withContext(Dispatchers.IO){
                myListController.deleteList(userId ?: "", listID, versionBranch)
            }

            if (response.isSuccessful && response.body() != null){
                val list = response.body()!!
                if (list.payload != null) {
                    outcome.postValue(Outcome.success(MyListAction.OnDeleteList))
                    fetchLists()
                }
            }

        } catch (exc:Exception){
            outcome.postValue(Outcome.failure(exc))
        }
    }

    /**
     * Same flow as deleteList: OnEditList first, then a refetch of all lists.
     */
    fun editList(updateListRequest: UpdateListRequest) = viewModelScope.launch{

        try {
            val response = withContext(Dispatchers.IO){
                myListController.updateList(updateListRequest, versionBranch)
            }

            if (response.isSuccessful && response.body() != null){
                val body = response.body()!!
                if (body.payload != null) {
                    outcome.postValue(Outcome.success(MyListAction.OnEditList))
                    fetchLists()
                }
            }

        } catch (exc:Exception){
            outcome.postValue(Outcome.failure(exc))
        }
    }

    /**
     * Success here is judged by the body's internalCode string "200", not by its payload.
     */
    fun addProductsList(request: AddProducstListRequest) = viewModelScope.launch{

        try {
            val response = withContext(Dispatchers.IO){
                myListController.addProductList(request, versionBranch)
            }

            if (response.isSuccessful && response.body() != null){
                val body = response.body()!!
                if (body.internalCode == "200") {
                    outcome.postValue(Outcome.success(MyListAction.OnAddProductList))
                }
            }

        } catch (exc:Exception){
            outcome.postValue(Outcome.failure(exc))
        }
    }

    /**
     * Uses the same addProductList endpoint and posts the same OnAddProductList action as
     * addProductsList, so observers cannot tell the two apart.
     */
    fun updateProductList(request: AddProducstListRequest) = viewModelScope.launch{

        try {
            val response = withContext(Dispatchers.IO){
                myListController.addProductList(request, versionBranch)
            }

            if (response.isSuccessful && response.body() != null){
                val body = response.body()!!
                if (body.internalCode == "200") {
                    outcome.postValue(Outcome.success(MyListAction.OnAddProductList))
                }
            }

        } catch (exc:Exception){
            outcome.postValue(Outcome.failure(exc))
        }
    }

    /**
     * First step of a two-step load: the Rx call returns the list's skus, which are passed with
     * the stored sales channel to getListDetail. A code other than "200" posts nothing.
     */
    fun getProductsOnList(listID:String) {
        disposable += myListController.getProductsList(listID, versionBranch)
            .applySchedulers()
            .subscribe({
            if(it.internalCode == "200"){
                // If payload is null this throws inside the success callback; RxJava's lambda
                // subscriber routes that to the error callback, which posts it as a failure.
                getListDetail(ListDetailRequest(preferences.salesChannel, it.payload!!.skus))
            }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    fun getListDetail(request: ListDetailRequest) = viewModelScope.launch {
        // Called on the main dispatcher without withContext, so this relies on getListDetail being
        // a suspending call that switches threads itself. An exception from it is posted to
        // outcome as a failure.
        try {
            val response = myListController.getListDetail(request)
            if (response.internalCode == "200") {
                // The cast throws ClassCastException if the payload has another type, and the
                // catch below posts it as a failure.
                outcome.postValue(Outcome.success(MyListAction.OnListDetail(response.payload as ListDetailResponse)))
            } else {
                // Unlike the other methods, a code other than "200" is reported as a failure, with
                // the code in the message.
                outcome.postValue(Outcome.failure(Exception("Error: ${response.internalCode}")))
            }
        } catch (exc:Exception){
            outcome.postValue(Outcome.failure(exc))
        }
    }

    /**
     * Posts OnProductDelete when the payload is non-null; it does not reload the list detail
     * itself.
     */
    fun removeProductFromList(request: RemoveProductFromListRequest) = viewModelScope.launch{

        try {
            val response = withContext(Dispatchers.IO){
                myListController.removeProductFromList(request, versionBranch)
            }

            if (response.isSuccessful && response.body() != null){
                val body = response.body()!!
                if (body.payload != null) {
                    outcome.postValue(Outcome.success(MyListAction.OnProductDelete))
                }
            }

        } catch (exc:Exception){
            outcome.postValue(Outcome.failure(exc))
        }
    }

    /**
     * Builds one CartProductRequest for each SkuListItem, sending the quantity as a string and
     * attaching the stored bonus points and stickers to every item.
     */
    fun addListToCart(productsListP: List<SkuListItem>){
        val productsList: MutableList<CartProductRequest> = mutableListOf()
        productsListP.forEach {
            productsList.add(
                CartProductRequest(
                    it.product.skuId,
                    it.quantity.toString(),
                    it.product.sellerId,
                    preferences.bonusPoints,
                    preferences.stickers
                )
            )
        }

        // An empty eventId means the regular order form is used; any other value selects
        // eventOrderFormId instead.
        val orderId = if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId
        val salesChannel = preferences.salesChannel
        val customerDocument = decodeUserToken(preferences.user)?.document
        val deliveryMethod = preferences.deliveryMethod

        // Falls back to false when the token cannot be decoded or carries no prime data.
        val userPrime = decodeUserToken(preferences?.user)?.prime?.isPrime ?: false
        disposable += myListController.addListToCart(
            orderId,
            salesChannel,
            customerDocument, productsList, deliveryMethod, "PLP", userPrime
        )
            .applySchedulers()
            .subscribe(
                {
                    val products = it.payload
                    if (products != null) {
                        // Reports how many items the returned cart holds, not how many were sent,
                        // e.g. 3 added to a cart that already held 2 posts 5.
                        outcome.postValue(Outcome.success(MyListAction.OnAddListToCart(products.cartItems.size)))
                    } else {
                        // A null payload is still posted as a success, carrying the server's
                        // message for display.
                        outcome.postValue(Outcome.success(MyListAction.OnShowMessage(it.message)))
                    }
                },
                {
                    outcome.postValue(Outcome.failure(it))
                }
            )

    }

    /**
     * A "200" code posts the same OnAddProductList action as the product additions; any other code
     * posts nothing.
     */
    fun addListFromCart(request: UpdateListRequest) {
        disposable += myListController.addListFromCart(request, versionBranch)
            .applySchedulers()
            .subscribe({
                if(it.internalCode == "200"){
                    outcome.postValue(Outcome.success(MyListAction.OnAddProductList))
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }
    /**
     * Read from string resources on each access and sent with most controller calls, though not
     * with getListDetail or addListToCart.
     */
    internal val versionBranch get() = app.getString(R.string.versionBranch)

    /**
     * Read from Preferences on each call rather than cached like userId.
     */
    fun getIsGuestUser(): Boolean {
        return preferences.isGuestUser
    }


}
