/*
 * Shows the signed-in user's personal details as a list of header and value rows. On create it
 * inflates the layout, builds the rows, then adds the back arrow, hides the notification icon and
 * sets the title. The personal-details settings block decides which rows appear and in what order:
 * each content entry's name selects one user field. The user is read from the local database, and
 * each row is a SettingsValueView appended to the data container.
 */
package io.jalvolia.core.main_menu.ui.settings.personal_details

import android.os.Bundle

import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCaseImpl
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.database.EliqDatabase
import io.jalvolia.core.databinding.ActivityPersonalDetailBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.composeFullName

class PersonalDetailActivity : BaseActivity() {

    private lateinit var binding : ActivityPersonalDetailBinding

    override val trackableScreen : Screen = Screen.ACCOUNT_PERSONAL_DETAILS

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.settings_menu_options.personal_details)
    }

    private fun initView() {
        // A null block means the screen is left with only its title and no rows.
        val itemBlock : SettingsItem? = getItemBlock()
        itemBlock?.let { block ->
            val user : UserModel? = getUserModel()
            translation.settings_personal_details.let { keysModel ->
                block.content.forEach {
                    // Rows follow the block's content order. Names other than these four are
                    // skipped, and a repeated name adds the same row twice.
                    when (it.name) {
                        "phone_number" -> {
                            initEditTextView(keysModel.phone_number,user?.phone)
                        }
                        "email" -> {
                            initEditTextView(keysModel.email,user?.email)
                        }
                        "customer_number" -> {
                            initEditTextView(keysModel.customer_number,user?.ext_ref)
                        }
                        "name" -> {
                            // The name row shows the composed full name rather than a single
                            // stored field.
                            initEditTextView(keysModel.name,user?.composeFullName())
                        }
                    }
                }
            }
        }
    }

    private fun initEditTextView(header : String , text : String?) {
        // Null or empty values add no row, so a missing user leaves the list empty.
        if (!text.isNullOrEmpty()) {
            val view = SettingsValueView(this)
            view.apply {
                setHeader(header)
                setText(text)
            }
            binding.llData.addView(view)
        }
    }

    private fun getItemBlock() : SettingsItem? {
        // A new use case is built on every call. It looks up only the PERSONAL_DETAILS entry.
        return GetSettingsItemsUseCaseImpl(RepositoryFactory.getAppStructureRepository())
            .getSettingItem(SettingsType.PERSONAL_DETAILS)
    }

    private fun getUserModel() : UserModel? {
        // This runs from onCreate, so the lookup happens on the main thread.
        return EliqDatabase.getInstance(this).userDao().user
    }
}
