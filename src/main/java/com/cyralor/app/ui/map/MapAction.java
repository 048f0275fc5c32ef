/*
 * Marker interface: a MapAction is a MapIntent and adds no members.
 */
package com.cyralor.app.ui.map;

public interface MapAction extends MapIntent {
}
