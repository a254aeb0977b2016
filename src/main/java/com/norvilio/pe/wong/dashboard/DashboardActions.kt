/*
 * Closed action type whose one case delivers an encrypted password string.
 */
package com.norvilio.pe.wong.dashboard

sealed class DashboardActions {


    class OnEncriptedPasswordResponse ( val password: String) : DashboardActions()

}
