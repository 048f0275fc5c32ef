// Stands in for the minified name Q9.c_2: the log SDK's logger core that a w4.b logger holds as b_2
// (no member called).
package Q9

interface c_2
