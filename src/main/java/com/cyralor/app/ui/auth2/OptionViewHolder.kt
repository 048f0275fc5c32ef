/*
 * Row holder for a string option; the row layout must contain optionText, or construction throws.
 */
package com.cyralor.app.ui.auth2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyralor.app.R

class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val label: TextView = view.findViewById(R.id.optionText)!!
}
