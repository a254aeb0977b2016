package com.norvilio.pe.wong.core.session.model

/**
 * The token's favorites entry; the app reads none of its contents.
 */
class Favorites
