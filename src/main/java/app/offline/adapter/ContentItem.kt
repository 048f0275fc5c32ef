package app.offline.adapter

/** One row of the offline areas list (ContentAdapter mode 0): a header, a placeholder or an area. */
interface ContentItem
