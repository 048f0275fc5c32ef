package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import material.titleStyle as typographyTitleStyle

/** The frame and tint of the offline notice (FolderDetailsKt.OfflineMessage). */
val NoticeColor = Color(0xFFE5A50A)

/** A screen title's style: the typography's title style. */
val Typography.titleStyle: TextStyle get() = typographyTitleStyle
