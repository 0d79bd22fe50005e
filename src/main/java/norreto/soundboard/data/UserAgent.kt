/*
 * Gson maps the JSON key user-agent onto this single field.
 */
package norreto.soundboard.data

import com.google.gson.annotations.SerializedName

data class UserAgent(
        @SerializedName("user-agent") val userAgent: String
)
