package io.jalvolia.features

/**
 * Provides information about the current build.
 */
interface BuildInfo {
    /**
     * Version details of the running build, plus a debug flag.
     */
    val versionCode: Int
    val versionName: String

    /** Is the build a debug build*/
    val isDebug: Boolean
}
