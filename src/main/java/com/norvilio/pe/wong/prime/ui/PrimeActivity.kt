/*
 * Host activity for the prime screens. It pads the content for the system bars, paints both bars
 * white and picks the navigation graph's start destination from the "id" intent extra before
 * installing the graph on its NavHostFragment. Up navigation goes to the nav controller first. The
 * bar colors are reapplied on every resume, and onDestroy clears the shared
 * Constants.useNavigationPrime flag.
 */
package com.norvilio.pe.wong.prime.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationActivity
import com.norvilio.pe.wong.databinding.ActivityPrimeBinding
import com.norvilio.pe.wong.utils.Constants

class PrimeActivity : CommunicationActivity() {

    private lateinit var binding: ActivityPrimeBinding
    private lateinit var navController: NavController
    private lateinit var hostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the main view by the system bar insets so content is not drawn under the status or
        // navigation bar; the insets are returned as received.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val window: Window = window
        window.apply {
            // Drawing system bar backgrounds must be enabled, and translucent status cleared, for
            // the statusBarColor and navigationBarColor below to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@PrimeActivity, android.R.color.white)
            navigationBarColor = ContextCompat.getColor(this@PrimeActivity, android.R.color.white)
            decorView.setBackgroundColor(Color.WHITE)
            binding.root.setBackgroundColor(Color.WHITE)
        }

        hostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentPrime) as NavHostFragment
        navController = hostFragment.navController
        val id = intent.getStringExtra("id")
        var destination: Int

        // "summary" and "coupon" map to their own fragments; any other value, including a missing
        // extra that reads as null, starts at onboarding.
        when(id){
            "summary" ->    destination = R.id.summaryPrimeFragment
            "coupon" ->   destination = R.id.couponPrimeFragment
            else -> destination = R.id.onBoardingPrimeFragment
        }

        // Assigning a graph navigates to its start destination, so this runs only on first
        // creation and a recreated activity keeps its restored back stack.
        if (savedInstanceState == null) {
            val navGraph = navController.navInflater.inflate(R.navigation.navigation_prime)
            navGraph.setStartDestination(destination)
            navController.graph = navGraph
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default up handling when the nav controller has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        Constants.useNavigationPrime = false
    }

    override fun onFragmentEvent(action: CommunicationAction) {
    }
    override fun onResume() {
        super.onResume()
        val window: Window = window
        window.apply {
            // The colors are set again here so the bars turn white each time the activity returns
            // to the foreground, not only after onCreate.
            statusBarColor = ContextCompat.getColor(this@PrimeActivity, android.R.color.white)
            navigationBarColor = ContextCompat.getColor(this@PrimeActivity, android.R.color.white)
        }
    }
}
