/*
 * Four address-related constants; values() returns them in the declared order.
 */
package io.jalvolia.appstructure.domain.model

enum class HomeDetail { ADDRESS, POSTAL_CODE, CITY, COUNTRY }
