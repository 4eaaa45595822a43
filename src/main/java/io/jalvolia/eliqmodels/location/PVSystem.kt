package io.jalvolia.eliqmodels.location

import java.io.Serializable

/**
 * Models a PV system for a location response.
 *
 * @property created_date Creation date for PV node
 * @property data_from Time from where data from the PV node is available
 * @property [data_to] Time until where data from the PV node is available
 * @property id Id of the PV system node
 * @property ext_ref External reference for the PV system node
 * @property installation_date Date when the PV system was installed
 * @property installation_size_kwp Size of the system in kWp
 * @property model Model identifier
 * @property resolution Resolution of data available from the PV node
 */
data class PVSystem(
    val created_date: String,
    val data_from: String,
    val data_to: String?,
    val id: Int,
    val ext_ref: String,
    val installation_date: String,
    val installation_size_kwp: Double,
    val model: String,
    val resolution: String
) : Serializable
