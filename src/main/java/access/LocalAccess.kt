package access

import androidx.compose.runtime.ProvidableCompositionLocal
import app.subscription.LocalIsPremium
import model.Route

/** The user's access to members' content (the paid plan): the same local as app.subscription.LocalIsPremium. */
val LocalAccess: ProvidableCompositionLocal<Boolean> get() = LocalIsPremium

/** Whether the members' parts of [route]'s sheet (its overlay) show: for a user with [access]. */
fun isAccessible(access: Boolean, route: Route): Boolean = access
