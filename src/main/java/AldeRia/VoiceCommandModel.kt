/*
 * Holds one voice command: its keywords, target Activity class, example phrase and type tag.
 */
package AldeRia

import java.lang.Class

class VoiceCommandModel(
    val command: List<String>,
    val link: Class<*>,
    val hint : String,
    val TYPE : String = ""
)
