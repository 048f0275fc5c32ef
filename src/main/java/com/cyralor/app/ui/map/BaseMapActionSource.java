/*
 * Abstract map action that is also a MapActionSource; it declares nothing of its own.
 */
package com.cyralor.app.ui.map;

public abstract class BaseMapActionSource extends BaseMapAction implements MapActionSource {
}
