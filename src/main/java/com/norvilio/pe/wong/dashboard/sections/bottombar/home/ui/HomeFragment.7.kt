package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.location.LocationListener
import android.view.View
import androidx.core.view.GravityCompat
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.BonusPointsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.model.SalesChannel
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.model.SalesChannelsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.util.DialogSelectDeliveryEvent
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.util.DialogSelectDeliveryWanted
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.utils.Utils

class HomeFragment : CommunicationFragment(), MainActivity.MainProduct, LocationListener {

    private lateinit var activityMainBinding: ActivityMainBinding
    private var bonusPoints: BonusPointsResponse? = null


    private fun onError(throwable: Throwable) {
        hideLoadingView()
        throwable.printStackTrace()
        showErrorMessage(throwable)
    }

    private fun hideLoadingView() {
        if(binding.progressBar != null)
            binding.progressBar.hide()
    }

    private fun loadLocation(store: String) {
        if (preferences.isGuestUser) {
            // Guest users request the home section with empty coordinates. Signed-in users send
            // the event location saved in preferences.
            viewModel.getHomeSection(preferences.eventId, "", "")
        } else {
            viewModel.getHomeSection(
                preferences.eventId,
                preferences.latitudEvent,
                preferences.longitudEvent
            )
        }
    }

    private fun loadBonusPoints(bonusPointsResponse: BonusPointsResponse?) {
        val drawLayout = activityMainBinding.drawerLayout
        // The response must be non-null here, since the `!!` throws otherwise. Stickers are drawn
        // before the response is stored and published through Utils.
        loadStickers(bonusPointsResponse!!)
        bonusPoints = bonusPointsResponse
        Utils.setCurrentBonusPoints(bonusPoints)

        bonusPointsResponse.let {
            activityMainBinding.pbbonuspoint.hide()
            activityMainBinding.userBonus.show()
            if (it.rewards != null) {
                preferences.bonusPoints = it.rewards
                // A zero balance leaves tvBonus at whatever visibility and text it already had.
                // Only a non-zero balance makes it visible and fills it in.
                if (it.rewards!!.toInt() != 0) {
                    activityMainBinding.tvBonus.visibility = View.VISIBLE
                    val bonusPoints =
                        getString(R.string.bonus_points, it.rewards)
                    activityMainBinding.tvBonus.text = bonusPoints
                }

                // This listener is attached only when rewards is non-null. Tapping does nothing
                // until a Mega collection id has been stored by loadStickers.
                activityMainBinding.cvStickersMega?.setOnClickListener {
                    if (preferences.collectionIdMega != "") {
                        trackingEventFirebasePromotion(
                            "view_promotion",
                            "Mega",
                            "",
                            1
                        )
                        // The Mega collection id fills both id slots of the Category, and the
                        // stored name becomes its label.
                        val category = Category(
                            0,
                            preferences.collectionNameMega,
                            null,
                            null,
                            null,
                            null,
                            0,
                            preferences.collectionIdMega,
                            preferences.collectionIdMega
                        )
                        communication.onFragmentEvent(
                            CommunicationAction.OnShowProductsFragment(
                                category
                            )
                        )
                        // Closes the side drawer so the products screen that was just requested is
                        // not left hidden behind it.
                        drawLayout?.closeDrawer(GravityCompat.START)
                    }
                }
            }
        }
    }

    private fun loadStickers(bonusPoints: BonusPointsResponse) {
        // With no Mega balance the sticker card is hidden and no sticker preferences are written.
        if (bonusPoints.saldoMega != null) {
            activityMainBinding.cvStickersMega.visibility = View.VISIBLE
            activityMainBinding.ivBannerMega.loadImage(
                requireContext(),
                bonusPoints.urlBanner.toString()
            )
            // Strip leading zeros, keeping a single "0"
            activityMainBinding.tvNumberOfStickers.text =
                bonusPoints.saldoMega!!.stickers?.replace(
                    "^0+(?!$)".toRegex(),
                    ""
                ) + " " + getString(R.string.number_of_stikers)
            preferences.stickers = bonusPoints.saldoMega!!.stickers!!
            // The stored collection id and name change only when the response carries an id.
            // Otherwise the previous values stay.
            if (bonusPoints.collectionIdMega != null) {
                preferences.collectionIdMega = bonusPoints.collectionIdMega
                preferences.collectionNameMega = bonusPoints.megaName ?: ""
            }
            // An empty or missing banner URL hides the card even though the balance was present.
            if (bonusPoints.urlBanner.isNullOrEmpty()) activityMainBinding.cvStickersMega.visibility =
                View.GONE
        } else activityMainBinding.cvStickersMega.visibility = View.GONE
    }

   private lateinit var userData: String
    private var salesChannels: List<SalesChannel>? = null
   private var storePickup: String = ""
    private fun loadStores(stores: SalesChannelsResponse) {
        // Runs only for a signed-in user. With an empty user preference, storePickup keeps its
        // previous value.
        if (preferences.user != "") {
            if (decodeUserToken(userData)?.salesChannel != null) {
                this.salesChannels = stores.salesChannels
                // Every channel whose id matches the token's sales channel overwrites storePickup.
                // The last match wins, and the delivery text is refreshed for each match.
                for (item in stores.salesChannels) {
                    if (item.id.toString() == decodeUserToken(userData)?.salesChannel) {
                        storePickup = item.name
                        setDeliveryMethodText(preferences.deliveryMethod)
                    }
                }
            }
            // Falls back to the store named in the user token when no channel name matched.
            if (storePickup.isEmpty()) {
                if (decodeUserToken(userData)?.store != null)
                    storePickup = decodeUserToken(preferences.user)?.store ?: ""
            }

        }
    }

    private fun setClickListenerSelectDelivery() {
        binding.rlDelivery.setOnClickListener {
            // An empty eventId opens the regular delivery picker, which reloads the store section
            // when it completes. Otherwise the event variant opens. Both receive storePickup, or
            // the token's store when it is empty.
            if (preferences.eventId == "") {
                DialogSelectDeliveryWanted(
                    requireContext(), if (storePickup == "") decodeUserToken(
                        preferences.user
                    )?.store ?: "" else storePickup,
                    this as CommunicationFragment,
                ) {
                    setUpFragStore()
                }.show()
            } else
                DialogSelectDeliveryEvent(
                    requireContext(), if (storePickup == "") decodeUserToken(
                        preferences.user
                    )?.store ?: "" else storePickup,
                    this as CommunicationFragment,
                ).show()
        }
    }

    private fun suggestionsSearch() {
        suggestViewModel.getTopSearches()
        suggestViewModel.getAllWords()
        suggestViewModel.wordsResult.observe(viewLifecycleOwner) {
            setupHistoryWords(it)
        }
        // The word list is fetched again only after a removal succeeded, so the history view shows
        // the change.
        suggestViewModel.removeWordResult.observe(viewLifecycleOwner) {
            if (it)
                suggestViewModel.getAllWords()
        }
    }

    private var currentSearch: String? = null

    private fun setListenerSuggest() {
        suggestViewModel.topSearchesResult.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> {
                    val topSearches = it.data.payload.topSearches
                    setupTopSearches(topSearches)
                }
                is Outcome.Failure -> {

                }
                is Outcome.Progress -> {

                }
            }
        }

        suggestViewModel.suggestSearchResult.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> {
                    // A successful suggestion result clears currentSearch before the suggestions
                    // are shown.
                    currentSearch = ""
                    hideLoadingView()
                    it.data.payload.let { result ->
                        setUpSuggestions(result)
                    }
                }
                is Outcome.Failure -> {
                    // On failure only the spinner is hidden. Earlier suggestions stay on screen.
                    hideLoadingView()
                }
                is Outcome.Progress -> {

                }
            }
        }
    }

}
