/*
 * Supplies the click and long-click handlers for items as raw Function1 values, so neither the
 * argument type nor the result type is fixed here.
 */
package app.trail;

import kotlin.jvm.functions.Function1;

public interface ItemCallbacks {
   Function1 getOnItemClick();

   Function1 getOnItemLongClick();
}
