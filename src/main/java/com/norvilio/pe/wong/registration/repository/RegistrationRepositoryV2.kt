/*
 * Empty injectable class with a no-argument constructor and no members.
 */
package com.norvilio.pe.wong.registration.repository

import javax.inject.Inject

class RegistrationRepositoryV2 @Inject constructor()
