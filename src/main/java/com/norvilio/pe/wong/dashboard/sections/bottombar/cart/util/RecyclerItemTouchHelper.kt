/*
 * Drives ItemTouchHelper so that selecting, drawing and clearing act on a
 * CartAdapter.ViewHolderCart's viewForeground instead of the whole item view. Each hook casts the
 * holder and does nothing for any other holder type. When a swipe completes, the holder, direction
 * and adapter position go to the listener, which decides what happens to the row.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter

/**
 * Swipe-to-delete for the cart list: only a row's foreground moves, uncovering what lies behind
 * it, and a finished swipe is handed to the listener.
 */
class RecyclerItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    private val listener: RecyclerItemTouchHelperListener
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    /**
     * Returning true reports every move as accepted, though no row is reordered here.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = true

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        (viewHolder as? CartAdapter.ViewHolderCart)?.let {
            // Hands only the foreground to the default UI helper, so the background stays in
            // place.
            getDefaultUIUtil().onSelected(it.viewForeground)
        }
    }

    override fun onChildDrawOver(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        (viewHolder as? CartAdapter.ViewHolderCart)?.let {
            getDefaultUIUtil().onDrawOver(c, recyclerView, it.viewForeground, dX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * Resets the foreground's translation when the gesture ends or is cancelled, so a recycled row
     * is not drawn shifted.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? CartAdapter.ViewHolderCart)?.let {
            getDefaultUIUtil().clearView(it.viewForeground)
        }
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        (viewHolder as? CartAdapter.ViewHolderCart)?.let {
            getDefaultUIUtil().onDraw(c, recyclerView, it.viewForeground, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition is NO_POSITION (-1) when the row no longer has a place in the adapter;
        // the listener receives it unchanged.
        listener.onSwiped(viewHolder, direction, viewHolder.adapterPosition)
    }

    interface RecyclerItemTouchHelperListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int, position: Int)
    }
}
