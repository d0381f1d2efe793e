/*
 * Plain data classes shaped as request and response payloads; they hold values only, with no logic
 * beyond generated equality, copy and toString.
 */
package com.ralvaria.model

import java.util.Date

object Model {
    data class PingRequest(
        val event: Int,
        val mode: String,
        val since: Date
    )

    data class PingResponse(
        val outdated: Boolean,
        val status: String
    )

    /**
     * Because appId and device have defaults, callers need to pass only mode and token.
     */
    data class SubscribeRequest(
        val appId: Int = 375,
        val mode: String,
        val token: String,
        val device: String = "android"
    )

    /**
     * One non-null payload that pairs a since timestamp with a single Event and lists of its
     * related records.
     */
    data class ContentResponse(
        val since: Date,
        val event: Event,
        val sections: List<Section>,
        val presentations: List<Presentation>,
        val locations: List<Location>,
        val menus: List<Menu>,
        val performers: List<Performer>,
        val rooms: List<Room>,
        val accomodations: List<Accommodation>,
        val posters: List<Poster>,
        val banners: List<Banner>
    )
}
