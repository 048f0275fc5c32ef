// Stands in for ViewPager2's PageAwareAccessibilityProvider (private in the library) under the minified name
// `D3.f_2`: d = its ViewPager2.
package D3

import androidx.viewpager2.widget.ViewPager2

class f_2(@JvmField val d: ViewPager2)
