package com.cyralor.app;

/**
 * Marker implemented by the Map and Offline tabs.
 */
public interface MapCapable {
}
