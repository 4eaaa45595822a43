/*
 * An IOException subtype that carries only a caller-supplied message.
 */
package io.jalvolia.network.service

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
