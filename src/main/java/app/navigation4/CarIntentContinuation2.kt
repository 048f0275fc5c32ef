/*
 * Passes the activity's own intent to the navigation handler, then finishes the activity.
 */
package app.navigation4

import com.cyralor.app.car.CarIntentActivity

internal suspend fun handleCarIntent(self: CarIntentActivity) {
    val intent = self.intent
    CarIntentActivity.handleNavigationIntent(self, intent)
    self.finish()
}
