/*
 * Shows the category list passed in the fragment arguments as a grid, lets the user pick
 * favourites and sends the chosen ids to the host through communication. Each tap moves a category
 * from departments into selectCategories and redraws the grid from a copy. The enter button then
 * shows a progress view, and showErrormessaje clears it again.
 */
package com.norvilio.pe.wong.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentFavoriteCategoriesBinding
import com.norvilio.pe.wong.onboarding.adapter.CategoriesAdapter
import com.norvilio.pe.wong.onboarding.model.Category
import unnamed.UtilsView

class FavoriteCategoriesFragment : CommunicationFragment() {

    private lateinit var binding: FragmentFavoriteCategoriesBinding
    /**
     * Ids picked so far, in tap order; a picked item leaves the grid, so the same item can't be
     * added twice.
     */
    private var selectCategories: MutableList<Int> = mutableListOf()
    private lateinit var categoriesAdapter: CategoriesAdapter
    private var departments = arrayListOf<Category>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavoriteCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "categories" argument must be present and be an ArrayList<Category>, or this cast
        // throws.
        departments = arguments?.get(ONBOARDING_INFO_CATEGORIES) as ArrayList<Category>
        initView()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("FavoriteCategoriesFragment")
    }

    private fun initView() {
        categoriesAdapter = CategoriesAdapter(departments.toMutableList(), requireContext())
        binding.gridCategories.adapter = categoriesAdapter
        setClickListener()
    }

    private fun setClickListener() {
        binding.enterButton.setOnClickListener {
            completeRegister()
        }
        binding.goBackButton.setOnClickListener {
            back()
        }
        // Selecting a category records its id and removes it from the grid
        binding.gridCategories.setOnItemClickListener { _, _, i, _ ->
            binding.enterButton.isEnabled = true
            // Position i lines up with departments because the grid is refreshed from it after
            // each removal: with [A, B, C], tapping 1 records B's id and leaves [A, C], so a
            // second tap on 1 picks C.
            selectCategories.add(departments[i].id)
            departments.removeAt(i)
            categoriesAdapter.updateInfo(departments.toMutableList())
        }
        binding.omitirTextView.setOnClickListener {
            categoriesAdapter.updateInfo(departments.toMutableList())
        }
    }

    private fun completeRegister() {
        showProgressBar(binding.progressBar, binding.loadingImageView)
        // Sends a new ArrayList copy, so later taps don't change the list the host received.
        communication.onFragmentEvent(CommunicationAction.OnCompleteRegister(ArrayList(selectCategories)))
    }

    fun showErrormessaje() {
        // Clears the loading state set by completeRegister and enables the button again so the
        // user can resend.
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        binding.enterButton.isEnabled = true
        view?.snackBar("Error al actualizar la informacion.", "cerrar")
    }

    override fun onStop() {
        super.onStop()
        // Each time the screen stops, saves its name under the OnBoarding key.
        UtilsView.setValueSP(requireActivity(), ONBOARDING_NAME, "FavoriteCategoriesFragment")
    }

    companion object {
        private const val ONBOARDING_INFO_CATEGORIES = "categories"
        private const val ONBOARDING_NAME = "OnBoarding"
    }
}
