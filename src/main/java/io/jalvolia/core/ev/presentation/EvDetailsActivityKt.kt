package io.jalvolia.core.ev.presentation

/**
 * Private top-level key, visible only within this file.
 */
private const val INTENT_ID = "intent_id"
