package com.cyralor.app.settings

/** The profile form's edited fields under TrailDetailsSaver's name for them: app.settings.User. */
typealias User = app.settings.User
