// Stands in for Firebase Sessions' SessionEvent under the minified name `v8.E_2` (Firebase is not served).
package v8

class E_2
