/*
 * Shows the stores for modifying an order, records which one the user taps, and opens the dates
 * screen with that store id and the incoming delivery list. The store list is read from
 * Utils.currentStores. Tapping a row stores its id in selectedStore and enables the continue
 * button. The fragment also watches its own back-stack saved state, so a true value left under
 * "responseStoreTemp" is passed one step further back as "responseDate". Injection in onAttach has
 * to run before the view model is first read.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.adapter.StoresModifyOrderAdapter
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.databinding.FragmentModifyOrderStoreBinding
import com.norvilio.pe.wong.utils.Utils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ModifyOrderStoreFragment : CommunicationFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding : FragmentModifyOrderStoreBinding
    private lateinit var adapter: StoresModifyOrderAdapter
    /**
     * Null until the user taps a store, then that store's id; it is sent as "store" on continue.
     */
    private var selectedStore: String? = null
    private val modifyViewModel: ModifyOrderViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before modifyViewModel is first accessed, because its lazy delegate builds the
        // view model with viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentModifyOrderStoreBinding.inflate(inflater, container, false)
        Log.i("infoLuvidka", "onCreateView orderstore")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once when the view is created and captured by the continue listener; it is null
        // when the fragment has no arguments.
        val deliveryList = arguments?.getParcelableArrayList<Parcelable>("deliveryList")
        // orEmpty turns a null store list into an empty list instead of failing.
        setAdapter(Utils.currentStores.orEmpty())
        // Forwards a positive result to the previous screen and closes this one
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>("responseStoreTemp")
                .observe(viewLifecycleOwner) { result ->
                    if (result) {
                        val navController = findNavController()
                        navController.previousBackStackEntry?.savedStateHandle?.set("responseDate", result)
                        navController.popBackStack()
                        // Clears the flag once it has been handled, so a stored true is not acted
                        // on again.
                        savedStateHandle.remove<Boolean>("responseStoreTemp")
                    }
                }
        }

        binding.btnContinue.setOnClickListener {
            val arguments = Bundle()
            // Wraps the list in a new ArrayList because the Bundle method takes an ArrayList; a
            // null list stays null.
            arguments.putParcelableArrayList("deliveryList", deliveryList?.let { ArrayList(it) })
            arguments.putString("store", selectedStore)

            findNavController().navigate(R.id.action_modifyOrderStoreFragment_to_modifyOrderDatesFragment, arguments)
            modifyViewModel.desactivateShowDatesResult()
        }
    }
    /**
     * Each call builds a fresh adapter whose row callback saves the tapped store's id and enables
     * continue.
     */
    private fun setAdapter(stores: List<StoreData>){
        adapter = StoresModifyOrderAdapter() {
            selectedStore = it.id
            binding.btnContinue.isEnabled = true
        }
        adapter.setStores(stores)
        binding.rvStores.adapter = adapter
    }
}
