package repository

// The comment repository the comment use cases hold, under the name the sync definitions use.
typealias SourceRepository = app.data.sync.Repository
