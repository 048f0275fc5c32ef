package com.cyralor.app.ui.home.view

import app.trail.CarModel
import app.trail.Make
import app.trail.MyGarageItem

// The garage records' fields under the getter names the build widgets call them by.

internal fun MyGarageItem.getPhotoFileName(): String? = photoFileName

internal fun MyGarageItem.getYear(): String? = year

internal fun MyGarageItem.getMake(): String? = make

internal fun MyGarageItem.getModel(): String? = model

internal fun MyGarageItem.getLiftSize(): String? = liftSize

internal fun MyGarageItem.getTireSize(): String? = tireSize

internal fun MyGarageItem.getDescription(): String? = description

internal fun Make.getMakeTitle(): String = title

internal fun CarModel.getModel(): String = title
