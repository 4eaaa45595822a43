/*
 * Shows one fragment per home-profile property in a ViewPager2 that only code can move, gathers
 * the patches each page reports, and sends them in one batch. onClick merges a page's patches by
 * path, advances the pager and counts confirmed pages. saveData dedupes the list and hands it to
 * the view model, and the collector on homeProfileResult then closes the activity on every result
 * branch. The header's progress bar and title follow the pager position. count must stay in step
 * with the page index for the final save to fire.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityHomeProfileSetupBinding
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeProfileWizardActivity : BaseVMActivity(), HomeProfileSaveListener {

    /**
     * Pages confirmed forward minus steps back. saveData runs when this equals homeProfile.size,
     * so three properties need three forward confirmations.
     */
    private var count = 0
    private lateinit var binding: ActivityHomeProfileSetupBinding
    private lateinit var homeProfile: List<Property>
    override val trackableScreen: Screen = Screen.LOGIN_SETUP
    /**
     * Patches collected across all pages. saveData replaces it with a deduplicated copy.
     */
    private var patchHomeProfile = mutableListOf<PatchHomeProfile>()

    internal val homeProfileViewModel: HomeProfileViewModel by viewModels()

    /**
     * Stays true on a normal finish. onBackPressed sets it false, and the success branch passes it
     * to setProgressStatus.
     */
    var progressCompleted = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ActivityHomeProfileSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()
        setPreviousArrow()
        // Must be set before initView, because the adapter, the offscreen limit and setHeader all
        // read it.
        homeProfile = homeProfileViewModel.getProperties()
        initView()
    }

    private fun initView() {

        val fragmentAdapter = HomeProfileViewPagerAdapter(this)
        fragmentAdapter.addFragment(ArrayList<Fragment>().apply {
            homeProfile.forEachIndexed { position, property ->
                val nextButton =
                    if (position == homeProfile.size - 1) translation.common.button_complete
                    else translation.common.next

                // Only the last page gets the complete label. With four properties, index 3 shows
                // button_complete and indices 0 to 2 show next.
                this.add(homeProfileViewModel.getTypedFragment(property, nextButton))
            }
        })
        binding.viewPager.apply {
            adapter = fragmentAdapter
            // Swiping is off, so pages change only through onClick and the previous arrow, which
            // also keep count updated.
            isUserInputEnabled = false
            // Keeps every property fragment retained, not only the neighbours of the current page.
            offscreenPageLimit = homeProfile.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    // Runs on every scroll callback, so the header updates during the animated
                    // page change.
                    setHeader(position)
                }
            })
        }
        lifecycleScope.launch {
            homeProfileViewModel.homeProfileResult.collectLatest {
                // Closes the loading dialog opened by saveData, whatever the result.
                dismissLoadingDialog()
                when (it) {
                    is HomeProfileResult.Success -> {
                        homeProfileViewModel.setHomeProfile(it.homeProfile)
                        homeProfileViewModel.setProgressStatus(progressCompleted)
                        moveToMain()
                    }
                    is HomeProfileResult.Error -> {
                        // On error the activity closes only after the dialog's callback runs.
                        DialogFactory.buildGeneralErrorDialog(this@HomeProfileWizardActivity) {
                            moveToMain()
                        }.show()
                    }
                    else -> {
                        moveToMain()
                    }
                }
            }
        }
    }

    private fun setHeader(position: Int) {
        binding.topbar.pbHomeProfile.apply {
            max = homeProfile.size
        }.also {
            // The progress is one-based: position 0 of five pages shows 1 of 5.
            binding.topbar.pbHomeProfile.progress =
                position + 1
        }.also {
            setTitle(HomeProfileUtility.getQuestionTranslated(
                homeProfile[position].key,
                translation.home_profile_prompt
            ))
        }

    }


    private fun setPreviousArrow() {
        binding.topbar.ivPreviousArrow.setOnClickListener {
            // On the first page the arrow leaves the wizard for the confirmation screen instead of
            // paging back.
            if (binding.viewPager.currentItem == 0) {
                val intent = Intent(this, HomeProfileConfirmationActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                binding.viewPager.apply {
                    this.setCurrentItem(this.currentItem - 1)
                    // Undoes the count++ from onClick so the save still fires only after the last
                    // page is confirmed.
                    count--
                }

            }
        }
    }

    // Hides the keyboard when touching outside the focused text field
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus

            if (view != null && view is EditText) {
                val scrcoords = Rect()
                view.getGlobalVisibleRect(scrcoords)

                // A touch inside the focused field's visible bounds keeps focus and the keyboard.
                if (!scrcoords.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }

        // The event is always passed on, so the tap still reaches its target.
        return super.dispatchTouchEvent(event)
    }

    override fun onClick(item: List<PatchHomeProfile>, save: Boolean) {
        // Earlier entries for any path in the new batch are replaced by the new batch.
        patchHomeProfile.removeAll { x -> item.any { it.path == x.path } }
        patchHomeProfile.addAll(item)

        // With save false the patches are only stored, and the pager stays on the current page.
        if (save) {
            binding.viewPager.apply {
                this.setCurrentItem(this.currentItem + 1)
                count++
                if (count == homeProfile.size) saveData()
            }
        }
    }

    private fun saveData() {
        showLoadingDialog()
        // Keep only the first patch for each path
        val seen = HashSet<String>()
        // HashSet.add returns false for a path it has already seen, so the filter drops later
        // entries with that path.
        val unique: MutableList<PatchHomeProfile> = patchHomeProfile.filter { it ->
            seen.add(it.path)
        }.toMutableList()
        patchHomeProfile = unique

        // The first argument is passed as null, and the whole collected list is sent in one call.
        homeProfileViewModel.patchHomeProfile(
            null,
            patchHomeProfile
        )
    }

    internal fun moveToMain() {
        finish()
    }

    /**
     * Back does not call super. It saves the patches collected so far, and the result collector
     * then finishes the activity.
     */
    override fun onBackPressed() {
        progressCompleted=false
        saveData()
    }
}
