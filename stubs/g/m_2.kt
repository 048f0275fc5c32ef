// Stands in for the minified name g.m_2: AndroidX's ComponentActivity (the activity a Hilt view model
// factory is made for).
package g

typealias m_2 = androidx.activity.ComponentActivity
