// Stand-in: Hilt's ServiceComponent (dagger.hilt.android.components.ServiceComponent) under its minified name.
package Pa;

import dagger.hilt.android.components.ServiceComponent;

public interface V_2 extends ServiceComponent {
}
