// Stand-in: Hilt's ViewModelComponent (the view model component's type) under its minified name; the code calls none of its members.
package Bd;

public interface f_2 extends dagger.hilt.android.components.ViewModelComponent {
}
