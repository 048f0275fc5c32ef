/*
 * Exposes a trail repository and serves as a RegionLookup.
 */
package app.offline3

import app.billing.TrailRepository
import app.region.RegionLookup

class OfflineRepoProvider(val repo: TrailRepository) : RegionLookup
