// Stands in for the made-up name `interactionstate.InteractionFlags`: the holder of an indication
// node's interaction bits (focus 1, hover 2, press 4), a Compose internal.
package interactionstate

import java.util.concurrent.atomic.AtomicInteger

class InteractionFlags {
    val flags = AtomicInteger(0)
}
