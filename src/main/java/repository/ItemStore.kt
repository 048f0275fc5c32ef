package repository

// The folder member store SyncContext writes through, under the name the sync definitions use.
typealias ItemStore = SyncRepo
