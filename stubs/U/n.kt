// Stands in for the minified Compose name U.n: the element type of a p0.d_2 vector (no member called).
package U

interface n
