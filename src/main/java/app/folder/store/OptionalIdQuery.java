package app.folder.store;

import app.id.Id;

/**
 * A query by an id that may be absent (StatementLambda kinds 25 and 26): kind 26 binds NULL for a
 * missing id, kind 25 expects one. Declared in Java so the id reads as the platform type both use.
 */
public interface OptionalIdQuery {
    Id getId();
}
