/*
 * Defines the suspend calls for reading and patching a location's home profile and for fetching
 * its image. Each call returns an ApiResult, and profiles come back as an insertion-ordered map
 * from string keys to lists of Property.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.eliqmodels.home_profile.ImageResponse
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.network.service.ApiResult
import java.util.LinkedHashMap

interface HomeProfileDataSource {
    suspend fun patchHomeProfile(locationId:Int, countryCode:String, patchList:List<PatchHomeProfile>):ApiResult<LinkedHashMap<String, List<Property>>>
    suspend fun getLocationHomeProfile(id:Int, countryCode:String):ApiResult<LinkedHashMap<String, List<Property>>>
    suspend fun getHomeImage(locationId: Int):ApiResult<ImageResponse>
}
