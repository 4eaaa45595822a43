/*
 * Implements HomeProfileDataSource by forwarding each call to the injected EliqApi inside
 * getResult from BaseDataSource. getResult produces the ApiResult that each method returns.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.eliqmodels.home_profile.ImageResponse
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import java.util.LinkedHashMap
import javax.inject.Inject

class HomeProfileDataSourceImpl @Inject constructor(
    private val service: EliqApi
) : BaseDataSource(), HomeProfileDataSource {

    /**
     * locationId, countryCode and patchList are passed through unchanged and in the same order. No
     * checks are done here.
     */
    override suspend fun patchHomeProfile(locationId: Int,countryCode:String, patchList: List<PatchHomeProfile>): ApiResult<LinkedHashMap<String, List<Property>>> {
        return getResult {service.patchLocationHomeProfileAsync(locationId,countryCode,patchList)}
    }

    override suspend fun getLocationHomeProfile(id: Int,countryCode: String): ApiResult<LinkedHashMap<String, List<Property>>> {
        return getResult {service.getLocationHomeProfile(id,countryCode)}
    }


    /**
     * Unlike the profile calls, this one takes no country code.
     */
    override suspend fun getHomeImage(locationId: Int): ApiResult<ImageResponse> {
        return getResult { service.getHomeProfileImage(locationId) }
    }

}
