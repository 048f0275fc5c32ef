package app.suspend

/**
 * The combined folder groups ArrayCombineContinuation kind 1 emits: the latest group of each combined flow, in the
 * flows' order.
 */
class Congestion<T>(val groups: List<Congestion<T>>)

/** The folder the combined groups hold. */
typealias Folder = folder.entities.Folder
