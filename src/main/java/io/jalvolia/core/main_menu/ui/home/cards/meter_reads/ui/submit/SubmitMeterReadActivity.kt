/*
 * Lets the user pick a meter and a date, enter a value for each register, and submit a meter read
 * through SubmitMeterReadViewModel. onCreate reads the intent extras and starts observeData, which
 * collects several view-model flows. The meter list either builds a meter spinner or fetches the
 * only meter directly, and each submittable-meters emission rebuilds the date spinner, torch
 * button and register inputs. The submit button calls postValidation; a Success on the flow
 * requested with true opens a confirmation dialog whose confirm calls postConfirmation, and a
 * Success on the flow requested with false shows the success dialog. Shared state is
 * submittableMeters, the view model's currentMeterPosition, and the attempt counters reported on
 * exit.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit

import android.content.Intent
import android.content.pm.PackageManager.FEATURE_CAMERA_FLASH
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.RetryMeterReadInputButtonClicked
import io.jalvolia.analytics.events.SubmitMeterDropOff
import io.jalvolia.analytics.events.SubmitMeterFormatFail
import io.jalvolia.analytics.events.SubmitMeterReadButtonClicked
import io.jalvolia.analytics.events.SubmitMeterReadInfoButtonClicked
import io.jalvolia.analytics.events.SubmitMeterReadResult
import io.jalvolia.analytics.events.SubmitMeterReadTorchButtonClicked
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.databinding.ActivitySubmitMeterReadBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadErrorUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadResult
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.RegisterUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmitReadUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterReadHistoryActivity
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.meters.PostMeterRead
import java.time.LocalDateTime
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * This activity is for showing the available submit meter reads from the user. All the view
 * components are displayed and functioned on this.
 */
class SubmitMeterReadActivity : BaseActivity(),
    OnMeterTextCompleteListener,
    AdapterView.OnItemSelectedListener,
    View.OnClickListener {

    override val trackableScreen = Screen.SUBMIT_METER_READ

    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes of
     * this activity.
     */
    internal val submitMeterViewModel: SubmitMeterReadViewModel by viewModels()

    internal lateinit var binding: ActivitySubmitMeterReadBinding
    /**
     * Assigned only in the else branch of initFlashLight, so it is read only after the flash
     * button has been shown.
     */
    private lateinit var mCameraManager: CameraManager
    private var mCameraId: String? = null
    /**
     * Holds the torch mode the next tap requests: true means the next tap turns the torch on.
     */
    private var torchStatus = true
    lateinit var submittableMeters: SubmitReadUI
    /**
     * Comes from the "meterId" extra; when present, initMeterSpinner preselects the matching
     * meter.
     */
    private var selectedMeterId: String? = null
    /**
     * When true, the "view read history" button is hidden in initTranslations.
     */
    private var isNavigation: Boolean = false
    /**
     * Counted on every submit tap and reported with successfulSubmitAttempts in the drop-off event
     * when the screen is left through onExit.
     */
    private var submitAttempts: Int = 0
    internal var successfulSubmitAttempts: Int = 0

    /**
     * Read lazily on first use and then reused for every getOrKey lookup.
     */
    private val itemTranslations by lazy {
        translation.submit_meter_read
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmitMeterReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLoadingDialog()
        // Read before observeData starts, so initMeterSpinner can already use it for the
        // preselection.
        selectedMeterId = intent.getStringExtra("meterId")
        isNavigation = intent.getBooleanExtra("navigation", false)
        setTitle(itemTranslations.getOrKey("title"))
        setBackArrow()
        hideNotificationIcon()
        showLoadingDialog()
        observeData()
        initTranslations()
    }

    private fun initTranslations() = with(binding) {
        topbar.llInfo.setOnClickListener {
            analyticsRepository.track(SubmitMeterReadInfoButtonClicked())
            DialogFactory.buildInfoDialog(
                this@SubmitMeterReadActivity,
                DialogFactory.Type.INFO,
                itemTranslations.getOrKey("info_dialog_title"),
                itemTranslations.getOrKey("info_dialog_description"),
                null,
                positiveButtonText = translation.home_smr_card.info_dialog_button
            ).show()
        }
        tvDateTitle.text = itemTranslations.getOrKey("select_date")
        btnSubmit.text = itemTranslations.getOrKey("submit")
        btnSubmit.setOnClickListener(this@SubmitMeterReadActivity)
        btnViewReads.text = itemTranslations.getOrKey("view_read_history")
        // The history button is shown only when the screen was not opened with navigation set to
        // true.
        btnViewReads.visibleIf(!isNavigation)
    }

    /**
     * Collect responses from our API then set the UI based on the responses.
     */
    private fun observeData() {
        lifecycleScope.launch {
            // collectLatest cancels any block still running for an older emission when a new meter
            // list arrives.
            submitMeterViewModel.getMeters().collectLatest {
                // Stored before the spinner is built, because initMeterSpinner immediately asks
                // the view model for getMeterPosition.
                submitMeterViewModel.storeMeters(it)
                // Two or more meters get a selectable spinner. Otherwise the first meter is shown
                // as a plain label and its data is fetched at position 0.
                if (it.size > 1) {
                    initMeterSpinner(it)
                } else {
                    hideMeterSpinnerAndFetch(it.first())
                }
            }
        }
        lifecycleScope.launch {
            submitMeterViewModel.getSubmittableMeters().collectLatest {
                // This lateinit is read by initView; trackExitScreen checks that it is set.
                submittableMeters = it
                dismissLoadingDialog()
                // Runs on every emission, so changing meter rebuilds the date spinner and the
                // register inputs from the new data.
                initView()
            }
        }
        lifecycleScope.launch {
            submitMeterViewModel.getErrorResponse().collectLatest {
                dismissLoadingDialog()
                // Any error emission replaces the screen with a general error dialog, and its
                // action leaves through onExit, which records the drop-off.
                DialogFactory.buildGeneralErrorDialog(this@SubmitMeterReadActivity) {
                    onExit()
                }.show()
            }
        }
        lifecycleScope.launch {
            submitMeterViewModel.getInputStatus().collectLatest {
                // The submit button follows the validation state that onTextComplete feeds through
                // validateInput.
                binding.btnSubmit.isEnabled = it
            }
        }
        lifecycleScope.launch {
            // Results on the flow requested with true open the confirmation dialog on success, or
            // the warning or error dialog otherwise. Both failure cases are tracked as a format
            // fail.
            submitMeterViewModel.getPostMeterReadResult(true).collectLatest {
                dismissLoadingDialog()
                when (it) {
                    is PostMeterReadResult.Success -> showConfirmationDialog(data = it.data)
                    is PostMeterReadResult.Error -> {
                        analyticsRepository.track(SubmitMeterFormatFail())
                        showWarningErrorDialog(it.error)
                    }
                    is PostMeterReadResult.GeneralError -> {
                        analyticsRepository.track(SubmitMeterFormatFail())
                        showErrorDialog(it.message)
                    }
                }
            }
        }
        lifecycleScope.launch {
            submitMeterViewModel.getPostMeterReadResult(false).collectLatest {
                dismissLoadingDialog()
                when (it) {
                    is PostMeterReadResult.Success -> {
                        // Incremented before tracking, so a drop-off event sent later through the
                        // success dialog already includes this success.
                        successfulSubmitAttempts++
                        analyticsRepository.track(
                            SubmitMeterReadResult(successful = true, message = "")
                        )
                        showSuccessDialog()
                    }
                    is PostMeterReadResult.Error -> {
                        // The tracked message is the description of the first error in the list.
                        analyticsRepository.track(
                            SubmitMeterReadResult(successful = false, message = it.error.first().description)
                        )
                        showWarningErrorDialog(it.error)
                    }
                    is PostMeterReadResult.GeneralError -> {
                        analyticsRepository.track(
                            SubmitMeterReadResult(successful = false, message = it.message)
                        )
                        showErrorDialog(it.message)
                    }
                }
            }
        }
    }

    /**
     * The confirm action posts again with ignoreWarnings set to true. The update action only
     * tracks a retry, leaving the user on the form. The support action opens an email to the
     * address in R.string.mail.
     */
    internal fun showWarningErrorDialog(error: List<PostMeterReadErrorUI>) {
        DialogFactory.buildSubmitMeterReadWarningDialog(
            context = this,
            warningList = submitMeterViewModel.getWarningInput(error),
            confirmListener = {
                showLoadingDialog()
                submitMeterViewModel.postConfirmation(ignoreWarnings = true)
            },
            updateListener = {
                analyticsRepository.track(RetryMeterReadInputButtonClicked())
            },
            supportListener = {
                Utilities.openEmail(getString(R.string.mail), this)
            }
        ).show()
    }

    /**
     * The positive action opens the history and closes this screen through onExit, so the drop-off
     * event is sent without the exit confirmation.
     */
    internal fun showSuccessDialog() {
        DialogFactory.buildInfoDialog(
            context = this,
            type = DialogFactory.Type.NONE,
            title = itemTranslations.getOrKey("success_dialog_title"),
            message = itemTranslations.getOrKey("success_dialog_description"),
            positiveClickListener = {
                navigateToMeterHistory(true)
            }
        ).show()
    }

    /**
     * Shows the registers returned in the result. Confirming calls postConfirmation without
     * ignoring warnings.
     */
    internal fun showConfirmationDialog(data: PostMeterRead) {
        DialogFactory.buildSubmitMeterReadConfirmationDialog(
            context = this,
            registers = data.registers,
            confirmListener = {
                showLoadingDialog()
                submitMeterViewModel.postConfirmation()
            },
            updateListener = {
                analyticsRepository.track(RetryMeterReadInputButtonClicked())
            }
        ).show()
    }

    internal fun showErrorDialog(message: String) {
        DialogFactory.buildErrorDialog(
            context = this,
            errorMessage = message
        ).show()
    }

    /**
     * Remove the meter spinner when there is only one meter added. Then fetch its submittable data.
     */
    internal fun hideMeterSpinnerAndFetch(meter: SMRDeviceUI) {
        binding.meterSpinner.root.remove()
        binding.tvMeterName.text = getTypeTranslation(meter.fuelType)
        // Position 0 is used because this path is taken only when there are fewer than two meters.
        submitMeterViewModel.fetchSubmittableMeters(0)
    }

    /**
     * Sets up the UI for submitting meter reads.
     */
    internal fun initView() {
        initDateSpinner()
        initFlashLight()
        initInputField()
        initViewHistoryButton()
    }

    private fun initViewHistoryButton() {
        binding.btnViewReads.setOnClickListener {
            navigateToMeterHistory(false)
        }
    }

    /**
     * Passes the current meter's extRef as the "meterId" extra. With closeCurrentActivity set,
     * onExit finishes this screen right after the history starts.
     */
    private fun navigateToMeterHistory(closeCurrentActivity: Boolean){
        val intent = Intent(this, MeterReadHistoryActivity::class.java)
            .apply {
                putExtra("meterId", submitMeterViewModel.getCurrentMeter()?.extRef)
            }
        startActivity(intent)
        if(closeCurrentActivity){
            onExit()
        }
    }

    /**
     * Populate the spinner view with meter data.
     */
    internal fun initMeterSpinner(list: List<SMRDeviceUI>) {
        // Each label is the fuel title, plus a line separator, the "id" translation and the
        // meterPointId when one exists. For example, an electricity meter with meterPointId 123
        // gives electricity_title, a new line, then the id label directly followed by 123, with no
        // space.
        val data = list.map {
            getTypeTranslation(it.fuelType) + if (it.meterPointId != null) {
                System.lineSeparator() + translation.submit_meter_read.getOrKey("id") + it.meterPointId
            } else {
                ""
            }
        }

        binding.meterSpinner.eliqSpinner.apply {
            setBackgroundResource(R.drawable.dark_spinner_bg)
            setSpinnerFocusable()
            val adapter = EliqSpinnerAdapter(
                context, layout = R.layout.simple_spinner_item, list = data.map { EliqSpinnerItem(it) })
            // The listener is attached before the adapter, so the spinner's initial selection also
            // reaches onItemSelected and calls changeMeter.
            onItemSelectedListener = this@SubmitMeterReadActivity
            this.adapter = adapter
            // Selecting the position for the extra's meterId goes through onItemSelected, which
            // then decides between switching directly and asking for confirmation.
            selectedMeterId?.let {
                setSelection(
                    submitMeterViewModel.getMeterPosition(
                        meterId = it
                    ), true
                )
            }
        }
    }

    private fun initDateSpinner() {
        // A null list of available dates becomes an empty list, which switches the hint to the "no
        // available dates" message.
        val data = submittableMeters.available_submit_dates?.map {
            EliqSpinnerItem(EliqDateTimeFormatter.getFormattedDate(it))
        }.orEmpty()
        val dateInfo = getDateInfo()
        binding.dateSpinner.eliqSpinner.apply {
            setBackgroundResource(R.drawable.dark_spinner_bg)
            setSpinnerFocusable()
            // The hint sits before the dates, which is why onItemSelected ignores position 0 and
            // saves position minus one.
            val hintItem = EliqSpinnerItem(
                if (data.isNotEmpty()) {
                    itemTranslations.getOrKey("available_dates_message")
                } else {
                    itemTranslations.getOrKey("no_available_dates_message")
                })
            val adapter = EliqSpinnerAdapter(
                this@SubmitMeterReadActivity,
                layout = R.layout.simple_spinner_item,
                list = data,
                hintText = hintItem,
                infoText = dateInfo?.let { EliqSpinnerItem(it) }
            )
            onItemSelectedListener = this@SubmitMeterReadActivity
            this.adapter = adapter
            // Position 1 is the first real date, so onItemSelected saves date index 0 by default.
            if (data.isNotEmpty()) this.setSelection(1, true)
        }
    }

    /**
     * Picks at most one message, checked in this order: supply end date already passed, supply end
     * date still ahead, supply start date still ahead. The chosen date replaces {{date}}, wrapped
     * in bold tags. When none of the checks holds, the result is null and the adapter gets no info
     * item. The dates are parsed with LocalDateTime.parse, which accepts ISO-8601 local date-times
     * without an offset.
     */
    private fun getDateInfo(): String? {
        val currentDate = LocalDateTime.now()
        var dateInfo: String? = null
        if (submittableMeters.supply_end_date != null && currentDate.isAfter(
                LocalDateTime.parse(
                    submittableMeters.supply_end_date
                )
            )
        ) {
            dateInfo = itemTranslations.getOrKey("supply_end_date_in_past_message").replace(
                "{{date}}", "<b>" + EliqDateTimeFormatter.getFormattedDate(
                    submittableMeters.supply_end_date!!
                ) + "</b>"
            )
        } else if (submittableMeters.supply_end_date != null && LocalDateTime.parse(
                submittableMeters.supply_end_date
            ).isAfter(currentDate)
        ) {
            dateInfo = itemTranslations.getOrKey("supply_end_date_in_future_message").replace(
                "{{date}}", "<b>" + EliqDateTimeFormatter.getFormattedDate(
                    submittableMeters.supply_end_date!!
                ) + "</b>"
            )
        } else if (submittableMeters.supply_start_date.isNotNullOrEmpty() && LocalDateTime.parse(
                submittableMeters.supply_start_date
            ).isAfter(currentDate)
        ) {
            dateInfo = itemTranslations.getOrKey("supply_start_date_message").replace(
                "{{date}}", "<b>" + EliqDateTimeFormatter.getFormattedDate(
                    submittableMeters.supply_start_date!!
                ) + "</b>"
            )
        }
        return dateInfo
    }

    private fun initInputField() {
        // Old register views are cleared first so that a new emission does not stack duplicate
        // inputs.
        binding.llRegister.removeAllViews()
        submittableMeters.registers.map {
            MeterRegisterItemView(this@SubmitMeterReadActivity).apply {
                // The activity is passed as the OnMeterTextCompleteListener, so each register's
                // completed text arrives in onTextComplete.
                initData(it, translation.submit_meter_read, this@SubmitMeterReadActivity)
                binding.llRegister.addView(this)
            }
        }
    }

    private fun initFlashLight() {
        // The button is removed when the device has no flash or runs below API 23.
        if (!applicationContext.packageManager.hasSystemFeature(FEATURE_CAMERA_FLASH) || Build.VERSION.SDK_INT < 23) {
            binding.btnFlash.remove()
        } else {
            binding.btnFlash.show()
            mCameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
            try {
                // If listing cameras throws, mCameraId stays null, and switchFlashLight then does
                // nothing.
                mCameraId = mCameraManager.cameraIdList.firstOrNull { it != null }
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            binding.btnFlash.setOnClickListener {
                analyticsRepository.track(SubmitMeterReadTorchButtonClicked())
                switchFlashLight(torchStatus)
            }
        }
    }

    /**
     * Requests the given mode, flips torchStatus, and sets the icon to that mode. Starting from
     * true, the first tap turns the torch on and leaves torchStatus false, so the next tap turns
     * it off.
     */
    private fun switchFlashLight(status: Boolean) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                mCameraId?.let {
                    mCameraManager.setTorchMode(it, status)
                    torchStatus = !torchStatus
                    setFlashIcon(status)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private fun setFlashIcon(status: Boolean) {
        binding.btnFlash.apply {
            if (status) {
                setBackgroundResource(R.drawable.flashlight_on)
            } else if (!status) {
                setBackgroundResource(R.drawable.flashlight_off)
            }
        }
    }

    /**
     * Electricity and gas use translated titles; any other fuel type shows its enum name in
     * lowercase.
     */
    private fun getTypeTranslation(type: FuelType): String {
        return with(translation.home_smr_card) {
            when (type) {
                FuelType.ELECTRICITY -> electricity_title
                FuelType.GAS -> gas_title
                else -> type.name.lowercase()
            }
        }
    }

    /**
     * This is called only when there are two or more registered meters.
     */
    private fun changeMeter(position: Int, textView: TextView?) {
        // The position is stored first, so getCurrentMeter returns the newly chosen meter. If it
        // returns null, nothing is fetched and no loading dialog appears.
        submitMeterViewModel.currentMeterPosition = position
        submitMeterViewModel.getCurrentMeter()?.let {
            showLoadingDialog()
            // Updates the spinner's selected row view. The meter id line below gets the id label,
            // a space and the id, or empty text when there is no id.
            textView?.text = getTypeTranslation(it.fuelType)
            binding.tvMeterId.text = it.meterPointId?.let { mpId ->
                translation.submit_meter_read.getOrKey("id") + " " + mpId
            }.orEmpty()
            submitMeterViewModel.fetchSubmittableMeters(position = position)
        }
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The two spinners are told apart by comparing the parent's id with each spinner binding's
        // root id.
        val isMeterSpinner = parent?.id == binding.meterSpinner.root.id
        if (isMeterSpinner) {
            val currentMeterPosition = submitMeterViewModel.currentMeterPosition
            // Switching away from an already chosen meter first asks for confirmation. Choosing
            // back restores the previous selection; choosing exit loads the new meter. A negative
            // current position skips the dialog.
            if (currentMeterPosition >= 0 && currentMeterPosition != position) {
                DialogFactory.buildConfirmDialog(
                    context = this,
                    title = itemTranslations.getOrKey("exit_dialog_title"),
                    message = itemTranslations.getOrKey("exit_dialog_description"),
                    negativeButtonText = itemTranslations.getOrKey("exit_dialog_back_button"),
                    positiveButtonText = itemTranslations.getOrKey("exit_dialog_exit_button"),
                    negativeClickListener = {
                        parent?.setSelection(currentMeterPosition)
                    },
                    positiveClickListener = {
                        changeMeter(position, view as? TextView)
                    }
                ).show()
            } else {
                changeMeter(position, view as? TextView)
            }
        } else {
            val isDateSpinner = parent?.id == binding.dateSpinner.root.id
            // Position 0 is the hint item, so only real dates are saved, shifted down by one.
            if (isDateSpinner && position > 0) {
                submitMeterViewModel.saveDate(position - 1)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        /*Not implemented*/
    }

    override fun onTextComplete(text: String, register: RegisterUI) {
        // Each completed register value is validated. The outcome returns through getInputStatus
        // and enables or disables submit.
        submitMeterViewModel.validateInput(text, register)
    }

    override fun onClick(v: View?) {
        // Every tap counts, whether or not the post later succeeds.
        submitAttempts++
        analyticsRepository.track(SubmitMeterReadButtonClicked())
        showLoadingDialog()
        submitMeterViewModel.postValidation()
    }

    /**
     * The isInitialized checks let this run even when no submittable data arrived, reporting both
     * flags as false.
     */
    private fun trackExitScreen() {
        analyticsRepository.track(
            SubmitMeterDropOff(
                hasMeterDate = ::submittableMeters.isInitialized &&
                    submittableMeters.available_submit_dates.isNullOrEmpty().not(),
                hasMeterData = ::submittableMeters.isInitialized,
                submitAttempts = submitAttempts,
                successfulSubmitAttempts = successfulSubmitAttempts
            )
        )
    }

    internal fun onExit() {
        trackExitScreen()
        // Calls the superclass back handling directly, skipping this class's confirmation dialog
        // in onBackPressed.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // Back only shows the exit confirmation; the screen closes only when the exit button runs
        // onExit.
        DialogFactory.buildConfirmDialog(
            context = this,
            title = itemTranslations.getOrKey("exit_dialog_title"),
            message = itemTranslations.getOrKey("exit_dialog_description"),
            negativeButtonText = itemTranslations.getOrKey("exit_dialog_back_button"),
            positiveButtonText = itemTranslations.getOrKey("exit_dialog_exit_button"),
            positiveClickListener = {
                onExit()
            }
        ).show()
    }

}
