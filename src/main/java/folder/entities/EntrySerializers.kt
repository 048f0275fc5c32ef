package folder.entities

import kotlinx.serialization.KSerializer

// The plugin-generated serializers of the entry item types, under the names the serializer
// registry (DefaultValueFactory) uses.

object ScoutRouteSerializer : KSerializer<ScoutRoute> by ScoutRoute.serializer()

object CuratedRouteSerializer : KSerializer<CuratedRoute> by CuratedRoute.serializer()

object RecordedTrackSerializer : KSerializer<RecordedTrack> by RecordedTrack.serializer()

object ScoutRouteBuilderSerializer : KSerializer<ScoutRouteBuilder> by ScoutRouteBuilder.serializer()
