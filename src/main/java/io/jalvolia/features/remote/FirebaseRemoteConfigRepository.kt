/*
 * Declares an empty class with no members or behavior.
 */
package io.jalvolia.features.remote

class FirebaseRemoteConfigRepository
