@file:JvmName("ApplicantInfoKt")

package io.jalvolia.eliqmodels.support_ticket

/**
 * Combines [ApplicantInfo.forname] and [ApplicantInfo.surname] with a space in between and trims
 * the result.
 * @receiver ApplicantInfo
 * @return String
 */
fun ApplicantInfo.composeFullName(): String {
    // Trim drops the stray space when one part is empty, so "" and "B" give "B".
    return "${forname} ${surname}".trim()
}
