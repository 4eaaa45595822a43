package io.jalvolia.core.consumption.model

/**
 * Possible options if Similar Homes fail:
 *  [HOME_PROFILE_INSUFFICIENT]: Insufficient data was presented when user tried to create Home Profile
 *  [NO_MATCHING_GROUP]: No group of contributors was found with matching home parameters
 *  [NO_ERROR]: User can view Similar Home module, although,
 *              might need to switch months / view data from another year
 */
enum class SimilarHomesErrorStatus {
    HOME_PROFILE_INSUFFICIENT,
    NO_MATCHING_GROUP,
    NOT_ENOUGH_CONTRIBUTORS,
    /**
     * Success is a member here, so callers compare against NO_ERROR rather than null.
     */
    NO_ERROR,
}
