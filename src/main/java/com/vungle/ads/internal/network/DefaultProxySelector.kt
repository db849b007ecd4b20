package com.vungle.ads.internal.network

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

class DefaultProxySelector : ProxySelector() {

    override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {
        try {
            // Forwards failure reports to the system selector and swallows anything it throws, so
            // reporting never interrupts connection handling.
            getDefault()?.connectFailed(uri, address, e)
        } catch (ignored: Exception) {
        }
    }

    // Falls back to a direct connection when the system selector is missing or fails
    override fun select(uri: URI): List<Proxy> {
        return try {
            getDefault()?.select(uri) ?: listOf(Proxy.NO_PROXY)
        } catch (e: Exception) {
            listOf(Proxy.NO_PROXY)
        }
    }
}
