/*
 * Empty final subclass of Analytics; it adds no members and inherits all behaviour.
 */
package app.pipeline;

import app.ui.common.Analytics;

public final class PlaceholderContainer extends Analytics {
}
