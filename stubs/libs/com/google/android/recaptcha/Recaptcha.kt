/*
 * Stand-in (stubs/) for the reCAPTCHA Enterprise client, com.google.android.recaptcha, which the
 * registry does not serve. A bot-check service is not rebuilt: getClient always gives a client, and
 * execute completes with a fresh token naming the action, so the password-reset screens go on.
 */
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10000L): Result<RecaptchaClient> =
        Result.success(object : RecaptchaClient {
            override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
                Result.success("${action.action}.${UUID.randomUUID()}")
        })
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String>
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        val LOGIN = RecaptchaAction("login")
    }
}
