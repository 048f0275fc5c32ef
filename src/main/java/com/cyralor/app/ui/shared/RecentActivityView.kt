/*
 * A ConstraintLayout that shows recent activity in a horizontal RecyclerView, or an empty-state
 * layout with an explore button when there is none. The AppMode attribute read at construction
 * sets the adapter's mode, and a nonzero value also hides the empty layout at first. setData
 * switches between the two views and reloads the adapter.
 */
package com.cyralor.app.ui.shared

import app.adapter.ModeAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.cyralor.app.ThemeAttrs
import com.cyralor.app.models.RecentActivity
import app.core.MultiPurposeHolder
import gg.c_2
import holders.ModeConstants

class RecentActivityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Later code casts primary to the empty-state LinearLayout and secondary to the RecyclerView.
     */
    private val binding: MultiPurposeHolder

    private val activityAdapter: ModeAdapter

    /**
     * Read at click time rather than captured in init, so it can be assigned after construction;
     * null makes a click do nothing.
     */
    var onExploreButtonClick: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(2131558593, this, false)
        addView(view)
        // Each lookup throws NullPointerException naming the resource, so construction fails if
        // any of the three views is missing.
        val emptyLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362079)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362079)
            )
        val exploreButton = ViewBindings.findChildViewById<Button>(view, 2131362092)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362092)
            )
        val recentActivityRcv = ViewBindings.findChildViewById<RecyclerView>(view, 2131362451)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362451)
            )
        binding = MultiPurposeHolder(emptyLayout, exploreButton, recentActivityRcv)

        // getInteger(0, 0) reads the first AppMode attribute and gives 0 when it is unset.
        var appMode: Int
        context
            .theme
            .obtainStyledAttributes(attrs, ThemeAttrs.AppMode, 0, 0).apply {
                try {
                    appMode = getInteger(0, 0)
                } finally {
                    // The finally block makes sure the TypedArray is released even if reading it
                    // throws.
                    recycle()
                }
            }

        // For example, AppMode 0 or unset gives MODE_PRIVATE, and any other value, such as 1,
        // gives MODE_PUBLIC.
        val requiredMode = if (appMode == 0) ModeConstants.MODE_PRIVATE
        else ModeConstants.MODE_PUBLIC
        activityAdapter = ModeAdapter(requiredMode)
        with(binding.secondary as RecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = activityAdapter
        }
        exploreButton.setOnClickListener { onExploreButtonClick?.invoke() }
        // This hides the layout only at construction; a later setData with an empty list shows it
        // again in any mode.
        if (appMode != 0) (binding.primary as LinearLayout).visibility = GONE
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        c_2.a.a("RecentActivityView #onLayout")
    }

    fun setData(data: List<RecentActivity>)  {
        // An empty list leaves the adapter's previous items in place and just hides the list.
        if (data.isEmpty()) {
            (binding.primary as LinearLayout).visibility = VISIBLE
            (binding.secondary as RecyclerView).visibility = GONE

        } else {
            (binding.primary as LinearLayout).visibility = GONE
            (binding.secondary as RecyclerView).visibility = VISIBLE
            // The items are replaced first, then notifyDataSetChanged rebinds every row.
            activityAdapter.items = data
            activityAdapter.notifyDataSetChanged()
        }
    }
}
