/*
 * Models HTTP status codes as a sealed type, with singletons for five common codes and Custom for
 * any other code string.
 */
package com.norvilio.pe.wong.common.extentions

sealed class CodigoHttp {
    object Http200: CodigoHttp()
    object Http400: CodigoHttp()
    object Http401: CodigoHttp()
    object Http403: CodigoHttp()
    object Http500: CodigoHttp()
    data class Custom(val customHttp: String): CodigoHttp()

    /**
     * For Custom this returns customHttp unchanged, so Custom("200").value is "200", yet
     * Custom("200") is not equal to Http200.
     */
    val value: String
        get() = when (this) {
            is Http200 -> "200"
            is Http400 -> "400"
            is Http401 -> "401"
            is Http403 -> "403"
            is Http500 -> "500"
            is Custom -> customHttp
        }
}
