/*
 * Contract for getting a VendorAuthUrl by vendor id, with failures carried in a Result.
 */
package io.jalvolia.core.ev.domain

import kotlin.Result

interface GetEvVendorAuthUrlUseCase {
  suspend operator fun invoke(vendorId: Int): Result<VendorAuthUrl>
}
