/*
 * Shows a product's specifications table from the list held in the activity-scoped shared view
 * model, or an empty-state label when there is nothing to show. The list is read once in
 * onViewCreated, so the activity must have filled specifications before this view is built. The
 * binding exists only between onCreateView and onDestroyView, and a usability event is logged each
 * time the view is created.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.viewmodel.ProductDetailSharedViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.SpecificationsTableAdapter
import com.norvilio.pe.wong.databinding.FragmentProductDetailSpecificcationsBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

class ProductDetailSpecificcationsFragment : CommunicationFragment() {

    private val tracking = EventTrackingAnalytics()
    private var _binding: FragmentProductDetailSpecificcationsBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this is the same instance the activity's other fragments
     * use, and its data outlives this fragment's view.
     */
    private val sharedViewModel: ProductDetailSharedViewModel by activityViewModels()

    companion object {
        fun newInstance() = ProductDetailSpecificcationsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductDetailSpecificcationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the view is rebuilt after returning from the
        // back stack.
        tracking.createUsabilityEventAnalytics("PDP", getString(R.string.click_action),
            "Expecificaciones", "", "", ""
        )
        val list = sharedViewModel.specifications
        // A null list and an empty list both take the else branch and show the empty label.
        if (!list.isNullOrEmpty()) {
            binding.specificationsRecyclerView.visibility = View.VISIBLE
            binding.labelEmptySpecificationsTable.visibility = View.GONE
            binding.specificationsRecyclerView.adapter = SpecificationsTableAdapter(list)
        } else {
            binding.specificationsRecyclerView.visibility = View.GONE
            binding.labelEmptySpecificationsTable.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance itself may stay alive.
        _binding = null
    }
}
