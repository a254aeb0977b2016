/*
 * Exposes the my-lists operations to the view model layer by forwarding each call to
 * MyListRepository. It adds no logic of its own except building the cart request body in
 * addListToCart. Most methods are suspend functions that return a Retrofit Response wrapping the
 * app's own service Response, so callers check both the HTTP result and the inner payload.
 * getListDetail returns the inner Response with no Retrofit wrapper. addListToCart,
 * addListFromCart and getProductsList return RxJava Singles instead, so callers must work with
 * both coroutines and subscriptions.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.controller

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.AddProducstListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.CreateListResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ListDetailRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ListDetailResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.RemoveProductFromListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.model.UpdateListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.repository.MyListRepository
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

/**
 * Keeps no state of its own; every method is a single repository call.
 */
class MyListController @Inject constructor(private val myListRepository: MyListRepository) {

    suspend fun getLists(
        userId: String,
        versionBranch: String
    ) : Response<com.norvilio.pe.wong.core.service.Response<List<MyListResponse>>> =
        myListRepository.getLists(userId, versionBranch)

    suspend fun deleteList(userId: String,
                   listid: String,
                   versionBranch: String
    ) : Response<com.norvilio.pe.wong.core.service.Response<Any>> =
        myListRepository.deleteList(userId, listid, versionBranch)


    suspend fun createList(
            myListRequest: MyListRequest,
            versionBranch: String
    ) : Response<com.norvilio.pe.wong.core.service.Response<CreateListResponse>> =
        myListRepository.createList(myListRequest, versionBranch)

    suspend fun updateList(body: UpdateListRequest,
                   versionBranch: String
    ) : Response<com.norvilio.pe.wong.core.service.Response<Any>> =
        myListRepository.updateList(body, versionBranch)

    suspend fun addProductList(body: AddProducstListRequest,
                   versionBranch: String
    ) : Response<com.norvilio.pe.wong.core.service.Response<Any>> =
        myListRepository.addProductList(body, versionBranch)

    /**
     * Unlike its neighbours, it takes no versionBranch and yields the inner service Response
     * directly, with no Retrofit Response around it.
     */
    suspend fun getListDetail(body: ListDetailRequest) : com.norvilio.pe.wong.core.service.Response<ListDetailResponse> =
        myListRepository.getListDetail(body)

    suspend fun removeProductFromList(body: RemoveProductFromListRequest,
                                      versionBranch: String
    ) : Response<com.norvilio.pe.wong.core.service.Response<Any>> =
        myListRepository.removeProductFromList(body, versionBranch)

    /**
     * Packs the arguments into an AddProductsRequest in the constructor's positional order, which
     * puts isPrime after deliveryMethodPreference and adds a fixed false as the last argument.
     * requestSource stays out of the body and goes to the repository as a separate argument.
     * document may be null and is passed through unchanged.
     */
    fun addListToCart(orderId: String,
                      salesChannel: String,
                      document: String?,
                      products: List<CartProductRequest>,
                      deliveryMethodPreference: String,
                      requestSource: String,
                      isPrime: Boolean): Single<com.norvilio.pe.wong.core.service.Response<CartResponse>> =
        myListRepository.addListToCart(AddProductsRequest(
                        orderId,
                        salesChannel,
                        document,
                        products,
                        deliveryMethodPreference,
                        isPrime,
                        false),
                requestSource)

    /**
     * Returns an RxJava Single, not a suspend result, so the caller must subscribe to it to get
     * the outcome.
     */
    fun addListFromCart(body: UpdateListRequest,
                   versionBranch: String): Single<com.norvilio.pe.wong.core.service.Response<Any>> =
            myListRepository.addListFromCart(body, versionBranch)

    fun getProductsList(listId: String, versionBranch: String): Single<com.norvilio.pe.wong.core.service.Response<MyListResponse>> =
            myListRepository.getProductsList(listId, versionBranch)

    /**
     * The argument order here is versionBranch, orderId, isFood, matching the repository call,
     * while the other methods put versionBranch last.
     */
    suspend fun cancelOrder(versionBranch: String,
                            orderId: String,
                                isFood: Boolean) : Response<com.norvilio.pe.wong.core.service.Response<String>> =
            myListRepository.cancelOrder(versionBranch, orderId, isFood)
}
