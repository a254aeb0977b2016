/*
 * Sealed message type for the registration and login flow, where each subtype is one outcome, so a
 * `when` expression over RegistrationActions must cover all fifteen cases or use `else`. Ten
 * subtypes are classes that carry a payload, such as a response model, a message, a JWT or an
 * encrypted password. Five are singleton objects with no payload.
 */
package com.norvilio.pe.wong.registration

import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.registration.model.LoginResponse
import com.norvilio.pe.wong.registration.model.VersionResponse

sealed class RegistrationActions {
    class OnVersionValidate(val versionResponse: VersionResponse, val action: CommunicationAction) : RegistrationActions()
    class OnVersionValidateError(val action: CommunicationAction) : RegistrationActions()
    /**
     * Being an object, every emission is the same instance, so receivers match it with `is` or
     * equality and no per-event data can be attached.
     */
    object OnTokenGenerated : RegistrationActions()
    class OnPasswordEncrypted(val encryptedPassword: String) : RegistrationActions()
    object OnUserValidated : RegistrationActions()
    object OnUserExist : RegistrationActions()
    class OnLoginResponse(val response: LoginResponse) : RegistrationActions()
    class OnUserRegistered(val tokenJwt: String) : RegistrationActions()
    class OnLoginWithInternalError(val message: String) : RegistrationActions()
    class OnErrorMessage(val message: String) : RegistrationActions()
    class OnForbiddenResponse(val message: String) : RegistrationActions()
    object OnPasswordChanged : RegistrationActions()
    class OnChangePassword(val response: LoginResponse) : RegistrationActions()
    object GoToProfile : RegistrationActions()
    class OnPasswordResetEncrypted(val encryptedPassword: String) : RegistrationActions()
}
