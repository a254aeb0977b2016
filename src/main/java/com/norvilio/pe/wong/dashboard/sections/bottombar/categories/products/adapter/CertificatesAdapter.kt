/*
 * Shows certificate images loaded with Glide. Tapping an image pops up a tooltip anchored to it,
 * with the certificate's title and description on two lines. The side the tooltip opens on is
 * fixed by the row's position.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationCallback
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates.Certificates

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

class CertificatesAdapter(
    private var certificates: List<Certificates>,
    private var communication: CommunicationCallback
) : RecyclerView.Adapter<CertificatesAdapter.ViewHolderCertificates>(){

    /**
     * Set from the parent in each onCreateViewHolder and reused by every bind. Because it is
     * lateinit, reading it before any holder has been created would throw.
     */
    private lateinit var context: Context

    class ViewHolderCertificates(itemView: View): RecyclerView.ViewHolder(itemView){
        private val certificateImage: ImageView = itemView.findViewById(R.id.certificateImageView)

        fun bind(context: Context, certificates: List<Certificates>, communication : CommunicationCallback){
            val certificate = certificates[adapterPosition]
            Glide.with(context).load(certificate.image).into(certificateImage)

            certificateImage.setOnClickListener { view ->
                val position = adapterPosition

                // Positions 0, 3, 6 and 9 open to the right, and 2, 5, 8 and 11 open to the left.
                // Every other position opens below the image.
                val gravity = when (position) {
                    0 -> Tooltip.Gravity.RIGHT
                    2, 11 -> Tooltip.Gravity.LEFT
                    3, 6 -> Tooltip.Gravity.RIGHT
                    5 -> Tooltip.Gravity.LEFT
                    8 -> Tooltip.Gravity.LEFT
                    9 -> Tooltip.Gravity.RIGHT
                    else -> Tooltip.Gravity.BOTTOM
                }

                // The tooltip closes on any touch, and that touch is consumed. Its text joins
                // title and description with a newline, and both must be non-null.
                Tooltip.Builder(context)
                    .anchor(view, 0, 0, false)
                    .maxWidth(350)
                    .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
                    .text(certificate.title!!+"\n"+certificate.description!!)
                    .styleId(R.style.TooltipCenco)
                    .create()
                    .show(view, gravity, false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCertificates {
        context = parent.context

        val layoutInflater = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.layout_item_certificates, parent, false)

        return ViewHolderCertificates(layoutInflater)
    }

    override fun onBindViewHolder(holder: ViewHolderCertificates, position: Int) {
        holder.bind(context, certificates, communication)
    }

    override fun getItemCount(): Int {
        return certificates.size
    }
}
