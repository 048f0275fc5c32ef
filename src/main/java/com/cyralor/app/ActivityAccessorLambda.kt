/*
 * Returns the activity's view model provider factory for switchId 0, its view model store for 1,
 * and its default creation extras for any other id.
 */
package com.cyralor.app

class ActivityAccessorLambda(
    @JvmField val activity: MainActivity,
    @JvmField val switchId: Int,
) : () -> Any? {
    override operator fun invoke(): Any? =
        when (switchId) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }
            1 -> {
                activity.viewModelStore
            }
            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
}
