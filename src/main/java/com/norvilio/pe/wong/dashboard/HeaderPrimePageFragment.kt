/*
 * Builds one header banner inside a fragment and reports promotion analytics for it. After the
 * view is inflated, initView chooses the styled prime layout or a CMS image, and the prime layout
 * takes its logo, colors, copy and button label from AppConfigHolder.config, with resource
 * fallbacks picked by guest status and the decoded token's prime flag. A tap on either kind of
 * banner goes to handleClickExclusivePromos. That method logs select_promotion, then either asks
 * the host to show a guest dialog or fetches remote config to choose between a native prime dialog
 * and the external website. The analytics events share the section name, the joined image URL and
 * a one-based slot number.
 */
package com.norvilio.pe.wong.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.applyHighlightsToText
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.safeParseColor
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.dialogs.loadImage
import com.norvilio.pe.wong.databinding.ItemHeaderBannerBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.AppConfigHolder
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.openCencoPrimeWebsite

/**
 * Shows one header banner for a section. Prime sections get the styled prime layout, while the
 * others show the section's CMS image. The section and position are kept in the arguments, so the
 * system can recreate the fragment after a rotation or process death.
 */
class HeaderPrimePageFragment() : CommunicationFragment() {

    /**
     * Stores both values in the arguments Bundle instead of fields. A recreated fragment, built
     * through the no-arg primary constructor, reads them back through the lazy properties below.
     */
    constructor(section: Sections, position: Int) : this() {
        arguments = Bundle().apply {
            putParcelable("section", section)
            putInt("position", position)
        }
    }

    /**
     * Read on first use. requireArguments throws if there are no arguments, and the !! throws if
     * the Bundle holds no "section" entry.
     */
    private val section: Sections by lazy { requireArguments().getParcelable<Sections>("section")!! }

    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemHeaderBannerBinding
    /**
     * Converts the zero-based pager position to one-based, so position 0 is reported as slot 1.
     */
    private val slot: Int by lazy { requireArguments().getInt("position") + 1 }
    private val tracking: EventTrackingAnalytics = EventTrackingAnalytics()
    /**
     * Lazy because requireContext only works once the fragment is attached. The first use happens
     * in initView or on a click.
     */
    private val preferences: Preferences by lazy { Preferences(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = ItemHeaderBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is populated before view_promotion is logged. Each new view creation, such as
        // returning from the back stack, logs the event again.
        initView(section)
        trackingEventFirebase("view_promotion")
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("HeaderPrimePageFragment")
    }

    private fun initView(section: Sections) {
        // Only prime sections show these four prime views and get the config-driven styling. Other
        // sections skip straight to the plain image.
        if (section.isPrime) {
            val primeData =
                AppConfigHolder.config?.primeSuscription
            binding.apply {
                tvPrime.show()
                ivPrime.show()
                llPrime.show()
                ivFruits.show()

                // There are three outcomes. Guests get the non-prime styling from the else branch.
                // A logged-in user whose token says isPrime gets the prime styling. Any other
                // logged-in user with a prime value gets the non-prime styling. If the token
                // decodes to null or has no prime value, no styling branch runs.
                if (!preferences.isGuestUser) {
                    if ((decodeUserToken(preferences.user)?.prime) != null) {
                        if (decodeUserToken(preferences.user)?.prime!!.isPrime) {
                            // Subscribers see no subscribe button; only the logo, background and
                            // copy change.
                            btnSubscribe.visibility = View.GONE
                            val logoPrime = primeData?.app?.setupBannerPrime?.logoPrime
                            if (!logoPrime.isNullOrBlank()) ivPrime.loadImage(logoPrime) else ivPrime.setImageResource(
                                R.drawable.ic_prime_enjoy
                            )
                            // For subscribers the header color is read from app.background.
                            // R.color.black is passed to safeParseColor as the fallback.
                            ivHeader.setBackgroundColor(
                                requireContext().safeParseColor(
                                    primeData?.app?.background,
                                    R.color.black
                                )
                            )
                            tvPrime.setTextColor(
                                requireContext().safeParseColor(
                                    primeData?.app?.setupBannerPrime?.colorTextBannerNoPrime,
                                    R.color.white
                                )
                            )
                            // Uses the CMS copy when present, otherwise the prime_text_you_are
                            // string, and applies the configured highlights to that text.
                            tvPrime.text = applyHighlightsToText(requireContext(), primeData?.app?.setupBannerPrime?.copyBannerPrime
                                    ?: getString(R.string.prime_text_you_are),
                                primeData?.app?.setupBannerPrime?.highlights
                            )
                        } else {
                            btnSubscribe.visibility = View.VISIBLE

                            // Uses a hard-coded Spanish label when the config has no button title.
                            btnSubscribe.text =
                                primeData?.app?.setupBannerPrime?.titleButtonBannerNoPrime
                                    ?: "SUSCRÍBETE AQUÍ"
                            // A null or blank logo URL falls back to the bundled ic_prime_enjoy
                            // drawable rather than loading an empty image.
                            val logoNoPrime = primeData?.app?.setupBannerPrime?.logoNoPrime
                            if (!logoNoPrime.isNullOrBlank()) ivPrime.loadImage(logoNoPrime) else ivPrime.setImageResource(
                                R.drawable.ic_prime_enjoy
                            )
                            ivHeader.setBackgroundColor(
                                requireContext().safeParseColor(
                                    primeData?.app?.setupBannerPrime?.colorBackgroundBannerNoPrime,
                                    R.color.black
                                )
                            )
                            tvPrime.setTextColor(
                                requireContext().safeParseColor(
                                    primeData?.app?.setupBannerPrime?.colorTextBannerNoPrime,
                                    R.color.white
                                )
                            )
                            tvPrime.text = applyHighlightsToText(requireContext(), primeData?.app?.setupBannerPrime?.copyBannerNoPrime
                                    ?: getString(R.string.prime_text_you_not_are),
                                primeData?.app?.setupBannerPrime?.highlights
                            )

                        }
                    }
                } else {
                    // Guests get the same non-prime styling as logged-in non-subscribers, and no
                    // token is decoded.
                    btnSubscribe.visibility = View.VISIBLE

                    btnSubscribe.text =
                        primeData?.app?.setupBannerPrime?.titleButtonBannerNoPrime
                            ?: "SUSCRÍBETE AQUÍ"
                    val logoNoPrime = primeData?.app?.setupBannerPrime?.logoNoPrime
                    if (!logoNoPrime.isNullOrBlank()) ivPrime.loadImage(logoNoPrime) else ivPrime.setImageResource(
                        R.drawable.ic_prime_enjoy
                    )
                    ivHeader.setBackgroundColor(
                        requireContext().safeParseColor(
                            primeData?.app?.setupBannerPrime?.colorBackgroundBannerNoPrime,
                            R.color.black
                        )
                    )
                    tvPrime.setTextColor(
                        requireContext().safeParseColor(
                            primeData?.app?.setupBannerPrime?.colorTextBannerNoPrime,
                            R.color.white
                        )
                    )
                    tvPrime.text = applyHighlightsToText(requireContext(), primeData?.app?.setupBannerPrime?.copyBannerNoPrime
                            ?: getString(R.string.prime_text_you_not_are),
                        primeData?.app?.setupBannerPrime?.highlights
                    )
                }
                // The listener is set in every prime case, including when no styling branch ran.
                ivHeader.setOnClickListener {
                    handleClickExclusivePromos()
                }
            }
        } else {
            binding.ivHeader.apply {
                // section.image is a path relative to CMS_BASE_URL. The same joined URL is
                // reported as creativeName.
                loadImage(requireContext(), Constants.CMS_BASE_URL + section.image)
                // The plain image banner shares the same click handling as the prime layout.
                setOnClickListener {
                    handleClickExclusivePromos()
                }
            }
        }
    }

    private fun handleClickExclusivePromos() {
        // Logged before the guest check, so taps from guests are counted as well.
        trackingEventFirebase("select_promotion")
        if (preferences.isGuestUser) {
            showGuestDialog()
        } else {
            var isNativePrime = false
            // The decision waits for the fetch callback. If dataSetUp is still null afterwards,
            // the tap does nothing. A null isEnableFeaturePrime counts as false.
            RemoteConfigManager.fetchRemoteConfig {
                if (RemoteConfigManager.dataSetUp != null) {
                    isNativePrime = RemoteConfigManager.dataSetUp!!.isEnableFeaturePrime ?: false
                    if (isNativePrime) {
                        communication.onFragmentEvent(
                            CommunicationAction.OnShowDialogPrime
                        )
                    } else {
                        // activity can be null if the fragment was detached before the callback
                        // ran. In that case the website is not opened.
                        activity?.let { activity ->
                            activity.openCencoPrimeWebsite()
                        }
                    }
                }
            }
        }
    }

    private fun showGuestDialog() {
        // The fragment only raises the event; the receiver of communication decides how the dialog
        // is shown.
        communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
    }

    private fun trackingEventFirebase(eventType: String) {
        // promotionId joins the home promo id, a dash character and the slider promo id from
        // string resources. creativeSlot and locationId both become the slot text followed by the
        // number, so position 2 yields the slot string plus "3".
        tracking.createPromotionEventAnalytics(
            eventType = eventType,
            promotionId = "${getString(R.string.home_promo_id)}${getString(R.string.middle_dash_char)}${
                getString(
                    R.string.cintillos_slider_promo_id
                )
            }",
            promotionName = section.name,
            creativeName = Constants.CMS_BASE_URL + section.image,
            creativeSlot = "${getString(R.string.slot)}${slot}",
            locationId = "${getString(R.string.slot)}${slot}",
        )
    }

}
