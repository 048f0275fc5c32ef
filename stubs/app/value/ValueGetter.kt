// The made-up name app.value.ValueGetter: a function giving a value, as app/flow/state's DerivedFlow reads its value.
package app.value

typealias ValueGetter = () -> Any?
