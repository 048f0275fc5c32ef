// Stands in for the minified name Ra.j_2: Crashlytics' settings provider (no member called).
package Ra

interface j_2
