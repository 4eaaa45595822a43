package io.jalvolia.eliqmodels.budget

import java.io.Serializable

/**
 * What the backend is doing with a budget period, such as still processing it.
 */
data class Action(
    val code: String
) : Serializable
