/*
 * Profile results: an update carrying a JWT token, or a deletion.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.profile

sealed class ProfileActions {
    class OnUpdateProfile(val tokenJwt: String) : ProfileActions()
    object OnDeleteProfile : ProfileActions()
}
