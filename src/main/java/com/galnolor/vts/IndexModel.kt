package com.galnolor.vts

/**
 * One scored voice-command phrase: the index of its command group, its fuzzy score and the phrase.
 */
data class IndexModel(val index: Int, val percentage: Int, val title: String)
