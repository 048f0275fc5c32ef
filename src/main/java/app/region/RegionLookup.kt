package app.region

/**
 * What the sync module looks up the trails and scout routes of offline folder entries through
 * (OfflineRepoProvider, bound in Koin by ActionLambda kind 18).
 */
interface RegionLookup
