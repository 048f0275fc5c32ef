package app.loadstate

/**
 * A section's load outcome as ResultForwarder sends it: the section's slot (app.content.ContentSlot,
 * the one FaqScreenContinuation's section kinds take), loaded with its value or failed with its cause.
 */
typealias LoadStateData<T> = app.content.ContentSlot.Loaded<T>

typealias LoadStateEmpty = app.content.ContentSlot.Failed
