/*
 * Lists one-line options and highlights the last one tapped. The secondary constructor picks the
 * mode: StateInfo rows use TextViewHolder and tag each row with its entry, while string rows use
 * OptionViewHolder. Data and callback are stored untyped and cast back according to kind. A tap
 * finds the row's index, asks for the old and new rows to be rebound so their colours swap, and
 * then reports the choice.
 */
package com.cyralor.app.ui.auth2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyralor.app.R
import app.common2.StateInfo

class SelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holds an Array<StateInfo> when kind is 0 and an Array<String> otherwise; every cast below
   * depends on this pairing.
   */
  private val items: Any
  private val onItemSelected: Any
  /**
   * Starts at NO_POSITION (-1), so nothing is highlighted until the first tap.
   */
  private var selectedPosition = RecyclerView.NO_POSITION
  private val kind: Int

  constructor(
      dataSet: Array<StateInfo>,
      onStateSelected: (StateInfo) -> Unit
  ) {
    this.kind = 0
    this.items = dataSet as Any
    this.onItemSelected = onStateSelected as Any
  }

  constructor(
      dataSet: Array<String>,
      onItemSelected: (String) -> Unit
  ) {
    this.kind = 1
    this.items = dataSet as Any
    this.onItemSelected = onItemSelected as Any
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (kind) {
      0 -> {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.rv_auth2_option, viewGroup, false)
        TextViewHolder(view).apply {
          titleView.setOnClickListener { clicked ->
            val info = clicked.tag as StateInfo
            @Suppress("UNCHECKED_CAST")
            val position = (items as Array<StateInfo>).indexOf(info)
            if (position != RecyclerView.NO_POSITION) {
              notifyItemChanged(selectedPosition)
              selectedPosition = position
              notifyItemChanged(selectedPosition)
            }
            @Suppress("UNCHECKED_CAST")
            (onItemSelected as (StateInfo) -> Unit).invoke(info)
          }
        }
      }
      else -> {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.rv_auth2_option, viewGroup, false)
        OptionViewHolder(view).apply {
          label.setOnClickListener { clicked ->
            val text = (clicked as TextView).text.toString()
            @Suppress("UNCHECKED_CAST")
            val position = (items as Array<String>).indexOf(text)
            if (position != RecyclerView.NO_POSITION) {
              notifyItemChanged(selectedPosition)
              selectedPosition = position
              notifyItemChanged(selectedPosition)
            }
            @Suppress("UNCHECKED_CAST")
            (onItemSelected as (String) -> Unit).invoke(text)
          }
        }
      }
    }
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    when (kind) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val array = items as Array<StateInfo>
        val holder = viewHolder as TextViewHolder
        val info = array[position]
        val title = info.title
        holder.titleView.apply {
          text = title
          tag = info
          val selected = selectedPosition
          // The row is green only when the stored selection is a valid index equal to this
          // position; all other rows are set back to monochrome, because recycled views keep old
          // colours.
          if (selected > RecyclerView.NO_POSITION && selected < array.size && selected == position) {
            setTextColor(context.getColor(R.color.winter_forest_green))
          } else {
            setTextColor(context.getColor(R.color.monochrome))
          }
        }
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val array = items as Array<String>
        val holder = viewHolder as OptionViewHolder
        val label = array[position]
        holder.label.apply {
          text = label
          val selected = selectedPosition
          if (selected > RecyclerView.NO_POSITION && selected < array.size && selected == position) {
            setTextColor(context.getColor(R.color.winter_forest_green))
          } else {
            setTextColor(context.getColor(R.color.monochrome))
          }
        }
      }
    }
  }

  /**
   * The count is the array length for either kind, so an empty array shows no rows.
   */
  override fun getItemCount(): Int {
    return when (kind) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        (items as Array<StateInfo>).size
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        (items as Array<String>).size
      }
    }
  }

}
