/*
 * Bundles seven required, read-only nested values, from launch through multipleFuels, into one
 * data class.
 */
package io.jalvolia.eliqmodels.dep

data class AppConfigs(
    val launch: Launch,
    val environment: Environment,
    val configs: Configs,
    val hadCodedUser: HardCodedUser,
    val homeProfileWizard: HomeProfileWizard,
    val formats: Formats,
    val multipleFuels: MultipleFuels
)
