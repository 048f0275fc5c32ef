package theme

import androidx.compose.ui.graphics.Color

/** Sheet behind the onboarding pages. */
val OnboardingBackground = Color(0xFF1B1B1B)

/** Text and icons on the onboarding sheet. */
val OnboardingForeground = Color.White

/** Page indicator dots other than the current page's. */
val OnboardingIndicatorInactive = Color(0x66FFFFFF)

/** Border and fill of the upvote button (the app's winter forest green). */
val UpvoteAccent = Color(0xFF2E5E4E)
