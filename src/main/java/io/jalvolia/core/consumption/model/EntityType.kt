package io.jalvolia.core.consumption.model

/**
 * Describes the type of data.
 */
enum class EntityType {
    CONSUMPTION,
    PRODUCTION,
    IMPORT,
    EXPORT,
    /**
     * Reordering these constants changes their ordinal and compareTo results.
     */
    IMPORT_PRICE,
    TEMPERATURE
}
