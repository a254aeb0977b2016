package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.content.Intent
import android.location.LocationListener
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.utils.Utils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

class HomeFragment : CommunicationFragment(),
    MainActivity.MainProduct, LocationListener {

    private lateinit var userData: String

    private lateinit var tokenFirebase: String

    private lateinit var activityMainBinding: ActivityMainBinding

    /**
     * Guest users get a dialog instead of the drawer and skip token decoding; everyone else has
     * the drawer wired from the decoded user token.
     */
    private fun setData() {
        if (preferences.isGuestUser()) {
            binding.menuLinearLayout.setOnClickListener {
                showGuestDialog()
            }
            // Guests still start the view model and observers, just without the hidden layout and
            // without reading userData.
            binding.linearLayout3.hide()
            initViewModel()
            listenToObserver()
        } else {
            binding.menuLinearLayout.setOnClickListener {
                val promName: String =
                    "${resources.getString(R.string.home_promo_id)}${resources.getString(R.string.middle_dash_char)}${
                        resources.getString(R.string.mega_promotion_id)
                    }"
                trackingPromotionEventFirebase(
                    "view_promotion", promName,
                    resources.getString(R.string.mega_text_label), "", "", ""
                )
                // The guest check is repeated at click time, so the drawer only opens if the
                // session is still logged in when the menu is tapped.
                if (preferences.isGuestUser()) showGuestDialog()
                else {
                    activityMainBinding.drawerLayout?.openDrawer(GravityCompat.START)
                }

                // The Firebase token is fetched only when isClickRecently() is false, so rapid
                // repeated taps do not start several fetches.
                if (!isClickRecently()) {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(
                        OnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // tokenFirebase is assigned only on success; a failed fetch leaves
                                // it unset, and reading it before then throws.
                                tokenFirebase = task.result
                            }
                        })
                }
            }

            // Only the logged-in branch decodes userData; the lateinit field must already be set
            // here, or reading it throws UninitializedPropertyAccessException.
            val decodedUser = decodeUserToken(userData)

            decodedUser?.let {
                // View model setup and observers start only when the token carries a sales
                // channel, so a token without one leaves them unstarted in this branch.
                if (it.salesChannel != null) {
                    initViewModel()
                    listenToObserver()
                    // Stored values win: the token's sales channel and order id fill preferences
                    // only while those are empty, and a missing token value is stored as "".
                    if (preferences.salesChannel == "") {
                        preferences.salesChannel = it.salesChannel ?: ""
                    }
                    if (preferences.orderId == "") {
                        preferences.orderId = it.orderId ?: ""
                    }
                }
            }

            decodedUser?.let {
                if (it.defaultAddress != null) {
                    // The label follows the stored delivery method, not the token: "ED" shows the
                    // default address, "RT" shows the store, and any other value leaves the label
                    // unchanged.
                    if (preferences.deliveryMethod == "ED") {
                        binding.ivDelivery.setImageResource(R.drawable.ic_address)
                        binding.tvDelivery.text = String.format(
                            requireContext().getString(R.string.delivery_method_selected),
                            "Envio a ",
                            "${it.defaultAddress.street} ${it.defaultAddress.number}, ${it.defaultAddress.neighborhood}"
                        )
                    } else if (preferences.deliveryMethod == "RT") {
                        binding.ivDelivery.setImageResource(R.drawable.ic_store_delivery)
                        binding.tvDelivery.text = String.format(
                            requireContext().getString(R.string.delivery_method_selected),
                            "Retiro en ",
                            it.store
                        )
                    }
                }
            }

            doOnPrime()

            activityMainBinding.usernameMenu?.text =
                decodedUser?.fullName
            val mDrawerLayout = activityMainBinding.drawerLayout
            activityMainBinding.ivCloseMenu?.setOnClickListener { mDrawerLayout?.closeDrawer(GravityCompat.START) }
            activityMainBinding.cvShoppingHistory?.setOnClickListener {
                communication.onFragmentEvent(
                    CommunicationAction.OnShowOrderFragment()
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            activityMainBinding.cvMyProfile?.setOnClickListener {
                communication.onFragmentEvent(
                    CommunicationAction.OnShowMyProfile()
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            if (Utils.isFlavorWong()) {
                // Prime status is read from preferences.user, a separate token from userData, so
                // both need to stay in agreement.
                val user = decodeUserToken(preferences.user)
                // The null check comes first, so the !! on prime cannot throw here.
                if (user?.prime != null && user.prime!!.isPrime()) {
                    activityMainBinding.tvWantBePrime.hide()
                    activityMainBinding.cvPrime.show()
                    val primeDrawerLayout = activityMainBinding.drawerLayout
                    activityMainBinding.cvPrime.setOnClickListener {
                        binding.drawerButton.setImageResource(R.drawable.ic_logo_wong_prime)
                        binding.drawerButton.requestLayout()
                        primeDrawerLayout?.closeDrawer(GravityCompat.START)
                    }

                    // The prime logo is also set right away, not only when cvPrime is tapped, so
                    // the header matches the status as soon as the screen is set up.
                    binding.drawerButton.setImageResource(R.drawable.ic_logo_wong_prime)
                    binding.drawerButton.requestLayout()
                    with(activityMainBinding) {
                        tvWantBePrime.visibility = View.GONE
                        userPrimeContainer.visibility = View.VISIBLE
                    }

                } else {
                    activityMainBinding.cvPrime.hide()
                    // Without prime, the default header logo is restored, which resets a prime
                    // logo left over from an earlier session.
                    binding.drawerButton.setImageResource(R.drawable.wong_logo_header)
                    binding.drawerButton.requestLayout()
                    activityMainBinding.tvWantBePrime.visibility = View.VISIBLE
                }
            }
            activityMainBinding.cvAddress.setOnClickListener {
                communication.onFragmentEvent(
                    CommunicationAction.OnShowMyAddressFragment(
                        isOnBoarding = false,
                        getAddress = true
                    )
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            activityMainBinding.cvLists.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowListsFragment)
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            activityMainBinding.cvLegals.setOnClickListener {
                setScreenName("Legales", requireContext())
                communication.onFragmentEvent(
                    CommunicationAction.OnShowWebview(
                        getString(R.string.legals_url),
                        getString(R.string.legals_title)
                    )
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            activityMainBinding.cvPrivacyPolicies?.setOnClickListener {
                setScreenName("Políticas de privacidad", requireContext())
                communication.onFragmentEvent(
                    CommunicationAction.OnShowWebview(
                        getString(R.string.privacy_url),
                        getString(R.string.privacy_title)
                    )
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            activityMainBinding.cvComplaintBook?.setOnClickListener {
                setScreenName("Libro de reclamos", requireContext())
                // The complaints book URL comes from preferences, not resources, so an empty
                // stored value is passed on as it is.
                communication.onFragmentEvent(
                    CommunicationAction.OnShowWebview(
                        preferences.claimsBook,
                        getString(R.string.complaint_title)
                    )
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            activityMainBinding.btnCall.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(getString(R.string.support_phone_number))
                startActivity(intent)
            }
            activityMainBinding.logoutHomeLinearLayout.setOnClickListener {
                // The order form id is refreshed and the session token unsubscribed before logging
                // out; the 2000 ms delay gives these calls time to start before logoutSession()
                // runs on the main thread.
                viewModel.refreshOrderFormId()
                unsubscribeSessionToken()
                Handler(Looper.getMainLooper()).postDelayed({ logoutSession() }, 2000)
            }
            activityMainBinding.userBonus.setOnClickListener {
                val promName: String =
                    "${resources.getString(R.string.home_promo_id)}${resources.getString(R.string.middle_dash_char)}${
                        resources.getString(R.string.mega_promotion_id)
                    }"
                trackingPromotionEventFirebase(
                    "select_promotion", promName,
                    getString(R.string.click_view_mega_card), "", "", ""
                )
                setScreenName(getString(R.string.title_virtual_bonus), requireContext())
                communication.onFragmentEvent(
                    CommunicationAction.OnShowVirtualBonus(
                        getString(R.string.title_virtual_bonus),
                        Utils.currentBonusPoints!!
                    )
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
        }
    }

}
