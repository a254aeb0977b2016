/*
 * Holds one process-wide, nullable menu-actions value, marked @Volatile so writes are visible
 * across threads.
 */
package com.norvilio.pe.wong.common.extentions

import com.norvilio.pe.wong.core.model.MenuActions

object AppSetupRemoteConfig {
    @Volatile
    var dynamicMenuActions: MenuActions? = null
}
