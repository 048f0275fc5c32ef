// Stands in for Gson's annotation com.google.gson.annotations.SerializedName under its minified
// name z8.b (the model files write @z8.b("key")); the typealias hands on to the real annotation.
package z8

typealias b = com.google.gson.annotations.SerializedName
