/*
 * Empty marker interface with no methods; BaseViewModel implements it.
 */
package com.cyralor.app;

public interface Marker2 {
}
