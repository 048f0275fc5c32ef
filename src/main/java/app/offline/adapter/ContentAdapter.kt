/*
 * Feeds a RecyclerView in one of two modes, fixed by the constructor. Mode 0 shows headers,
 * placeholders and offline areas, and uses layout resource ids as view types so onCreateViewHolder
 * can inflate the type directly. Mode 1 shows garage items followed by one add footer. Area rows
 * get click and long-click listeners that call back into the fragment, and those listeners ask
 * hasMixedStatus before downloading.
 */
package app.offline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.AddItemClickListener
import app.holders.ContainerHolder
import app.holders.MediaItemHolder
import app.listeners.ItemClickListener
import app.trail.MyGarageItem
import app.trail.OfflineArea
import app.views.PlaceholderViewHolder
import coil.load
import com.cyralor.app.R
import com.cyralor.app.ui.offline.OfflineAreasFragment

class ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

  lateinit var items: MutableList<ContentItem>
  /**
   * Typed Any, but hasMixedStatus casts it to ArrayList<OfflineArea>, so assigning any other list
   * type fails there.
   */
  lateinit var areas: Any
  /**
   * Cast to OfflineAreasFragment? when area rows are bound. If it is null, the area listeners do
   * nothing beyond hiding the hint.
   */
  var fragment: Any? = null
  private val mode: Int

  /**
   * Mode 0 starts with empty items and areas, so counting and binding work right away.
   */
  internal constructor(useMaps: Boolean) {
    mode = 0
    items = mutableListOf()
    areas = ArrayList<OfflineArea>()
  }

  /**
   * Mode 1 leaves items and areas unset, so items must be assigned before the first getItemCount,
   * or Kotlin throws on the uninitialized lateinit.
   */
  internal constructor() {
    mode = 1
  }

  override fun getItemCount(): Int {
    when (mode) {
      0 -> {
        return items.size
      }
      else -> {
        // For example, 3 garage items give a count of 4, and position 3 is the add footer.
        var count = items.size
        // Increment for the footer item
        ++count
        return count
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    when (mode) {
      0 -> {
        val item = items.get(position)
        return when {
          item is HeaderItem ->
            R.layout.item_collection_header
          item is SuspendAction ->
            R.layout.item_placeholder
          item is ContentAdapterItem ->
            R.layout.item_area
          else -> -1
        }
      }
      else -> {
        return when (position) {
          // Only the position one past the last item is the footer, type 2. Every real item is
          // type 1.
          items.size ->
            // Return the footer item view type
            2
          else -> 1
        }
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (mode) {
      0 -> {
        val item = items.get(position)
        when {
          holder is HeaderViewHolder -> {
            // If the holder type and the item type disagree, the row is left unbound rather than
            // cast wrongly.
            val headerItem = if (item is HeaderItem) item else null
            headerItem?.let {
              val headerHolder = holder as HeaderViewHolder
              headerHolder.labelText.text = headerHolder.itemView.context.getString(headerItem.labelRes)
            }
          }
          holder is AreaViewHolder -> {
            val areaItem = if (item is ContentAdapterItem) item else null
            areaItem?.let {
              val areaHolder = holder as AreaViewHolder
              val fragment = this.fragment as OfflineAreasFragment?
              val area = areaItem.area
              areaHolder.nameText.text = area.title
              areaHolder.areaSizeText.text = String.format(
                areaHolder.itemView.context.getString(
                  R.string.results_area_size
                ),
                area.trailCount
              )
              areaHolder.countText.text =
                String.format(
                  areaHolder.itemView.context.getString(
                    R.string.results_trail_count
                  ),
                  area.scoutRouteCount
                )

              // A valid progress state shows download status. Otherwise the row shows only the
              // hint and routes taps to ItemClickListener.
              val isStateDefined = area.isProgressValid
              val itemView = areaHolder.itemView
              val downloadText = areaHolder.actionText
              val hintText = areaHolder.hintText
              val statusText = areaHolder.statusText
              if (isStateDefined) {
                hintText.visibility = View.GONE
                if (!area.isProgressComplete) {
                  statusText.visibility = View.GONE
                  areaHolder.progressBarView.visibility = View.VISIBLE
                  downloadText.visibility = View.GONE
                  // A null progress makes the bar indeterminate. Otherwise a fraction is scaled to
                  // percent, so 0.42 becomes 42.
                  areaHolder.progressBarView.isIndeterminate = area.progress == null
                  if (area.progress != null) areaHolder.progressBarView.progress =
                    (100 * area.progress!!.toFloat()).toInt()
                } else {
                  statusText.visibility = View.VISIBLE
                  areaHolder.progressBarView.visibility = View.GONE
                }
                if (!area.selected || !area.isProgressComplete) {
                  // setOnClickListener makes the view clickable, so setClickable(false) must come
                  // after it to keep the row inert.
                  itemView.setOnClickListener(ListDividers())
                  itemView.setClickable(false)
                } else {
                  // Selected, completed rows override the status shown above and show only the
                  // download action.
                  areaHolder.progressBarView.visibility = View.GONE
                  hintText.visibility = View.GONE
                  statusText.visibility = View.GONE
                  downloadText.visibility = View.VISIBLE
                  itemView.setOnClickListener(
                    AreaDownloadClickListener(
                      fragment,
                      area,
                      areaHolder
                    )
                  )
                }
                itemView.setOnLongClickListener(AreaLongClickListener(fragment, area))
              } else {
                areaHolder.progressBarView.visibility = View.GONE
                statusText.visibility = View.GONE
                downloadText.visibility = View.GONE
                hintText.visibility = View.VISIBLE
                // setOnLongClickListener re-enables long clicks, so the disable call has to follow
                // it.
                itemView.setOnLongClickListener(AuthNavigator())
                itemView.setLongClickable(false)
                itemView.setOnClickListener(
                  ItemClickListener(
                    1, fragment,
                    area
                  )
                )
              }
            }
          }
        }
      }
      else -> {
        // The footer passes the adapter itself with action code 7, so the add listener can act on
        // this adapter.
        if (getItemViewType(position) == 2) {
          val addHolder = holder as ContainerHolder
          val listener = AddItemClickListener(this, 7)
          addHolder.container.setOnClickListener(listener)
        } else {
          val mediaHolder = holder as MediaItemHolder
          val mediaItem = items[position] as MyGarageItem
          // Fields are joined with spaces: year 2019, make A and model B give "2019 A B".
          mediaHolder.label.text = "${mediaItem.year} ${mediaItem.make} ${mediaItem.model}"
          val listener = ItemClickListener(2, this, mediaItem)
          mediaHolder.container.setOnClickListener(listener)
          // With no photo file name, the icon is not touched at all.
          if (!mediaItem.photoFileName.isNullOrEmpty()) {
            mediaHolder.icon.load(mediaItem.photoFileName) {
              placeholder(R.drawable.ic_add_white_24dp)
              error(R.drawable.ic_image_error)
              fallback(R.drawable.ic_add_white_24dp)
            }
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    when (mode) {
      0 -> {
        val view = LayoutInflater.from(parent.context)
          .inflate(viewType, parent, false)
        return when {
          viewType == R.layout.item_collection_header -> HeaderViewHolder(view)
          viewType == R.layout.item_placeholder -> PlaceholderViewHolder(view)
          viewType == R.layout.item_area -> AreaViewHolder(view)
          else -> PlaceholderViewHolder(view)
        }
      }
      else -> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
          // Type 1 inflates an album row. Any other type, including the footer's 2, inflates the
          // add row.
          1 -> {
            val mediaView = inflater.inflate(R.layout.item_album, parent, false)
            MediaItemHolder(mediaView)
          }
          else -> {
            val addView = inflater.inflate(R.layout.item_add, parent, false)
            ContainerHolder(addView)
          }
        }
      }
    }
  }

  /**
   * Compares how many areas are complete with how many have a valid progress state. For example, 3
   * valid and 2 complete give true. A null areas counts 0 and 0, which gives false.
   */
  fun hasMixedStatus(): Boolean {
    val numSelected: Int = (areas as ArrayList<OfflineArea>?)?.count { it.isProgressComplete }?: 0
    val numDownloaded: Int = (areas as ArrayList<OfflineArea>?)?.count { it.isProgressValid }?: 0
    return (numSelected != numDownloaded)
  }
}
