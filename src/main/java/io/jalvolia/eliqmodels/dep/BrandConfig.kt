/*
 * Top-level container joining menu, blocks and app configs; all three required.
 */
package io.jalvolia.eliqmodels.dep

data class BrandConfig(val menu: Menu,val blocks : Blocks,val appConfigs : AppConfigs)
