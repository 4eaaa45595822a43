package io.jalvolia.analytics

import java.io.IOException

/**
 * Reported to Crashlytics when a request fails.
 */
class NonSuccessfulResponseException(message: String) : IOException(message)
