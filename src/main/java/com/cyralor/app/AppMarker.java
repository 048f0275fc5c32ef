/*
 * Declares an empty interface that has no methods or constants.
 */
package com.cyralor.app;

public interface AppMarker {
}
