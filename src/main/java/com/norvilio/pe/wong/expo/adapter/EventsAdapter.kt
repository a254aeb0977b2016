/*
 * Feeds a RecyclerView from either a list of stands or a list of agenda events. The choice is made
 * once, through the constructor's viewType, rather than per row. Both holder kinds inflate the
 * same item_event_list layout. They differ in which model they bind and which listener callback a
 * tap on the container fires. onCreateViewHolder stores the parent context, which onBindViewHolder
 * later hands to each holder's bind for image loading, so binding depends on a holder having been
 * created first.
 */
package com.norvilio.pe.wong.expo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.expo.model.Event
import com.norvilio.pe.wong.expo.model.Stand

import de.hdodenhof.circleimageview.CircleImageView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class EventsAdapter(
    private val event: List<Event> = emptyList(),
    private val stand: List<Stand> = emptyList(),
    private val onItemClickListener: OnItemClickListener,
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val STAND_LIST_HOLDER = 1
        const val EVENT_AGENDA_HOLDER = 2
    }

    interface OnItemClickListener {
        fun onItemClick(stand: Stand)
        fun onAgendaClick(event: Event)
    }

    /**
     * Assigned in onCreateViewHolder; being lateinit, reading it before any holder has been
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_event_list, parent, false)

        // Any type other than STAND_LIST_HOLDER yields an agenda holder, not only
        // EVENT_AGENDA_HOLDER.
        return if (viewType == STAND_LIST_HOLDER) {
            ViewHolderStands(view, onItemClickListener)
        } else {
            ViewHolderAgenda(view, onItemClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position is ignored, so every row shares the adapter-wide type. Any constructor value
        // other than 1 maps to EVENT_AGENDA_HOLDER, so 0 and 2 both give 2.
        return if (this.viewType != STAND_LIST_HOLDER) {
            EVENT_AGENDA_HOLDER
        } else {
            STAND_LIST_HOLDER
        }
    }

    /**
     * Example: an event list of size 3 gives 3 whatever stand holds, while an empty event list
     * with 5 stands gives 5. Binding indexes the list picked by viewType, so the counted list and
     * the bound list have to be the same one.
     */
    override fun getItemCount(): Int {
        return if (event.isEmpty()) stand.size else event.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)

        if (itemViewType == STAND_LIST_HOLDER) {
            // The cast matches because onCreateViewHolder and this branch are keyed by the same
            // adapter-wide type.
            val viewHolderStand = holder as ViewHolderStands
            val standItem = stand[position]
            viewHolderStand.bind(standItem, context)
        } else {
            val viewHolderEvent = holder as ViewHolderAgenda
            val eventItem = event[position]
            viewHolderEvent.bind(eventItem, context)
        }
    }

    class ViewHolderStands(itemView: View, private val onItemClickListener: OnItemClickListener) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.text_title_event)
        private val detail: TextView = itemView.findViewById(R.id.text_detail_event)
        private val container: ConstraintLayout = itemView.findViewById(R.id.container)
        private val image: ImageView = itemView.findViewById(R.id.image_event)
        private val eventTime : TextView = itemView.findViewById(R.id.text_event_hours)

        fun bind(standData: Stand, context: Context) {
            title.text = standData.title
            // getProperty returns a nullable String; the non-null assertion below throws if the
            // property is unset.
            val newLine = System.getProperty("line.separator")
            // Turn literal "\n" sequences from the backend into real line breaks
            val descriptionReplace = standData.description.replace("\\n", newLine!!)
            detail.text = descriptionReplace
            image.loadImage(context, standData.logoImage)

            container.setOnClickListener {
                onItemClickListener.onItemClick(standData)
            }
        }
    }

    class ViewHolderAgenda(itemView: View, private val onItemClickListener: OnItemClickListener) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.text_title_event)
        private val detail: TextView = itemView.findViewById(R.id.text_detail_event)
        private val container: ConstraintLayout = itemView.findViewById(R.id.container)
        private val image: CircleImageView = itemView.findViewById(R.id.image_event)
        private val eventTime : TextView = itemView.findViewById(R.id.text_event_hours)

        fun bind(eventData: Event, context: Context) {
            title.text = eventData.title
            val newLine = System.getProperty("line.separator")
            // Turn literal "\n" sequences from the backend into real line breaks
            val descriptionReplace = eventData.description.replace("\\n", newLine!!)
            detail.text = descriptionReplace
            // A null logo is passed on as an empty string, since loadImage takes a non-null value
            // here.
            image.loadImage(context, eventData.logoImage ?: "")

            // The time line is made visible here on every bind; the stand holder never touches
            // this view.
            eventTime.visibility = View.VISIBLE
            // Each side comes from its own parse, so one failed time leaves only that half empty,
            // as in " - 10:30".
            eventTime.text = "${getStartHour(eventData)} - ${getFinalHour(eventData)}"

            container.setOnClickListener {
                onItemClickListener.onAgendaClick(eventData)
            }
        }

        /**
         * Parses startTime with the pattern above and reformats it as hours and minutes. A
         * ParseException is printed and turned into an empty string, so a malformed time does not
         * abort the bind.
         */
        private fun getStartHour(event: Event): String {
            val sdf = SimpleDateFormat("yyy-mm-dd HH:mm")
            val parseString = event.startTime
            return try {
                val dateInitial: Date? = sdf.parse(parseString)
                SimpleDateFormat("HH:mm").format(dateInitial)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Same steps as getStartHour, applied to endTime.
         */
        private fun getFinalHour(event: Event): String {
            val sdf = SimpleDateFormat("yyy-mm-dd HH:mm")
            val parseString = event.endTime
            return try {
                val dateFinal: Date? = sdf.parse(parseString)
                SimpleDateFormat("HH:mm").format(dateFinal)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        }
    }

}
