/*
 * Gson model of a reply: a session, empty by default, and two nullable placements read by key.
 */
package de.eltetro.news.data.taboola.model

import com.google.gson.annotations.SerializedName

data class TaboolaResponse(
        var session: String = "",
        @SerializedName("mehr_aus_dem_web")
        var placement1: TaboolaPlacement? = null,
        @SerializedName("neues_aus_der_redaktion")
        var placement2: TaboolaPlacement? = null)
