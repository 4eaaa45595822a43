/*
 * Checks connectivity through ConnectivityManager on every request before the chain proceeds, so
 * an offline call ends in the exception without touching the network. The device counts as online
 * only when the active network reports the internet capability.
 */
package io.jalvolia.network.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with NoInternetException while the device has no network connection.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {
    /**
     * The interceptor keeps the application context, so holding it does not keep an activity
     * alive.
     */
    private val appContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) throw NoInternetException("No internet connection")
        return chain.proceed(chain.request())
    }

    private fun isConnected(): Boolean {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Having no active network, or no capabilities for it, counts as offline.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
