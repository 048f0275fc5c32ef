package content

import app.result.DataResult

/** A section's loaded content is the same thing as the home screen's section result. */
typealias ContentSlot = DataResult
