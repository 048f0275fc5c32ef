package app.navigation2

import kotlin.reflect.KClass

/** The destination class a result comes back from (NavResultKey's and NavDeepLinkHandler's i_2). */
typealias ResultOriginType = KClass<*>
