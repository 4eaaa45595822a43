/*
 * Drives the submission of a meter reading. The screen passes in the device list through
 * storeMeters, then fetchSubmittableMeters loads the chosen device's submittable data. That data
 * arrives through a collector started on the first fetch, which stores it in submitRead and
 * republishes it, or the error message, to shared flows. A PostMeterRead is then built from a
 * picked date and per-register input, posted first as a validation and then as a confirmation.
 * submitRead must be set by a Success response before saveDate, validateInput, the post methods or
 * getWarningInput run, or the lateinit read throws.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit

import androidx.lifecycle.ViewModel
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadErrorUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadResult
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.RegisterUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmitReadUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmittableMeterResponse
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMetersUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetPostMeterResultUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.PostMeterReadUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.toUI
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.meters.PostMeterRead
import io.jalvolia.eliqmodels.meters.PostRegister
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class SubmitMeterReadViewModel @Inject constructor(
    private val fetchMetersUseCase: FetchMetersUseCase,
    private val getMetersUseCase: GetMetersUseCase,
    private val getMeterReadCardUseCase: GetMeterReadCardUseCase,
    private val postMeterReadUseCase: PostMeterReadUseCase,
    private val getPostMeterResultUseCase: GetPostMeterResultUseCase,
) : ViewModel() {

    /**
     * Set only by storeMeters. fetchSubmittableMeters, getMeterPosition and getCurrentMeter throw
     * if they run before it.
     */
    private lateinit var smrDevices: List<SMRDeviceUI>

    /**
     * These shared flows have no replay, so a value emitted while nothing collects is lost.
     */
    private val submittableMetersData = MutableSharedFlow<SubmitReadUI>()
    private val errorResponseData = MutableSharedFlow<String>()

    /**
     * Starts false because no register input has been accepted yet.
     */
    private val inputStatusData = MutableStateFlow(false)

    private var isObservingMeters = false

    /**
     * The request under construction. The date stays empty until saveDate picks one, and
     * validateInput ignores input while it is empty.
     */
    private var postMeter = PostMeterRead(
        ignore_warnings = false,
        validate_only = false,
        date = "",
        registers = emptyList()
    )

    /**
     * -1 means no meter is selected, and getCurrentMeter then returns null through getOrNull.
     */
    var currentMeterPosition = -1

    private lateinit var submitRead: SubmitReadUI

    fun getMeters(): Flow<List<SMRDeviceUI>> = getMeterReadCardUseCase.getSMRDevices()

    fun storeMeters(it: List<SMRDeviceUI>) {
        this.smrDevices = it
    }

    fun fetchSubmittableMeters(position: Int) {
        // The response collector is started once, before the first fetch is requested.
        if (!isObservingMeters) {
            isObservingMeters = true
            observeSubmittableMetersResponse()
        }
        // A position outside the list fetches nothing.
        smrDevices.getOrNull(position)?.let { meter ->
            onIO {
                fetchMetersUseCase(meter.extRef)
            }
        }
    }

    fun postValidation() {
        onIO {
            // Sends validate_only = true for this request only. The stored postMeter keeps
            // validate_only = false for the later confirmation.
            postMeterReadUseCase(
                meterId = submitRead.id,
                postItem = postMeter.copy(validate_only = true)
            )
        }
    }

    /**
     * Keeps validate_only false from postMeter, so this post is a real submission. Passing true
     * submits despite warnings.
     */
    fun postConfirmation(ignoreWarnings: Boolean = false) {
        onIO {
            postMeterReadUseCase(
                meterId = submitRead.id,
                postItem = postMeter.copy(ignore_warnings = ignoreWarnings)
            )
        }
    }

    fun saveDate(position: Int) {
        // A null date list or an out-of-range position leaves the current date unchanged.
        submitRead.available_submit_dates?.getOrNull(position)?.let {
            postMeter = postMeter.copy(date = it)
        }
    }

    /**
     * Example with digits = 5: the text "12345" replaces or appends this register's entry. The
     * text "1234" removes any existing entry for the same id.
     */
    fun validateInput(text: String, registerUI: RegisterUI) {
        val postRegister = postMeter.registers.find { it.id == registerUI.id }

        // A reading is accepted when it has the register's digit count, or any non-blank text if the count is unknown
        if (if (registerUI.digits == 0 || registerUI.digits == null) text.isNotBlank() else text.length == registerUI.digits) {
            val newRegister = listOf(
                PostRegister(
                    id = registerUI.id,
                    type = registerUI.registerType,
                    value = text,
                )
            )

            // Registers only change once a date has been chosen
            if (postMeter.date.isNotNullOrEmpty()) {
                postMeter = postMeter.copy(
                    registers = if (postRegister != null) postMeter.registers.map {
                        if (it.id == registerUI.id) newRegister.first() else it
                    }
                    else postMeter.registers + newRegister
                )
            }

        } else postRegister?.let {
            if (postMeter.date.isNotNullOrEmpty()) {
                postMeter = postMeter.copy(
                    registers = postMeter.registers.toMutableList().run {
                        // it is the element found in the list, so indexOf locates that entry and
                        // removes it.
                        removeAt(indexOf(it))
                        this
                    }
                )
            }
        }

        onIO {
            // Emits true only when the number of entered registers equals the number of registers
            // in submitRead. For example, 2 of 2 emits true and 1 of 2 emits false.
            inputStatusData.emit(postMeter.registers.size == submitRead.registers.size)
        }

    }

    private fun observeSubmittableMetersResponse() {
        onIO {
            // collectLatest cancels the handling of a response that is still running when a newer
            // response arrives.
            getMetersUseCase().collectLatest { response ->
                if (response is SubmittableMeterResponse.Success) {
                    submitRead = response.data.toUI()
                    submittableMetersData.emit(submitRead)

                } else if (response is SubmittableMeterResponse.Error) errorResponseData.emit(
                    response.message
                )

            }
        }
    }

    fun getSubmittableMeters(): Flow<SubmitReadUI> = submittableMetersData

    fun getErrorResponse(): Flow<String?> = errorResponseData

    /**
     * Returns -1 when no device has this extRef.
     */
    fun getMeterPosition(meterId: String): Int = smrDevices.indexOfFirst {
        it.extRef == meterId
    }

    fun getCurrentMeter(): SMRDeviceUI? = smrDevices.getOrNull(currentMeterPosition)

    fun getInputStatus(): Flow<Boolean> = inputStatusData

    fun getPostMeterReadResult(isValidate: Boolean): Flow<PostMeterReadResult> =
        getPostMeterResultUseCase(isValidate)

    /**
     * Fills each warning with the value the user entered for that register, or "" if there is
     * none. It also adds the register type from submitRead, which is null when the register id is
     * not found there.
     */
    fun getWarningInput(warningList: List<PostMeterReadErrorUI>): List<PostMeterReadErrorUI> =
        warningList.map {
            val userInput = postMeter.registers.find { register -> register.id == it.registerId }
            val registerType =
                submitRead.registers.find { register -> register.id == it.registerId }

            it.copy(
                input = userInput?.value ?: "",
                type = registerType?.registerType,
            )
        }

}
