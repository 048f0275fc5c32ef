package app.choices.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One onboarding page of a choice: its picture, its title and the line under the title.
 */
data class ChoiceItem(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
)
