// Stand-in: an entry-point interface of Hilt's singleton component under its minified name; the
// code calls none of its members.
package zd;

public interface a_2 {
}
