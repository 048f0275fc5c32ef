/*
 * Empty interface; it declares no methods, so implementing it adds no obligations.
 */
package com.cyralor.app.ui.map;

public interface MapCallbacks {
}
