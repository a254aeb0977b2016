/*
 * Stand-in (stubs/) for groupie's Kotlin Android Extensions Item
 * (com.xwray:groupie-kotlin-android-extensions), which the registry does not serve: a list row that
 * names its layout and binds its data into a GroupieViewHolder.
 */
package com.xwray.groupie.kotlinandroidextensions

abstract class Item {
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: GroupieViewHolder, position: Int)
}
