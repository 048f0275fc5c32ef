// Stands in for the minified name `Se.b`: kotlin.uuid.Uuid (the uuid an app.id.Id wraps).
package Se

typealias b = kotlin.uuid.Uuid
