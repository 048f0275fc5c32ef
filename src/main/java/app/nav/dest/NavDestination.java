package app.nav.dest;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavDeepLink;

import java.util.List;

public interface NavDestination extends RouteProvider {
    List<NamedNavArgument> getArguments();

    String getBaseRoute();

    List<NavDeepLink> getDeepLinks();

    RouteTarget invoke(Object obj);

    /**
     * Two overloads build the argument object from different sources.
     */
    Object argsFrom(Bundle bundle);

    Object argsFrom(SavedStateHandle state);
}
