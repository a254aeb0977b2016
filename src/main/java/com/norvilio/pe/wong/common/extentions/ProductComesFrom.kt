/*
 * Pairs each product source with a short code string in value.
 */
package com.norvilio.pe.wong.common.extentions

enum class ProductComesFrom(val value: String) {
    CATEGORY("L001"),
    SEARCH("L002"),
    COLLECTION("L003"),
    RECOMENDATIONS("L004")
}
