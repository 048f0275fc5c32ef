// Stands in for androidx.browser's CustomTabsIntent (not served) under the made-up name tabs.TabIntent:
// the intent that opens a page in a browser tab.
package tabs

import android.content.Intent

class TabIntent(@JvmField val intent: Intent)
