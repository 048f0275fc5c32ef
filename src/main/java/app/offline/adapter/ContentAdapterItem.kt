/*
 * Wraps one OfflineArea as a list row bound by AreaViewHolder.
 */
package app.offline.adapter

import app.trail.OfflineArea

data class ContentAdapterItem(val area: OfflineArea) : ContentItem
