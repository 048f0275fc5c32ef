// Stands in for emoji2's BackgroundDefaultLoader (private in EmojiCompatInitializer) under the minified name
// `a6.b`: a = its context.
package a6

import android.content.Context

class b(@JvmField val a: Context)
