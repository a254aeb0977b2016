/*
 * Hosts the modify-order navigation graph and pads its root view so content clears the system
 * bars. `onCreate` inflates the layout, installs the insets listener and then calls
 * `setupNavigation`, which assigns `hostFragment` and `navController`. Child fragments send
 * `CommunicationAction` events through `onFragmentEvent`. Only a map request is handled, and it is
 * passed to the newest `LandingFragment` inside the nav host.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui

import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationActivity
import com.norvilio.pe.wong.databinding.ActivityModifyOrderBinding

class ModifyOrderActivity : CommunicationActivity() {

    private lateinit var binding: ActivityModifyOrderBinding

    private lateinit var navController: NavController
    /**
     * `getLandingFragment` checks `isInitialized` on this field, so an event that arrives before
     * `setupNavigation` runs returns null instead of throwing.
     */
    private lateinit var hostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityModifyOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        // The listener pads the view found by `R.id.main` and returns the insets unchanged, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setupNavigation(savedInstanceState)
    }

    private fun setupNavigation(savedInstanceState: Bundle?) {
        // 1. Host Fragment
        hostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragmentModifyOrder) as NavHostFragment
        navController = hostFragment.navController

        // 2. Setup navigation only once
        if (savedInstanceState == null) {
            // The graph is set only on a fresh start. On recreation the `NavController` restores
            // its own graph and back stack, and setting the graph again would reset navigation to
            // `modifyOrderFragment`.
            val navGraph = navController.navInflater.inflate(R.navigation.navigation_modifyorder)
            navGraph.setStartDestination(R.id.modifyOrderFragment)
            navController.graph = navGraph
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // If the controller has nothing to pop, it falls back to the default up handling.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Every other action is ignored here.
     */
    override fun onFragmentEvent(action: CommunicationAction) {
        when (action) {
            is CommunicationAction.OnShowMapFragment -> {
                showMapFragment(action.address, action.fromProfile)
            }
            else -> {}
        }
    }

    // Helper function to get LandingFragment
    private fun getLandingFragment(): com.norvilio.pe.wong.dashboard.sections.drawer.LandingFragment? {
        if (!::hostFragment.isInitialized) return null
        val childFragments = hostFragment.childFragmentManager.fragments

        // Find the most recent LandingFragment (in case there are multiple)
        var landingFragment: com.norvilio.pe.wong.dashboard.sections.drawer.LandingFragment? = null
        // Scanning the list in reverse picks the most recently added `LandingFragment`, for
        // example the one at index 2 in [Landing, X, Landing]. If none exists, the method returns
        // null.
        for (fragment in childFragments.reversed()) {
            if (fragment is com.norvilio.pe.wong.dashboard.sections.drawer.LandingFragment) {
                landingFragment = fragment
                break
            }
        }
        return landingFragment
    }

    private fun showMapFragment(address: Address?, fromProfile: Boolean = false) {
        // Without a `LandingFragment` the map request is silently dropped.
        getLandingFragment()?.showMapFragment(address, fromProfile)
    }
}
