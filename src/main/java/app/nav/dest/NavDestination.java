package app.nav.dest;

import android.os.Bundle;

import androidx.lifecycle.Y_2;

import java.util.List;

public interface NavDestination extends RouteProvider {
    List getArguments();

    String getBaseRoute();

    List getDeepLinks();

    RouteTarget invoke(Object obj);

    /**
     * Two overloads build the argument object from different sources.
     */
    Object argsFrom(Bundle bundle);

    Object argsFrom(Y_2 state);
}
