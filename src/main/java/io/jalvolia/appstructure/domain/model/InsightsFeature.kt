/*
 * Constants used in InsightsTabConfig's features list; declaration order sets their ordinals.
 */
package io.jalvolia.appstructure.domain.model

enum class InsightsFeature { UNIT_SEGMENT, IMPORT, EXPORT, FORECAST, PRODUCTION, INFO_BUTTON }
