/*
 * Fixed BuildInfo: always reports version code 1, name "1.0" and a non-debug build.
 */
package io.jalvolia.features

class EliqBuildInfo : BuildInfo {
    override val versionCode: Int get() = 1
    override val versionName: String get() = "1.0"
    override val isDebug: Boolean get() = false
}
