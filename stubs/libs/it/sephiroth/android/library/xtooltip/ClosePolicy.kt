/*
 * Stand-in (stubs/) for ClosePolicy of xtooltip (it.sephiroth.android.library.xtooltip), which the
 * registry does not serve: which touches close a tooltip, and whether the closing touch is consumed.
 */
package it.sephiroth.android.library.xtooltip

class ClosePolicy private constructor(val inside: Boolean, val outside: Boolean, val consume: Boolean) {
    companion object {
        val TOUCH_ANYWHERE_CONSUME = ClosePolicy(inside = true, outside = true, consume = true)
    }
}
