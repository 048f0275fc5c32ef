// Stands in for Firebase's ComponentRegistrar (firebase-components, not served): the components a library registers.
package com.google.firebase.components

interface ComponentRegistrar {
    val components: List<*>
}
