package com.norvilio.pe.wong.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel
import com.norvilio.pe.wong.databinding.FragmentExclusivePromosBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The exclusive promos pager as a screen of its own, registered in ExclusivePromosBuilder. It
 * fetches the promos of its section and shows one ExclusivePromosPageFragment per promo. Without a
 * section (as the legacy viewholder.ExclusivePromosSectionViewHolder adds it) nothing is fetched.
 * The section is kept in the arguments, so the system can recreate the fragment after a rotation
 * or process death.
 */
class ExclusivePromosFragment() : CommunicationFragment() {

    constructor(section: Section?) : this() {
        arguments = Bundle().apply { putParcelable("section", section) }
    }

    private val section: Section? by lazy { arguments?.getParcelable<Section>("section") }

    /**
     * Set by ExclusivePromosFragment_MembersInjector; its map holds BannerViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: BannerViewModel

    private var _binding: FragmentExclusivePromosBinding? = null
    private val binding: FragmentExclusivePromosBinding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExclusivePromosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[BannerViewModel::class.java]
        viewModel.exclusivePromos.observe(viewLifecycleOwner) { action ->
            when (action) {
                is BannerAction.OnFetchBanner -> setUpViewPager(action.myBannerResponse.sections)
            }
        }
        section?.let {
            // Guests and tokens without prime data ask for the non-prime promos.
            val prime = decodeUserToken(Preferences(requireContext()).user)?.prime
            viewModel.getExclusivePromos(it.id, prime?.isPrime() == true)
        }
    }

    private fun setUpViewPager(sectionsList: List<Sections>) {
        binding.vpExclusiveOfferSection.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = sectionsList.size

            override fun createFragment(position: Int): Fragment {
                val page = ExclusivePromosPageFragment.newInstance(
                    sectionsList[position], position, "", section?.height ?: 0
                )
                page.setPromoClickListener { communication.onFragmentEvent(it) }
                return page
            }
        }
        // The indicator shows at most 8 dots: the last page lights the eighth, the middle pages
        // from the seventh on share the seventh.
        binding.indicatorPage.setCount(minOf(sectionsList.size, 8))
        binding.vpExclusiveOfferSection.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val dot = when {
                    sectionsList.size < 8 -> position
                    position == sectionsList.size - 1 -> 7
                    else -> minOf(position, 6)
                }
                _binding?.indicatorPage?.setSelection(dot)
            }
        })
    }

    override fun onDestroyView() {
        binding.vpExclusiveOfferSection.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
