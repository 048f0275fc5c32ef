package com.cyralor.app

/**
 * The main home screen's nav args: the tree's sealed [SealedOption] (None, Map, ...).
 */
typealias MainHomeScreenNavArgs = SealedOption
