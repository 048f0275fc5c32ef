// Stand-in: Hilt's FragmentComponent (the fragment component's type) under its minified name; the code calls none of its members.
package Bd;

public interface b extends dagger.hilt.android.components.FragmentComponent {
}
