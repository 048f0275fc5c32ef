// Stand-in: Hilt's GeneratedComponent marker under its minified name.
package Ed;

import dagger.hilt.internal.GeneratedComponent;

public interface a_2 extends GeneratedComponent {
}
