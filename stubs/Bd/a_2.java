// Stand-in: Hilt's ActivityComponent (the activity component's type) under its minified name; the code calls none of its members.
package Bd;

public interface a_2 extends dagger.hilt.android.components.ActivityComponent {
}
