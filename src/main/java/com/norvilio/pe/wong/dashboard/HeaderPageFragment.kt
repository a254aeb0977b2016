/*
 * Renders one dashboard header banner and turns taps on it into navigation events. A section
 * flagged isPrime gets a subscription banner whose logo, colors, copy and button come from
 * AppConfigHolder and from the prime data in the decoded user token. Any other section shows its
 * CMS image. onCreateView inflates the binding and onViewCreated fills it through initView, then
 * logs view_promotion. Taps go through handleClickExclusivePromos, which logs analytics and then
 * routes on section.type. Most types go to communication, but "page" goes to the tapExclusivePromo
 * callback.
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
import com.norvilio.pe.wong.common.extentions.safeParseColor
import com.norvilio.pe.wong.common.extentions.applyHighlightsToText
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.dialogs.loadImage
import com.norvilio.pe.wong.databinding.ItemHeaderBannerBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.AppConfigHolder
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.openCencoPrimeWebsite

/**
 * With a null section nothing is drawn and no promotion analytics are sent, because initView and
 * trackingEventFirebase both need it. position is zero-based, and tapExclusivePromo is invoked
 * only for "page" sections; its default ignores the action.
 */
class HeaderPageFragment(
    private val section: Sections? = null,
    private val position: Int? = null,
    private val tapExclusivePromo: (CommunicationAction) -> Unit = {}
) : CommunicationFragment() {

    // Holds the binding only between onCreateView and onDestroyView. The binding getter throws
    // NullPointerException outside that window, so callbacks must not touch it after the view is
    // destroyed.
    private var _binding: ItemHeaderBannerBinding? = null
    private val binding: ItemHeaderBannerBinding
        get() = _binding!!

    // Converts the index to a one-based slot, so position 0 becomes slot 1 and the label is the
    // slot string followed by 1. A null position gives a null slot, and the concatenated label
    // then ends in the text null.
    private val slot: Int? = position?.plus(1)
    private val tracking = EventTrackingAnalytics()

    // Lazy, so requireContext runs on first use rather than at construction, when the fragment has
    // no context yet. Reading it before attachment throws IllegalStateException.
    private val preferences: Preferences by lazy {
        Preferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ItemHeaderBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rendering happens only after the view exists, since initView writes through binding.
        section?.let { initView(it) }

        trackingEventFirebase("view_promotion")
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, including returns from the back stack, not just the
        // first display.
        NavigationManager.trackScreen("HeaderPageFragment")
    }

    private fun initView(section: Sections) {
        // Prime banners reveal four views that the plain image banner leaves at their layout
        // defaults.
        if (section.isPrime) {
            val config = AppConfigHolder.config
            val primeSuscription = config?.primeSuscription
            
            binding.tvPrime.show()
            binding.ivPrime.show()
            binding.llPrime.show()
            binding.ivFruits.show()

            // The token is decoded from stored preferences. If it decodes to null or has no prime
            // data, the let body is skipped: the button, logo, colors and text keep their layout
            // defaults, while the click listeners below are still attached.
            if (!preferences.isGuestUser) {
                decodeUserToken(preferences.user)?.prime?.let {
                    if (decodeUserToken(preferences.user)?.prime!!.isPrime) {
                        // Subscribers get no subscribe button. Their logo is logoPrime when it is
                        // non-blank, otherwise the bundled drawable.
                        binding.btnSubscribe.visibility = View.GONE

                        val logoPrimeUrl = primeSuscription?.app?.setupBannerPrime?.logoPrime
                        if (!logoPrimeUrl.isNullOrBlank()) {
                            binding.ivPrime.loadImage(logoPrimeUrl)
                        } else {
                            binding.ivPrime.setImageResource(R.drawable.ic_prime_enjoy)
                        }

                        // safeParseColor falls back to the given color resource, here black, when
                        // the configured value is missing or cannot be parsed.
                        binding.ivHeader.setBackgroundColor(requireContext().safeParseColor(primeSuscription?.app?.background, R.color.black))

                        // The subscriber text color is read from colorTextBannerNoPrime, the same
                        // key the non-subscriber paths use, with white as the fallback.
                        binding.tvPrime.setTextColor(requireContext().safeParseColor(primeSuscription?.app?.setupBannerPrime?.colorTextBannerNoPrime, R.color.white))
                        
                        // The configured copy wins and the string resource is only a fallback. The
                        // highlights list is applied over whichever text is chosen.
                        val textBanner = primeSuscription?.app?.setupBannerPrime?.copyBannerPrime ?: requireContext().getString(R.string.prime_text_you_are)
                        val highlights = primeSuscription?.app?.setupBannerPrime?.highlights
                        binding.tvPrime.text = applyHighlightsToText(requireContext(), textBanner, highlights)
                    } else {
                        // A logged-in non-subscriber gets exactly the same banner as a guest in
                        // the else branch below.
                        binding.btnSubscribe.visibility = View.VISIBLE
                        binding.btnSubscribe.text = primeSuscription?.app?.setupBannerPrime?.titleButtonBannerNoPrime ?: "SUSCRÍBETE AQUÍ"

                        val logoNoPrimeUrl = primeSuscription?.app?.setupBannerPrime?.logoNoPrime
                        if (!logoNoPrimeUrl.isNullOrBlank()) {
                            binding.ivPrime.loadImage(logoNoPrimeUrl)
                        } else {
                            binding.ivPrime.setImageResource(R.drawable.ic_prime_enjoy)
                        }

                        val backgroundBanner = primeSuscription?.app?.setupBannerPrime?.colorBackgroundBannerNoPrime
                        binding.ivHeader.setBackgroundColor(requireContext().safeParseColor(backgroundBanner, R.color.black))

                        val textColor = primeSuscription?.app?.setupBannerPrime?.colorTextBannerNoPrime
                        binding.tvPrime.setTextColor(requireContext().safeParseColor(textColor, R.color.white))

                        val textBanner = primeSuscription?.app?.setupBannerPrime?.copyBannerNoPrime ?: requireContext().getString(R.string.prime_text_you_not_are)
                        val highlights = primeSuscription?.app?.setupBannerPrime?.highlights

                        binding.tvPrime.text = applyHighlightsToText(requireContext(), textBanner, highlights)
                    }
                }
            } else {
                // Guests get the non-subscriber banner: the subscribe button with the configured
                // title or the literal fallback, logoNoPrime or the drawable, and the NoPrime
                // background color, text color and copy.
                binding.btnSubscribe.visibility = View.VISIBLE
                binding.btnSubscribe.text = primeSuscription?.app?.setupBannerPrime?.titleButtonBannerNoPrime ?: "SUSCRÍBETE AQUÍ"

                val logoNoPrimeUrl = primeSuscription?.app?.setupBannerPrime?.logoNoPrime
                if (!logoNoPrimeUrl.isNullOrBlank()) {
                    binding.ivPrime.loadImage(logoNoPrimeUrl)
                } else {
                    binding.ivPrime.setImageResource(R.drawable.ic_prime_enjoy)
                }

                val backgroundBanner = primeSuscription?.app?.setupBannerPrime?.colorBackgroundBannerNoPrime
                binding.ivHeader.setBackgroundColor(requireContext().safeParseColor(backgroundBanner, R.color.black))

                val textColor = primeSuscription?.app?.setupBannerPrime?.colorTextBannerNoPrime
                binding.tvPrime.setTextColor(requireContext().safeParseColor(textColor, R.color.white))

                val textBanner = primeSuscription?.app?.setupBannerPrime?.copyBannerNoPrime ?: requireContext().getString(R.string.prime_text_you_not_are)
                val highlights = primeSuscription?.app?.setupBannerPrime?.highlights

                binding.tvPrime.text = applyHighlightsToText(requireContext(), textBanner, highlights)
            }

            // The banner and the button share one handler, so both log select_promotion and route
            // the same way.
            binding.ivHeader.setOnClickListener {
                handleClickExclusivePromos()
            }

            binding.btnSubscribe.setOnClickListener {
                handleClickExclusivePromos()
            }
        } else {
            val ivHeader = binding.ivHeader
            // The URL is plain concatenation with no separator added: an image of "a.png" loads
            // CMS_BASE_URL followed directly by "a.png".
            ivHeader.loadImage(requireContext(), Constants.CMS_BASE_URL + section.image)
            ivHeader.setOnClickListener { handleClickExclusivePromos() }
        }
    }

    private fun handleClickExclusivePromos() {
        // Logged before any routing, so every tap is recorded, including guest taps and types that
        // do nothing.
        trackingEventFirebase(action = "select_promotion")

        // Missing name or parameter are sent as empty strings rather than skipping the call.
        EventTrackingPersonalization.trackPromotionalBannerClick(
            section?.name ?: "",
            section?.parameter ?: ""
        )

        // Guests never reach the type routing; any tap, whatever the type, opens the guest dialog.
        if (preferences.isGuestUser) {
            showGuestDialog()
        } else {
            // "rate" and unrecognised types do nothing. Each Category built here has id 0 and uses
            // section.parameter for both image and filter.
            when (section?.type) {
                "collection" -> {
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowProductsFragment(
                            Category(0, section?.name, image = section?.parameter ?: "", filter = section?.parameter ?: "")
                        )
                    )
                }
                "rate" -> {}
                "page" -> {
                    // Reaching this branch means section.type matched a string, so section is
                    // non-null and the !! holds.
                    tapExclusivePromo(CommunicationAction.OnShowWebPage(Category(
                        0,
                        section?.name,
                        image = section?.parameter ?: "",
                        filter = section?.parameter ?: ""
                    ), section!!
                    ))
                }
                "image" -> {
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowImagePage(Category(
                            0,
                            section?.name,
                            image = section?.parameter ?: "",
                            filter = section?.parameter ?: ""
                        ), section!!
                        )
                    )
                }
                "event" -> {
                    if (preferences.isGuestUser) {
                        showGuestDialog()
                    } else {
                        // activeGeo is passed as is, while missing parameter, name and background
                        // become empty strings.
                        communication.onFragmentEvent(
                            CommunicationAction.OnEventLoad(
                                section?.parameter ?: "",
                                section?.name ?: "",
                                section!!.activeGeo,
                                section?.background ?: ""
                            )
                        )
                    }
                }
                "map" -> {
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowEventMapFragment
                    )
                }
                "diary" -> {
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowEventDiaryFragment
                    )
                }
                "eventTest" -> {
                    if (preferences.isGuestUser) {
                        showGuestDialog()
                    } else {
                        communication.onFragmentEvent(
                            CommunicationAction.OnEventLoad(
                                section?.parameter ?: "",
                                section?.name ?: "",
                                section!!.activeGeo,
                                section?.background ?: ""
                            )
                        )
                    }
                }
                "prime" -> {
                    var isNativePrime = false
                    // Native prime dialog when enabled in remote config, otherwise the prime website
                    RemoteConfigManager.fetchRemoteConfig {
                        if (RemoteConfigManager.dataSetUp != null) {
                            isNativePrime = RemoteConfigManager.dataSetUp!!.isEnableFeaturePrime
                                ?: false
                            if (isNativePrime) {
                                communication.onFragmentEvent(
                                    CommunicationAction.OnShowDialogPrime
                                )
                            } else {
                                // activity may be null if the fragment detached before the
                                // callback ran; in that case the website is not opened.
                                activity?.let { it.openCencoPrimeWebsite() }
                            }
                        }
                    }
                }
                "returnSuperMarket" -> {
                    communication.onFragmentEvent(
                        CommunicationAction.OnReturnToMarket
                    )
                }
                else -> {
                }
            }
        }
    }

    private fun showGuestDialog() {
        communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
    }

    private fun trackingEventFirebase(action: String) {
        section?.let {
            // The promotion id is home_promo_id, a dash and cintillos_slider_promo_id. The image
            // URL is built the same way as in initView, and the slot label is passed for both of
            // the last two arguments.
            tracking.createPromotionEventAnalytics(
                action,
                getString(R.string.home_promo_id)
                        + getString(R.string.middle_dash_char)
                        + getString(R.string.cintillos_slider_promo_id),
                it.name,
                Constants.CMS_BASE_URL + it.image,
                getString(R.string.slot) + slot,
                getString(R.string.slot) + slot
            )
        }
    }

    override fun onDestroyView() {
        // Listeners are cleared while the binding still exists; nulling it first would make these
        // calls throw.
        binding.ivHeader.setOnClickListener(null)
        binding.btnSubscribe.setOnClickListener(null)
        _binding = null
        super.onDestroyView()
    }
}
