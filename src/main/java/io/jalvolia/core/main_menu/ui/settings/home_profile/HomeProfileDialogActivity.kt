/*
 * Shows one home-profile question as a dialog screen. It reads the Property passed in the intent,
 * sets the toolbar title and icon from its key, and places the view model's matching input
 * fragment in the container. When that fragment reports a save through the listener callback, the
 * activity shows a loading dialog and asks the view model to patch the profile for the intent's
 * location id. A collector on the view model's result flow dismisses the dialog, stores a
 * successful profile, and leaves through the back handling on success or error.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityHomeProfileDialogBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileResult
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileSaveListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeProfileDialogActivity : BaseActivity(), HomeProfileSaveListener {

    private lateinit var binding: ActivityHomeProfileDialogBinding
    override val trackableScreen: Screen = Screen.HOME_PROFILE_DIALOG

    val homeProfileViewModel: HomeProfileViewModel by viewModels()

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var saveBtnText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every SDK level except 26, where the orientation the system picks
        // is left as it is.
        if (Build.VERSION.SDK_INT != 26)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = ActivityHomeProfileDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarTopbar.also {
            it.alpha = 0f
            it.animate().alpha(1f).setDuration(500).start()
        }

        setBackArrow()

        initView()
    }


    private fun initView() {

        loadingDialog = LoadingDialog(this)

        // The cast throws if the "item" extra is missing or is not a Property, so callers must
        // always supply it.
        val property = intent.getSerializableExtra("item") as Property
        saveBtnText = translation.common.button_save

        val key = property.key

        setTitle(HomeProfileUtility.getQuestionTranslated(
            key, translation.home_profile_prompt
        ))
        binding.topbar.ivIcon.setBackgroundResource(HomeProfileUtility.getIcon(key))

        val fragment = homeProfileViewModel.getTypedFragment(property, saveBtnText)

        // The fragment is added only when the container is empty, so a recreated activity does not
        // stack a second copy. The add goes on the back stack, which gives the single entry that
        // onBackPressed checks for.
        if (supportFragmentManager.findFragmentById(binding.fragment.id) == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    binding.fragment.id, fragment
                )
                .addToBackStack(null)
                .commit()
        }

        lifecycleScope.launch {
            // Each emission dismisses the loading dialog first. collectLatest drops the handling
            // of an older result if a newer one arrives, and any result that is neither Success
            // nor Error is ignored.
            homeProfileViewModel.homeProfileResult.collectLatest {
                loadingDialog.dismiss()
                when(it) {
                    is HomeProfileResult.Success -> {
                        homeProfileViewModel.setHomeProfile(it.homeProfile)
                        onBackPressed()
                    }
                    is HomeProfileResult.Error -> {
                        onBackPressed()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    // Hides the keyboard when touching outside the focused text field
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the raw touch point is compared with the field's global
        // visible rect. The event is still passed on afterwards, so the touched view receives it
        // as usual.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val current = currentFocus
            if (current is EditText) {
                val outRect = Rect()
                current.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    current.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(current.windowToken, 0)
                }
            }
        }

        return super.dispatchTouchEvent(event)

    }

    override fun onClick(item: List<PatchHomeProfile>, save: Boolean) {
        if (save) {
            loadingDialog.show()

            // Only the first patch for each path is kept. For example, two patches on the same
            // path and one on another produce a list of two.
            val list = item.distinctBy { it.path }.toMutableList()
            // A missing "locationId" extra gives -1, which is passed to the view model unchanged.
            val location =
                homeProfileViewModel.getLocationFromId(intent.getIntExtra("locationId", -1))

              homeProfileViewModel.patchHomeProfile(location, list)
        }
    }

    override fun onBackPressed() {

        // One entry means only the question fragment is left, so the activity finishes instead of
        // popping to an empty container. Deeper entries are popped one at a time, and zero falls
        // back to the default behaviour.
        if (supportFragmentManager.backStackEntryCount == 1){
            finish()
        } else if(supportFragmentManager.backStackEntryCount > 1)
            supportFragmentManager.popBackStack()
        else
            super.onBackPressed()

        // The fade transition is applied after whichever branch ran above.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
