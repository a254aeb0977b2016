/*
 * Shows a product's nutritional information on the product detail screen, reading its data from an
 * activity-scoped shared view model rather than from arguments. The view is inflated in
 * onCreateView and filled once in onViewCreated from nutritionalGlobalInfo and nutritionalTable.
 * The binding is dropped in onDestroyView. A null or empty table swaps the list for an empty-state
 * label. Otherwise a NutritionalInfoAdapter is attached, and the parent ProductDetailFragment is
 * asked to resize its tab pager.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.viewmodel.ProductDetailSharedViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.NutritionalInfoAdapter
import com.norvilio.pe.wong.databinding.FragmentProductDetailNutritionalInfoBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

class ProductDetailNutritionalInfoFragment : CommunicationFragment() {
    private val tracking = EventTrackingAnalytics()
    /**
     * Both values are read only once in onViewCreated, so later changes in this shared view model
     * do not reach an already built view.
     */
    private val sharedViewModel: ProductDetailSharedViewModel by activityViewModels()

    private var _binding: FragmentProductDetailNutritionalInfoBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductDetailNutritionalInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val nutritionalGlobalInfo = sharedViewModel.nutritionalGlobalInfo
        val nutritionalTable = sharedViewModel.nutritionalTable

        binding.nutritionalInfoRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
        }

        tracking.createUsabilityEventAnalytics(
            "PDP",
            getString(R.string.click_action),
            "Información Nutricional",
            "",
            "",
            ""
        )

        if (nutritionalGlobalInfo != null) {
            // For example, portionText "1 taza", portionValue 240 and unitName "ml" show "1 taza
            // (240 ml)". A null or empty portionText shows blank text.
            binding.textPortion.text = if (!nutritionalGlobalInfo.portionText.isNullOrEmpty()) {
                nutritionalGlobalInfo.portionText + " (" + nutritionalGlobalInfo.portionValue + " " + nutritionalGlobalInfo.unitName + ")"
            } else {
                nutritionalGlobalInfo.portionText ?: ""
            }
            binding.textServingsPerContainer.text = nutritionalGlobalInfo.portionsQuantity ?: ""
            binding.valuePerQuantityText.text = if (!nutritionalGlobalInfo.portionUnitName.isNullOrEmpty()) {
                context?.getString(R.string.value_per_quantity, "100", nutritionalGlobalInfo.portionUnitName)
            } else {
                context?.getString(R.string.value_per_quantity, "100", "")
            }
        } else {
            // Without any global info, the header falls back to values per 100 g/ml.
            binding.valuePerQuantityText.text = context?.getString(R.string.value_per_quantity, "100", "g/ml")
        }

        if (nutritionalTable.isNullOrEmpty()) {
            binding.nutritionalInfoRecyclerView.visibility = View.GONE
            binding.labelReference.visibility = View.GONE
            binding.labelEmptyNutritionalTable.visibility = View.VISIBLE
        } else {
            binding.nutritionalInfoRecyclerView.visibility = View.VISIBLE
            binding.labelEmptyNutritionalTable.visibility = View.GONE
            binding.nutritionalInfoRecyclerView.adapter = NutritionalInfoAdapter(nutritionalTable, communication)
            // The resize is posted so that it runs after the list has been laid out. It is skipped
            // when the parent is not a ProductDetailFragment.
            binding.nutritionalInfoRecyclerView.post {
                (parentFragment as? ProductDetailFragment)?.resizeTabsViewPager()
            }
        }
    }

    companion object {
        fun newInstance(): ProductDetailNutritionalInfoFragment = ProductDetailNutritionalInfoFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held while the fragment
        // instance itself may live on.
        _binding = null
    }
}
