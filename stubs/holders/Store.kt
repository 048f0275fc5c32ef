// Stands in for the store type held in app/support/AppUtils.kt's shared fields; no member of it is called.
package holders

interface Store

interface StoreFactory {
    fun create(): Store
}
