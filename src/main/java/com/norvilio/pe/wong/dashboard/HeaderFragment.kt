/*
 * Gets its dependencies injected on attach and then only inflates the header layout, returning its
 * root without keeping the binding, so onDestroyView has nothing to release.
 */
package com.norvilio.pe.wong.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.databinding.FragmentHeaderBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The header banner pager as a screen of its own, registered in BannerBuilder. The home list now
 * shows the header through viewholderv2.HeaderSectionViewHolder, so nothing adds this fragment.
 */
class HeaderFragment : CommunicationFragment() {

    /**
     * Set by HeaderFragment_MembersInjector; its map holds BannerViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // dagger.android looks for the fragment injector in the parent fragments, then the
        // activity and the application, and throws if none provides one.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return FragmentHeaderBinding.inflate(inflater, container, false).root
    }
}
