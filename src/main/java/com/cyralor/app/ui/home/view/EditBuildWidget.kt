/*
 * Provides a form for entering a vehicle build, with dropdowns for year, make, model, lift and
 * tire size, a description field and a photo area. Item-click and text listeners write each choice
 * into the data map. getData checks that map through getMissingFields before handing it out.
 * Callers fill the make, model, lift and tire lists through the setters, and must call
 * setOnMakeSelected, because only that call gives the make dropdown a listener. setEditMode
 * switches to editing an existing item; after it, setPhoto writes to editData instead of data.
 */
package com.cyralor.app.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import coil.load
import com.google.android.material.textfield.TextInputEditText
import com.cyralor.app.R
import databinding.EditCurrentBuildWidgetLayoutBinding
import app.trail.CarModel
import app.trail.Make
import app.trail.MyGarageItem
import logging.AppLog
import java.io.File

class EditBuildWidget(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0) {
    companion object {
        const val UNUSED_INDEX = 0
    }

    private val binding: EditCurrentBuildWidgetLayoutBinding
    private val yearSelector: AutoCompleteTextView
    private val makeSelector: AutoCompleteTextView
    private val modelSelector: AutoCompleteTextView
    private val liftSelector: AutoCompleteTextView
    private val tireSelector: AutoCompleteTextView
    private val descriptionText: TextInputEditText

    /**
     * Years run newest first, from 2023 down to 1900, which gives 124 entries.
     */
    val years = (2023 downTo 1900).map { it.toString() } as ArrayList<String>
    val tireSizes = ArrayList<String>()
    val liftSizes = ArrayList<String>()
    /**
     * Kept in the same order as the titles in makeAdapter, so a dropdown position indexes straight
     * into this list; setMakes refills both together to keep them aligned.
     */
    val makes = ArrayList<Make>()
    val models = ArrayList<CarModel>()

    private val makeAdapter: ArrayAdapter<String>
    private val modelAdapter: ArrayAdapter<String>
    private val tireAdapter: ArrayAdapter<String>
    private val liftAdapter: ArrayAdapter<String>

    /**
     * Set by setEditMode and never reset in this class; setPhoto reads it to decide whether the
     * path goes into editData or data.
     */
    var editMode: Boolean = false
    /**
     * Form values by key, in insertion order. Values are Strings except "make", which holds the
     * Make object, hence the Any type.
     */
    private val data = LinkedHashMap<String, Any>()
    /**
     * Filled only with "photo", by setPhoto while editMode is set.
     */
    private val editData = LinkedHashMap<String, String>()

    var onCloseButtonClick: (() -> Unit)? = null
    var onPhotoSelectClick: (() -> Unit)? = null

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes
        // this ConstraintLayout's child.
        val view = LayoutInflater.from(context).inflate(R.layout.edit_current_build_widget_layout, this, false)
        addView(view)
        binding = EditCurrentBuildWidgetLayoutBinding.bind(view)

        yearSelector = binding.yearSelector
        makeSelector = binding.makeSelector
        modelSelector = binding.modelSelector
        liftSelector = binding.liftSelector
        tireSelector = binding.tireSelector
        descriptionText = binding.descriptionText

        // The year list is fixed, while the make and model adapters start empty until setMakes and
        // setModels fill them.
        val yearAdapter = ArrayAdapter(context, R.layout.list_item_dropdown, years)
        makeAdapter = ArrayAdapter(context, R.layout.list_item_dropdown, ArrayList())
        modelAdapter = ArrayAdapter(context, R.layout.list_item_dropdown, ArrayList())
        tireAdapter = ArrayAdapter(context, R.layout.list_item_dropdown, tireSizes)
        liftAdapter = ArrayAdapter(context, R.layout.list_item_dropdown, liftSizes)

        yearSelector.setAdapter(yearAdapter)
        makeSelector.setAdapter(makeAdapter)
        modelSelector.setAdapter(modelAdapter)
        liftSelector.setAdapter(liftAdapter)
        tireSelector.setAdapter(tireAdapter)

        // set listeners.
        yearSelector.setOnItemClickListener { _, _, position, _ ->
            data["year"] = yearAdapter.getItem(position)!!
        }
        // Years have no unused entry; in the other selectors a click at UNUSED_INDEX (position 0) writes nothing.
        modelSelector.setOnItemClickListener { _, _, position, _ ->
            if (position != UNUSED_INDEX) {
                data["model"] = modelAdapter.getItem(position)!!
            }
        }
        liftSelector.setOnItemClickListener { _, _, position, _ ->
            if (position != UNUSED_INDEX) {
                data["lift"] = liftAdapter.getItem(position)!!
            }
        }
        tireSelector.setOnItemClickListener { _, _, position, _ ->
            if (position != UNUSED_INDEX) {
                data["tire"] = tireAdapter.getItem(position)!!
            }
        }

        // Fires on every text change, including the setText in setEditMode, so a prefilled
        // description also lands in data.
        descriptionText.addTextChangedListener {
            data["description"] = descriptionText.text.toString()
        }

        binding.noPhotoPlaceholder.setOnClickListener {
            onPhotoSelectClick?.invoke()
        }
        binding.heroImage.setOnClickListener {
            onCloseButtonClick?.invoke()
        }
    }

    /**
     * Throws unless all required keys are present. On success it returns the internal map itself,
     * so later selections still change what the caller holds.
     */
    @Throws(Exception::class)
    fun getData(): Map<String, Any> {
        val missing = getMissingFields()
        if (missing.isNotEmpty()) {
            throw Exception("Missing those required fields: ${missing.keys.joinToString(", ")}")
        }
        return data
    }

    fun getEditData(): Map<String, String> {
        return editData
    }

    // Maps each missing required field to its message.
    fun getMissingFields(): Map<String, String> {
        val requiredFields = listOf("year", "make", "model", "lift", "tire")
        // With only year and make chosen, the else branch yields model, lift and tire in check
        // order, and getData reports "Missing those required fields: model, lift, tire".
        return if (data.keys.containsAll(requiredFields)) {
            emptyMap()
        } else {
            mutableMapOf<String, String>().apply {
                if (!data.keys.contains("year")) {
                    put("year", "Missing year")
                }
                if (!data.keys.contains("make")) {
                    put("make", "Missing make")
                }
                if (!data.keys.contains("model")) {
                    put("model", "Missing model")
                }
                if (!data.keys.contains("lift")) {
                    put("lift", "Missing lift")
                }
                if (!data.keys.contains("tire")) {
                    put("tire", "Missing tire size")
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Logs once per layout pass.
        AppLog.logger.debug("EditBuildWidget #onLayout")
    }

    /**
     * Hides the year, make and model menus and prefills description, tire and lift from the item;
     * a null getter leaves its field untouched. setText with filter false keeps the dropdown from
     * filtering and does not fire the item-click listeners, so this call writes no lift or tire
     * entry into data.
     */
    fun setEditMode(myGarageItem: MyGarageItem) {
        editMode = true
        binding.noPhotoPlaceholder.isVisible = false
        binding.photoHeroGroup.isVisible = true

        with(myGarageItem.getPhotoFileName()) {
            if(this != null) {
                // Loaded without the placeholder and error images that setPhoto sets.
                binding.heroImage.load(this)
            }
        }

        with(myGarageItem.getDescription()) {
            if (this != null) {
                binding.descriptionText.setText(this)
            }
        }

        with(myGarageItem.getTireSize()) {
            if (this != null) {
                tireSelector.setText(this, false)
            }
        }

        with(myGarageItem.getLiftSize()) {
            if (this != null) {
                liftSelector.setText(this, false)
            }
        }

        binding.yearMenu.isGone = true
        binding.makeMenu.isGone = true
        binding.modelMenu.isGone = true
    }

    fun setLiftSizes(liftSizes: List<String>) {
        liftAdapter.clear()
        liftAdapter.addAll(liftSizes)
    }

    fun setMakes(makes: List<Make>) {
        this.makes.clear()
        this.makes.addAll(makes)
        makeAdapter.clear()
        makeAdapter.addAll(makes.map { it.getMakeTitle() })
    }

    fun setModels(models: List<CarModel>) {
        this.models.clear()
        this.models.addAll(models)
        modelAdapter.clear()
        modelAdapter.addAll(models.map { it.getModel() })
    }

    /**
     * Replaces the make listener. Each click past position 0 stores the Make object under "make"
     * and then passes it to the callback.
     */
    fun setOnMakeSelected(function: (Make) -> Unit) {
        makeSelector.setOnItemClickListener { _, _, position, _ ->
            if (position != UNUSED_INDEX) {
                data["make"] = makes[position]
                function(makes[position])
            }
        }
    }

    fun setPhoto(path: String?) {
        // A null or empty path shows the placeholder and changes neither map, so an earlier
        // "photo" entry stays.
        if (path.isNullOrEmpty()) {
            binding.noPhotoPlaceholder.isVisible = true
            binding.photoHeroGroup.isVisible = false
        } else {
            AppLog.logger.tag("EditBuildWidget")
            AppLog.logger.debug("set Photo $path")
            if (editMode) {
                editData["photo"] = path
            } else {
                data["photo"] = path
            }
            binding.noPhotoPlaceholder.isVisible = false
            binding.photoHeroGroup.isVisible = true
            // Any path starting with "http", which includes "https", is loaded as a URL string.
            // Anything else is treated as a local path; for example, "/data/photo.jpg" is wrapped
            // in a File.
            if (path.startsWith("https") || path.startsWith("http")) {
                binding.heroImage.load(path) {
                    placeholder(R.drawable.no_photo_placeholder)
                    fallback(R.drawable.no_photo_placeholder)
                    error(R.drawable.no_photo_placeholder)
                }
            } else {
                val file = File(path)
                binding.heroImage.load(file) {
                    placeholder(R.drawable.no_photo_placeholder)
                    fallback(R.drawable.no_photo_placeholder)
                    error(R.drawable.no_photo_placeholder)
                }
            }
        }

    }

    fun setTireSizes(tireSize: List<String>) {
        tireAdapter.clear()
        tireAdapter.addAll(tireSize)
    }
}
