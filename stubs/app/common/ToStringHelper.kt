// Stands in for the made-up name `app.common.ToStringHelper` as app/ui2/PaddedItemsContent.kt calls it
// (updateCompositeKeyHash): support.CompositionSupport.
package app.common

typealias ToStringHelper = support.CompositionSupport
