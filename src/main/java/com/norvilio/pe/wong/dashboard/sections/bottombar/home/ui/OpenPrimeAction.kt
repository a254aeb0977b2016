package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.openCencoPrimeWebsite

/**
 * Action class para manejar la navegación a la sección de Prime en [HomeFragment].
 */
internal class OpenPrimeAction(
    private val fragment: HomeFragment,
    private var isNativePrime: Boolean
) : () -> Unit {
    /**
     * Nothing happens when the remote configuration is absent; the constructor value is
     * overwritten before use.
     */
    override fun invoke() {
        // Verificamos si existe la configuración remota y la usamos para decidir cómo abrir Prime
        RemoteConfigManager.dataSetUp?.let { remoteConfig ->
            isNativePrime = remoteConfig.isEnableFeaturePrime ?: false
            // A null feature flag counts as false and opens the website instead of the native
            // dialog.
            if (isNativePrime)
                fragment.communication.onFragmentEvent(CommunicationAction.OnShowDialogPrime)
            else
                fragment.activity?.openCencoPrimeWebsite()
        }
    }
}
