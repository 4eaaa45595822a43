/*
 * Sets one User-Agent header on every outgoing request, replacing any existing value. The header
 * is built once, at construction, from the app label, version name, package name, build code and
 * SDK level.
 */
package io.jalvolia.network.service

import android.content.Context
import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(ctx: Context) : Interceptor {
    private val brand: CharSequence = ctx.applicationInfo.loadLabel(ctx.packageManager)
    private val appVersion: String? = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
    private val bundleId: String = ctx.packageName
    private val osTypeVersion: String = "Android+${Build.VERSION.SDK_INT}"
    private val httpClient = "OkHttp/4.9.3"
    /**
     * longVersionCode exists only from API 28 (P) onward, so older releases read the int
     * versionCode instead.
     */
    private val buildVersion: Any = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> ctx.packageManager.getPackageInfo(ctx.packageName, 0).longVersionCode
        else -> ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionCode
    }

    /**
     * For example, label Foo, version 1.2, package a.b, build 7 and SDK 30 give
     * Foo/1.2+(a.b;+build:7;+Android+30;)+OkHttp/4.9.3.
     */
    private val userAgent = "$brand/$appVersion+($bundleId;+build:$buildVersion;+$osTypeVersion;)+$httpClient"

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .build()
        )
    }
}
