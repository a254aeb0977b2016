/*
 * Hooks Robolectric's application set-up, so that every test starts with StandInServer listening
 * on 8089, the port AppHost.api dials and AppHost.before picks up through StandInServer.running.
 */
package com.norvilio.pe.wong

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import stubs.server.StandInServer

/**
 * Starts the stand-in server (fresh state, the port res/values/settings.xml names) before Robolectric creates the
 * application, as a phone finds its servers up when the app starts: MainApplication's start-up fetches reach it.
 * Registered in META-INF/services; AppHost uses this server and stops it after the test.
 */
class StandInServerPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        StandInServer.start(8089)
    }
}
