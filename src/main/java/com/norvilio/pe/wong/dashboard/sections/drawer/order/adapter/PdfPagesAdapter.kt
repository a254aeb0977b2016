/*
 * Shows each page of an already opened PDF as one RecyclerView row. The row count is the
 * renderer's page count, and each bind draws the page at that position into a new bitmap the size
 * of the page.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R

class PdfPagesAdapter(private val pdfRenderer: PdfRenderer) :
    RecyclerView.Adapter<PdfPagesAdapter.ViewHolderOrders>() {
    /**
     * Set from the parent in onCreateViewHolder, so it is only initialized once the first row has
     * been created.
     */
    private lateinit var context: Context

    class ViewHolderOrders(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageViewPdfPage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderOrders {
        context = parent.context
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_page, parent, false)
        return ViewHolderOrders(itemView)
    }

    override fun getItemCount(): Int {
        return pdfRenderer.pageCount
    }

    override fun onBindViewHolder(holder: ViewHolderOrders, position: Int) {
        val page = pdfRenderer.openPage(position)
        // Page width and height are in points, so the bitmap gets one pixel per point, and
        // ARGB_8888 keeps full colour and alpha.
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        holder.imageView.setImageBitmap(bitmap)
        // A PdfRenderer allows only one open page at a time, so the page is closed within the same
        // bind before another row can open its own.
        page.close()
    }
}
