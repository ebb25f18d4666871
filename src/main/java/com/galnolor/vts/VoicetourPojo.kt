/*
 * Holds one tour page: centre image, header image, two texts and a background colour.
 */
package com.galnolor.vts

data class VoicetourPojo(
    val img1: Int,
    val img2: Int,
    val title: String,
    val textup: String,
    val backgroundColor: Int
)
