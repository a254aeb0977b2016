/*
 * Stand-in (stubs/) for groupie's Kotlin Android Extensions GroupieViewHolder
 * (com.xwray:groupie-kotlin-android-extensions), which the registry does not serve: the
 * RecyclerView holder of an Item's root view.
 */
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(val root: View) : RecyclerView.ViewHolder(root)
