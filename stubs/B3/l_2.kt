// Stands in for the minified name B3.l_2: a route fetcher holding its listeners (b, a
// CopyOnWriteArrayList of E9.m_2).
package B3

import java.util.concurrent.CopyOnWriteArrayList

class l_2 {
    @JvmField val b: Any = CopyOnWriteArrayList<E9.m_2>()
}
