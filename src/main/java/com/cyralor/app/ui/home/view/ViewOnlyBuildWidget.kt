/*
 * Shows a saved build read-only: hero photo, a year/make/model title, lift, tire size and
 * description, all taken from one MyGarageItem passed to setData. The item is kept so that the
 * edit button's callback receives the one currently shown.
 */
package com.cyralor.app.ui.home.view

import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import coil.load
import com.cyralor.app.R
import app.trail.MyGarageItem
import logging.AppLog
import viewbinding.ViewOnlyCurrentBuildWidgetLayoutBinding

class ViewOnlyBuildWidget(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0) {
    companion object {
        const val UNUSED_INDEX = 0
    }

    private var buildInfo: MyGarageItem? = null

    private val binding: ViewOnlyCurrentBuildWidgetLayoutBinding
    private val heroImage: ImageView
    private val editButton: Button

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_only_current_build_widget_layout, this, false)
        addView(view)
        binding = ViewOnlyCurrentBuildWidgetLayoutBinding.bind(view)
        heroImage = binding.heroImage
        editButton = binding.editButton
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        AppLog.logger.debug("ViewOnlyBuildWidget #onLayout")
    }

    fun setData(buildInfo: MyGarageItem) {
        this.buildInfo = buildInfo
        val photo = buildInfo.getPhotoFileName()
        val errorImage = R.drawable.no_photo_placeholder
        // A null photo name shows the fallback drawable, and a failed load shows the error
        // drawable.
        heroImage.load(photo) {
            fallback(errorImage)
            error(errorImage)
            placeholder(errorImage)
        }
        binding.makeName.text = "${buildInfo.getYear()} ${buildInfo.getMake()} ${buildInfo.getModel()}"
        binding.liftAndTires.text = "Lift: ${buildInfo.getLiftSize()}"
        binding.tireSize.text = "Tires: ${buildInfo.getTireSize()}"

        // Without a description, the name view keeps whatever text it had before.
        with(buildInfo.getDescription()) {
            if (this != null) {
                binding.name.text = this
            }
        }
    }

    /**
     * Clicks before setData do nothing, because buildInfo is still null.
     */
    fun setOnEditButtonClick(function: (MyGarageItem) -> Unit) {
        editButton.setOnClickListener { buildInfo?.also(function) }
    }

    /**
     * Replaces any earlier click listener on the hero image.
     */
    fun setOnHeroPhotoClick(function: () -> Unit) {
        heroImage.setOnClickListener { function() }
    }
}
