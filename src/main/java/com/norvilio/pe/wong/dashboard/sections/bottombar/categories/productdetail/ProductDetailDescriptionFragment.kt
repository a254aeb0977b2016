/*
 * Fills the product description tab from text already stored in the activity-scoped shared view
 * model. It shows whatever the product-detail screen placed there before this view was created. On
 * each view creation it logs a usability event, strips script blocks from the description HTML and
 * renders the rest. It then shows the ingredients and trace sections only when they have text, and
 * hides the placeholder description when either of them is shown.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.core.text.HtmlCompat

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.viewmodel.ProductDetailSharedViewModel
import com.norvilio.pe.wong.databinding.FragmentProductDetailDescriptionBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

class ProductDetailDescriptionFragment : CommunicationFragment() {

    private var _binding: FragmentProductDetailDescriptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that span throws.
     */
    private val binding get() = _binding!!

    private val tracking = EventTrackingAnalytics()
    /**
     * Scoped to the activity, so this fragment reads the same instance the product-detail screen
     * filled.
     */
    private val sharedViewModel by activityViewModels<ProductDetailSharedViewModel>()

    companion object {
        fun newInstance(): ProductDetailDescriptionFragment {
            val fragment = ProductDetailDescriptionFragment()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductDetailDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every call to onViewCreated, so the click is counted again whenever the view is
        // recreated.
        tracking.createUsabilityEventAnalytics(
            "PDP",
            getString(R.string.click_action),
            "Descripci\u00f3n",
            "",
            "",
            ""
        )

        val description = sharedViewModel.description
        val ingredientsText = sharedViewModel.ingredientsText
        val traceString = sharedViewModel.traceString

        // Quitar bloques <script></script>
        val htmlText = description.replace("(?is)<script.*?</script>".toRegex(), "")
        // Usar HtmlCompat para visualizar correctamente el HTML
        binding.mainDescriptionText.text = HtmlCompat.fromHtml(htmlText,HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Ingredientes
        val hasIngredients = ingredientsText.isNotBlank()
        // Blank covers empty and whitespace-only text. For example, "  " hides the title and the
        // text, although the text is still assigned below.
        binding.ingredientsTitle.visibility = if (hasIngredients) View.VISIBLE else View.GONE
        binding.ingredientsText.visibility = if (hasIngredients) View.VISIBLE else View.GONE
        binding.ingredientsText.text = ingredientsText

        // Contenido
        val hasTrace = !traceString.isNullOrEmpty()
        // Unlike the ingredients check, only null or empty counts as missing, so a whitespace-only
        // trace string still shows the section.
        binding.containtTitle.visibility = if (hasTrace) View.VISIBLE else View.GONE
        binding.containtText.visibility = if (hasTrace) View.VISIBLE else View.GONE
        if (hasTrace) binding.containtText.text = traceString

        // Description
        if (description == getString(R.string.empty_description)) {
            // The placeholder description is kept only as the sole content. It disappears once
            // ingredients or trace are shown, so the tab never shows the placeholder next to real
            // data.
            binding.mainDescriptionText.visibility =
                if (hasIngredients || hasTrace) View.GONE else View.VISIBLE
        } else {
            // Any real description is always shown, whether or not the other sections have text.
            binding.mainDescriptionText.visibility = View.VISIBLE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
