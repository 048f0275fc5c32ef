package app.trail;

import java.util.List;

/**
 * A titled list of trails with a status text and shared click handlers for its items.
 */
public interface TrailSummary {
   List getTrails();

   ItemCallbacks getCallbacks();

   String getStatus();

   String getTitle();
}
