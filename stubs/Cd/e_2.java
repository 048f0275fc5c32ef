// Stand-in: an entry-point interface of Hilt's activity-retained component under its minified
// name; the code calls none of its members.
package Cd;

public interface e_2 {
}
