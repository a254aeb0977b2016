/*
 * Maps each home section to the string key the service uses for it and to a fixed integer code.
 */
package com.norvilio.pe.wong.enums

enum class SectionType(val typeInService : String) {
    PRIME("banner-prime") ,
    HEADER("banner-header"),
    EXCLUSIVE_PROMOS("banner-ofertas"),
    PROMOS("banner-campanas"),
    OURS_WORLDS("mundos"),
    RECENTLY_ORDER("recomendados"),
    FAVORITES_HALLWAYS("destacados"),
    HALLWAYS("pasillos"),
    CAMPAIGN("campaign"),
    ;

    /**
     * Codes do not follow declaration order: PRIME is declared first (ordinal 0) but its code is
     * 7, so ordinal cannot stand in for intType.
     */
    val intType : Int
        get() {
            return when(this){
                HEADER -> 0
                PROMOS -> 1
                EXCLUSIVE_PROMOS -> 2
                OURS_WORLDS -> 3
                RECENTLY_ORDER -> 4
                FAVORITES_HALLWAYS -> 5
                HALLWAYS -> 6
                PRIME -> 7
                CAMPAIGN -> 8
            }
        }

}
