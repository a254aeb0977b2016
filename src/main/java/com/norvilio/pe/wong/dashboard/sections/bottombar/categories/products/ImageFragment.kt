package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.databinding.FragmentImageBinding

class ImageFragment : CommunicationFragment() {

    companion object {
        /**
         * The category and the sections parameter go into arguments and survive recreation; the
         * sections field is a plain field and is null after the system recreates the fragment.
         */
        fun newInstance(subCategory: Category, sections: Sections): ImageFragment {
            val fragment = ImageFragment()
             val args = Bundle()
            args.putParcelable("category", subCategory)
            args.putString("parameter", sections.parameter)
            fragment.arguments = args
            fragment.sections = sections
            return fragment
        }
    }

    private lateinit var binding: FragmentImageBinding

    private var sections: Sections? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title may be null when the argument is absent; the text view then shows nothing.
        val title = requireArguments().getParcelable<Category>("category")

        binding.apply {
            titleTextView.text = title?.name

            // With no parameter the URL ends in the text "null", since string concatenation
            // renders null that way.
            ivParameter.loadImage(requireContext(), Constants.CMS_BASE_URL
                    + (requireArguments().getString("parameter") ?: sections?.parameter))

            arrowImageView.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen by class name each time the fragment returns to the foreground.
        NavigationManager.trackScreen(ImageFragment::class.java.simpleName)
    }
}
