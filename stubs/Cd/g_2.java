// Stand-in: an entry-point interface of Hilt's activity component under its minified name (the
// fragment component manager reaches the activity component through it); the code calls none of
// its members.
package Cd;

public interface g_2 {
}
