/*
 * Shows a fixed-title row of banner sections in a nested RecyclerView, fed from the shared
 * HomeViewModel. bind first makes sure one observer is attached to outcomeDestacados. It then
 * stores the nested list and asks fetchBanner for the section, with a prime flag decoded from the
 * saved user token. When a successful OnFetchBanner arrives, the section count goes to cantItems
 * and FavoriteHallwaysAdapter replaces the list's adapter. Failures are only logged and progress
 * is ignored. While viewLifecycleOwner is active, every value posted to outcomeDestacados reaches
 * this holder, whatever triggered it.
 */
package com.norvilio.pe.wong.dashboard.viewholderv2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.common.CommunicationCallback
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.adapter.FavoriteHallwaysAdapter
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.databinding.ItemFavoritesHallwaysSectionBinding

class FavoritesHallwaysSectionViewHolder(
    private val binding: ItemFavoritesHallwaysSectionBinding,
    private val context: Context,
    private val viewModel: HomeViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val communication: CommunicationCallback,
    private val backgroundColor: String,
    private val cantItems: (items: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Recreated on each bind from the constructor's context.
     */
    private var preferences: Preferences? = null
    /**
     * Set during bind; setRecyclerView does nothing while it is still null.
     */
    private var rvHallways: RecyclerView? = null
    private var isObserving = false

    fun bind(section: Section) {

        // Attaches the observer before the fetch below so this bind's result can be delivered.
        listenToObserver()

        preferences = Preferences(context)

        binding.tvTitleSection.text = "Destacados"

        rvHallways = binding.rvHallways

        // Guests always fetch with false; signed-in users pass prime.isPrime() only when the
        // decoded token has a prime value, else false.
        if (preferences!!.isGuestUser) {
            viewModel.fetchBanner(section.id, false)
        } else {
            if (decodeUserToken(preferences!!.user)?.prime != null) {
                val prime = decodeUserToken(preferences!!.user)?.prime!!
                viewModel.fetchBanner(section.id, prime.isPrime())
            } else {
                viewModel.fetchBanner(section.id, false)
            }
        }
    }

    private fun setRecyclerView(sectionsList: List<Sections>) {
        rvHallways?.let {
            it.adapter = FavoriteHallwaysAdapter(
                context,
                sectionsList,
                communication,
                backgroundColor
            )
        }
    }

    private fun listenToObserver() {
        // The observer is added once per holder. Because outcomeDestacados lives on the shared
        // HomeViewModel, a single observer is reused across binds.
        if (isObserving) return
        isObserving = true
        // Maps the Outcome wrapper to success or failure handling; Progress needs no visual change
        // here.
        viewModel.outcomeDestacados.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Outcome.Success -> onSuccess(response.data)
                is Outcome.Failure -> onError(response.e)
                is Outcome.Progress -> {
                }
            }
        }
    }

    private fun onSuccess(data: HomeActions) {
        // Only OnFetchBanner changes this row; the other HomeActions share the same stream but
        // belong to other screens, so their branches are left empty.
        when (data) {
            is HomeActions.OnFetchBanner -> {
                // The count is reported before the adapter is swapped, so the caller learns the
                // size even if rvHallways is not yet set.
                cantItems(data.myBannerResponse.sections.size)
                loadFavorites(data.myBannerResponse)
            }
            is HomeActions.OnRefreshIO -> {
            }
            HomeActions.OnLogoutSession -> {
            }
            is HomeActions.OnVersionValidate -> {
            }
            HomeActions.OnSubscribeSuccess -> TODO()
            HomeActions.OnSubscribeError -> TODO()
            is HomeActions.OnCartFetched -> {
            }
            is HomeActions.OnErrorAvailableItems -> {
            }
            is HomeActions.OnErrorAvailableItemsFromStore -> {
            }
            is HomeActions.OnProductAdded -> {

            }
            is HomeActions.OnMultipleSearch -> {
            }
            HomeActions.OnVersionValidateError -> {
            }
            is HomeActions.OnProductsFound -> {

            }
            is HomeActions.OnBannerProductsFound -> {

            }
            is HomeActions.OnUpdateUser -> {

            }
            HomeActions.OnRefreshError -> TODO()
            HomeActions.OnUpdateStore -> {
            }
            is HomeActions.OnAddError -> {

            }
            is HomeActions.OnProductDeleted -> {
            }
            is HomeActions.OnCategoriesFound -> {

            }
            is HomeActions.OnUpdateDefaultAddress -> {

            }
            HomeActions.OnSelectAddress -> {

            }
            is HomeActions.OnNewToken -> {
            }
            is HomeActions.OnNearLocationFound -> {

            }
            is HomeActions.OnBonusPointsFound -> {
            }
            is HomeActions.OnStoresFound -> {

            }
            is HomeActions.OnCouponsFound -> {
            }
            is HomeActions.OnShowEventFragment -> {
            }
            is HomeActions.OnValidateEvent -> {
            }
            is HomeActions.OnSalesChannelUpdate -> {
            }
            is HomeActions.OnShowDeliveryPromise -> {
            }
            HomeActions.OnRefreshOrder -> TODO()
            is HomeActions.OnBannersFound -> {

            }
            is HomeActions.OnUpdateOrderId -> {

            }
            is HomeActions.OnTokenSave -> {

            }
            else -> {

            }
        }
    }

    /**
     * The row keeps its previous adapter, so earlier content stays visible after a failed fetch.
     */
    private fun onError(error: Throwable) {
        error.printStackTrace()
    }

    /**
     * Uses only the sections list from the banner response; each refresh builds a new adapter
     * instead of updating the old one.
     */
    private fun loadFavorites(bannerResponse: Banner) {
        setRecyclerView(bannerResponse.sections)
    }
}
