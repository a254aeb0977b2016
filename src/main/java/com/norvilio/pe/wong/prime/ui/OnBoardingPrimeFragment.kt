/*
 * Shows an onboarding screen for a subscription offer. Its texts, colors and images come from
 * AppConfigHolder.config, and each missing config value falls back to a fixed string or a color
 * resource. Injection happens in onAttach and the binding is created in onCreateView;
 * onViewCreated then sets shared flags on Constants, shows a progress indicator and fills the view
 * through updateView. The free-trial button and btnPrime both lead to the coupon screen through a
 * navigation action, and the arrow finishes the host activity.
 */
package com.norvilio.pe.wong.prime.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.applyHighlightsToText
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.safeParseColor
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.databinding.FragmentOnBoardingPrimeBinding
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel
import com.norvilio.pe.wong.utils.AppConfigHolder
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.Utils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class OnBoardingPrimeFragment : CommunicationFragment() {

    /**
     * Set by AndroidSupportInjection in onAttach; the viewModels delegate reads it lazily, so
     * primeViewModel must not be touched before attach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val primeViewModel: PrimeViewModel by viewModels { viewModelFactory }

    /**
     * Built on first use, which happens in onViewCreated, where requireContext() has a context;
     * using it before attach would throw.
     */
    private val preferences by lazy { Preferences(requireContext()) }

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOnBoardingPrimeBinding

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to build itself.
         */
        fun newInstance(): OnBoardingPrimeFragment {
            return OnBoardingPrimeFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs right after super.onAttach, so the factory is in place before any view callback can
        // create the view model.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOnBoardingPrimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets both shared flags every time the view is created; the arrow handler sets
        // useNavigationPrime again before finishing.
        Constants.useNavigation = true
        Constants.useNavigationPrime = true
        // updateView hides progressBar at its very start, in the same call, so this indicator is
        // visible only until the content is filled in.
        showProgressBar(binding.progressBar, binding.loadingImageView)
        updateView()
        setObserver()
        preferences.clearEventState()
        binding.btnPrime.setOnClickListener {
            navigateToCouponFragment()
        }

        binding.arrowImageView.setOnClickListener {
            Constants.useNavigationPrime = true
            // Closes the whole host activity instead of popping the navigation back stack.
            requireActivity().finish()
        }
    }

    private fun updateView() {
        val config = AppConfigHolder.config
        // Every config read uses safe calls, so a missing config or section leaves onboarding null
        // and each field below takes its fallback.
        val onboarding = config?.primeSuscription?.app?.setupOnboardingPrime
        val primeSuscription = AppConfigHolder.config?.primeSuscription

        binding.progressBar.hide()
        binding.headertitle.text = "¡Suscríbete!"
        var htmlData = "<img src=\"https://cdn.shop.example/app/cms/logos/Prime/Logo_Prime.webp\" alt=\"Wong Prime\" class=\"logo\">"
        // The image URL is taken from an HTML snippet: unescape first, then extract the src, then
        // hand it to Glide.
        htmlData = Utils.unescapeUnicode(htmlData)
        var url = Utils.extractImageUrl(htmlData)
        Glide.with(requireContext())
            .load(url)
            .into(binding.ivHeader)
        binding.headersubtitle.text = "¡La membresía que te da más!"
        binding.membershipone.text = onboarding?.titleButtonFreeTrialPrime ?: "Prueba 15 días gratis"
        binding.membershipone.backgroundTintList = ColorStateList.valueOf(
            requireContext().safeParseColor(
                onboarding?.colorBackgroundButtonFreeTrialPrime, R.color.black
            )
        )
        binding.membershipone.setTextColor(
            requireContext().safeParseColor(
                onboarding?.colorTitleButtonFreeTrialPrime, R.color.white
            )
        )
        val secondaryColor = AppConfigHolder.config?.primeSuscription?.app?.secondaryColor
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_flag_prime)
        // Unlike the tints below, this parses inline: a null, empty or unparseable secondaryColor
        // (parseColor throws, e.g. for "blue2") leaves the button with no start drawable at all.
        if (!secondaryColor.isNullOrEmpty() && drawable != null) {
            val color = try {
                Color.parseColor(secondaryColor)
            } catch (_: Exception) { null }
            if (color != null) {
                // Gives this drawable its own state, so the tint does not spread to other users of
                // the same drawable resource.
                drawable.mutate()
                DrawableCompat.setTint(drawable, color)
                binding.membershipone.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
            }
        }

        // Tints five icons the same way; an ImageView with no drawable is skipped by the safe
        // call.
        binding.imageView16.drawable?.mutate()?.setTint(
            requireContext().safeParseColor(
                primeSuscription?.app?.secondaryColor,
                R.color.prime_secondary_color
            )
        )
        binding.imageView17.drawable?.mutate()?.setTint(
            requireContext().safeParseColor(
                primeSuscription?.app?.secondaryColor,
                R.color.prime_secondary_color
            )
        )
        binding.imageView18.drawable?.mutate()?.setTint(
            requireContext().safeParseColor(
                primeSuscription?.app?.secondaryColor,
                R.color.prime_secondary_color
            )
        )
        binding.imageView19.drawable?.mutate()?.setTint(
            requireContext().safeParseColor(
                primeSuscription?.app?.secondaryColor,
                R.color.prime_secondary_color
            )
        )
        binding.imageView20.drawable?.mutate()?.setTint(
            requireContext().safeParseColor(
                primeSuscription?.app?.secondaryColor,
                R.color.prime_secondary_color
            )
        )

        binding.membershiptwo.text = Html.fromHtml(
            "*Beneficio exclusivo para usuarios que sean <b>Wong Prime</b> por primera vez.",
            Html.FROM_HTML_MODE_LEGACY
        )
        // With no config the list is empty, so applyHighlightsToText gets no highlights for any
        // text below.
        val highlights = onboarding?.highlights ?: emptyList()
        val membershipthreeText = onboarding?.copyFreeTrial
            ?: "Después, solo pagarás S/10 mensuales por todos estos beneficios." // plain text: applyHighlightsToText reads no HTML
        binding.membershipthree.text = applyHighlightsToText(requireContext(), membershipthreeText, highlights)
        // getOrNull gives the fallback when the list is too short; with two entries, indexes 2 and
        // 3 use their defaults.
        val benefits1Text = onboarding?.benfits?.getOrNull(0) ?: getString(R.string.prime_benefit_1_default)
        binding.benefits1.text = applyHighlightsToText(requireContext(), benefits1Text, highlights)
        val benefits2Text = onboarding?.benfits?.getOrNull(1) ?: getString(R.string.prime_benefit_2_default)
        binding.benefits2.text = applyHighlightsToText(requireContext(), benefits2Text, highlights)
        // Benefits 3 and 4: the third benefit is split at " en " into a title and a highlighted detail
        val benefits3Raw = onboarding?.benfits?.getOrNull(2) ?: "Doble acumulación de puntos en Wong.pe, App Wong y tiendas."
        // Collapses newlines and runs of whitespace, so a break before "en" still matches the " en
        // " search below.
        val normalizedBenefits3 = normalizeBenefitText(benefits3Raw)
        // Finds the first occurrence only. Example: "A B en C en D" gives part 1 "A B" and part 2
        // "en C en D", because the second substring starts at the space.
        val enIndex = normalizedBenefits3.indexOf(" en ")
        val benefits3Part1: String
        val benefits3Part2: String
        if (enIndex != -1) {
            benefits3Part1 = normalizedBenefits3.substring(0, enIndex).trim()
            benefits3Part2 = normalizedBenefits3.substring(enIndex).trim()
        } else {
            benefits3Part1 = "Doble acumulación de puntos"
            benefits3Part2 = "en Wong.pe, App Wong y tiendas."
        }
        // The title part gets no highlights; only the detail part goes through
        // applyHighlightsToText.
        binding.benefits3.text = benefits3Part1
        binding.benefits4.text = applyHighlightsToText(requireContext(), benefits3Part2, highlights)
        val linkImage: String? = "https://cdn.shop.example/app/cms/logos/Prime/bonus.png"
        Glide.with(requireContext())
            .load(linkImage)
            .into(binding.ivBenefits)

        // Index 3 fills benefits5 because index 2 was already split across benefits3 and
        // benefits4.
        val benefits5Text = onboarding?.benfits?.getOrNull(3) ?: getString(R.string.prime_benefit_5_default)
        binding.benefits5.text = applyHighlightsToText(requireContext(), benefits5Text, highlights)


        var rawHtml = "<b>Descuentos en combustibles en</b> <img src=\"https://cdn.shop.example/app/cms/logos/Prime/primax.png\" alt=\"Primax\">"
        // The first component of the parsed triple becomes the benefits6 text.
        val (htmlFile, htmlUrl, htmlTail) = Utils.parseHtml(rawHtml)

        binding.benefits6.text = htmlFile

        // The image URL is pulled from the raw string separately, with the same
        // unescape-then-extract steps as the header.
        rawHtml = Utils.unescapeUnicode(rawHtml)
        url = Utils.extractImageUrl(rawHtml)
        Glide.with(requireContext()).load(url).into(binding.ivBenefits6)
        binding.btnPrime.visibility = View.VISIBLE

        // Leads to the same destination as btnPrime and is attached again on each call to
        // updateView.
        binding.membershipone.setOnClickListener {
            navigateToCouponFragment()
        }

        // The button tint reads the background config value and falls back to black.
        binding.btnPrime.backgroundTintList = ColorStateList.valueOf(
            requireContext().safeParseColor(
                primeSuscription?.app?.background,
                R.color.black
            )
        )
    }

    /**
     * Null gives "". Example: "  a\n  b " becomes "  a   b ", then " a b ", then "a b" after trim.
     */
    private fun normalizeBenefitText(text: String?): String {
        return text
            ?.replace("\n", " ")
            ?.replace(Regex("\\s+"), " ")
            ?.trim()
            ?: ""
    }


    /**
     * The action is resolved from the current destination, so this must run while this fragment is
     * the one shown.
     */
    private fun navigateToCouponFragment() {
        findNavController().navigate(R.id.action_onBoardingPrimeFragment_to_couponPrimeFragment)
    }

    private fun setObserver() {
    }
}
