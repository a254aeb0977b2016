/*
 * Shows a horizontal row of promo banners for one dashboard section. bind() registers one observer
 * on the view model's outcome LiveData, reads the session from Preferences and asks the view model
 * for the section's banners. The prime flag it passes is true only for a logged-in user whose
 * decoded token carries a prime object with isPrime set. When the outcome arrives, success reports
 * how many sections came back through cantItems and then installs a PromosAdapter on
 * binding.rvCampaigns, while failure only prints the stack trace. Because the observer is tied to
 * viewLifecycleOwner, results reach it only while that owner is at least started.
 */
package com.norvilio.pe.wong.dashboard.viewholderv2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.common.CommunicationCallback
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.BannerAction
import com.norvilio.pe.wong.dashboard.adapter.PromosAdapter
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel
import com.norvilio.pe.wong.databinding.FragmentSectionPromoBinding

class PromosSectionViewHolder (
    private val binding: FragmentSectionPromoBinding,
    private val viewModel: BannerViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val backgroundColor : String,
    private val communication: CommunicationCallback,
    private val cantItems: (cantItems:Int) -> Unit,
        ) : RecyclerView.ViewHolder(binding.root) {

    private var preferences :Preferences?= null
    private var recyclerView:RecyclerView?=null
    private var observing = false

    fun bind(section: Section){
        // The observer on the shared outcome is added on the first bind only, so one result runs
        // onSuccess once.
        if (!observing) {
            listenToObserver()
            observing = true
        }
        // A new Preferences is built on every bind, so the guest flag and stored user are read
        // fresh each time.
        preferences = Preferences(context)
        recyclerView = binding.rvCampaigns
        // Guests always fetch with the prime flag false.
        if (preferences!!.isGuestUser)
            viewModel.fetchBanner(section.id, false)
        else {
            val user: User? = decodeUserToken(preferences!!.user)
            // A token that decodes to null, or a user without a prime object, falls back to a
            // fetch with false.
            if (user?.prime != null)
                viewModel.fetchBanner(section.id, decodeUserToken(preferences!!.user)?.prime!!.isPrime)
            else
                viewModel.fetchBanner(section.id, false)
        }
    }

    private fun  listenToObserver(){
        viewModel.outcome.observe(viewLifecycleOwner){
            when (it) {
                is Outcome.Success -> onSuccess(it.data)
                is Outcome.Failure -> onError(it.e)

                else -> {}
            }
        }
    }

    private fun onSuccess(data: BannerAction) {
        when(data){
            is BannerAction.OnFetchBanner -> {
                // The count is reported before the adapter is set, so an empty section list still
                // reaches cantItems as 0.
                cantItems(data.myBannerResponse.sections.size)
                setupRecyclerView(data.myBannerResponse.sections)
            }
        }
    }

    private fun setupRecyclerView(data: List<Sections>) {
        val adapter =  PromosAdapter(context,data, backgroundColor,communication)
        // Each success outcome replaces the layout manager and adapter with new instances built
        // from the latest sections.
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        recyclerView?.adapter = adapter

    }

    private fun onError(error: Throwable){
        error.printStackTrace()
    }
}
