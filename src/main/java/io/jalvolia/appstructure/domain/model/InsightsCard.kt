/*
 * Constants used in InsightsTabConfig's cards list; ordinals follow declaration order.
 */
package io.jalvolia.appstructure.domain.model

enum class InsightsCard {
    COMPARISON, SIMILAR_HOMES, HOME_PROFILE, USAGE, PV_CARD, ELECTRICITY_PRICE_CARD,
    ELECTRICITY_PRICE_GRAPH, DISAGGREGATION_CARD
}
