// Stand-in for the Brightcove Player SDK's HttpRequestConfig (not served): the extra query
// parameters and the authorization token of one catalog request.
package com.brightcove.player.network

class HttpRequestConfig private constructor(val queryParameters: Map<String, String>, val brightcoveAuthorizationToken: String?) {
    class Builder {
        private val query = linkedMapOf<String, String>()
        private var token: String? = null
        fun addQueryParameter(name: String, value: String) = apply { query[name] = value }
        fun setBrightcoveAuthorizationToken(value: String) = apply { token = value }
        fun build() = HttpRequestConfig(query.toMap(), token)
    }
}
