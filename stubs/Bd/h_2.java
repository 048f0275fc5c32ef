// Stand-in: an entry-point interface of Hilt's activity component under its minified name; the code calls none of its members.
package Bd;

public interface h_2 {
}
