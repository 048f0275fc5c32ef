package com.cyralor.app.ui.folder.details

/** The details screen's slot lambdas (kind 7 and above: the Overview title), under the name the sections use. */
typealias FolderDetailsLambdas = DetailsTabLambdas
