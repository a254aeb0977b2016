/*
 * Turns a Places autocomplete response into the map screen's list of search results. Each
 * prediction becomes an AddressModel holding the place ID, the primary text and the secondary
 * text. A new SearchResultAdapter is built over that list and attached to the fragment's
 * RecyclerView. The results container is shown only when the list has entries. Because the class
 * is itself a function of the response, an instance can be passed wherever a success callback is
 * expected.
 */
package com.norvilio.pe.wong.address

import com.norvilio.pe.wong.address.adapter.SearchResultAdapter
import com.norvilio.pe.wong.address.model.AddressModel
import com.norvilio.pe.wong.common.extentions.showOrHide
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

internal class AddressSearchResponseHandler(
    private val mapFragment: MapFragment
) : (FindAutocompletePredictionsResponse) -> Unit {

    override fun invoke(response: FindAutocompletePredictionsResponse) {
        // Returns before touching any view when the fragment is detached or has no context,
        // because requireContext below would throw in that state.
        if (!mapFragment.isAdded || mapFragment.context == null) return

        val predictions = response.autocompletePredictions
        val addressList = mutableListOf<AddressModel>()

        predictions.forEach { prediction ->
            addressList.add(
                AddressModel(
                    prediction.placeId,
                    prediction.getPrimaryText(null).toString(),
                    prediction.getSecondaryText(null).toString()
                )
            )
        }

        // The adapter is attached once every prediction has been mapped.
        val context = mapFragment.requireContext()
        // The fragment's adapter is replaced rather than updated, so the list always reflects only
        // the latest response.
        mapFragment.mAdapter = SearchResultAdapter(mapFragment, addressList, context)

        mapFragment.binding.searchResultsContainer?.showOrHide(
            addressList.isNotEmpty()
        )

        // An empty response attaches an empty adapter, so no earlier results stay behind.
        mapFragment.mRecyclerView.adapter = mapFragment.mAdapter
    }
}
