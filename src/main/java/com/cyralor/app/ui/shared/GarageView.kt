/*
 * A ConstraintLayout that inflates its layout, finds the RecyclerView inside it and shows garage
 * items in a horizontal list through a ContentAdapter. Callers supply the items with setData. The
 * handlers for adding a new build and for item clicks are stored on the adapter.
 */
package com.cyralor.app.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.offline.adapter.ContentAdapter
import gg.c_2
import app.trail.MyGarageItem

class GarageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private val adapter = ContentAdapter()

    init {
        // attachToRoot is false, so the inflated view is returned and then attached with addView.
        val view = LayoutInflater.from(context).inflate(2131558490, this, false)
        addView(view)
        // If the RecyclerView is missing, construction throws and the message names the resource.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362341)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362341)
            )
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = this@GarageView.adapter
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        c_2.a.a("GarageView #onLayout")
    }

    fun setData(myRigs: List<MyGarageItem>) {
        adapter.items = myRigs as MutableList<app.offline.adapter.ContentItem>
        // The whole list is rebound after each replacement.
        adapter.notifyDataSetChanged()
    }

    fun setOnAddNewBuild(function: () -> Unit) {
        adapter.fragment = function
    }

    fun setOnItemClick(function: (MyGarageItem) -> Unit) {
        adapter.areas = { it: MyGarageItem -> function(it) }
    }
}
