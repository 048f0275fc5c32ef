// The folder id type the map's OpenFolder argument names: the app's Id (app.id.Id), serialized by IdV2Serializer.
package ids

typealias FolderId = app.id.Id
