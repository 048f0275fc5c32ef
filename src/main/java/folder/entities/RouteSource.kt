package folder.entities

/** Where the routes of a list come from; an entry list keeps it with the entries it gave. */
interface RouteSource
