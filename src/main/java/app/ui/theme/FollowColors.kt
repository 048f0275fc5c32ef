package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The Follow button's container: the review list's primary button colour (AppColors.buttonContainer). */
val FollowButtonColor: Color = Color(app.theme.AppColors.buttonContainer.toULong())
