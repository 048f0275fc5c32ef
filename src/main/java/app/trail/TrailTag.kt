package app.trail

/** A trail category chip, under the name the tag rows use (app.links.CommentListContent kind 0). */
typealias TrailTag = RouteTag
