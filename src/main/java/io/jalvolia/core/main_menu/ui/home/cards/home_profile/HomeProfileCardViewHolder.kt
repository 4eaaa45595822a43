/*
 * Shows a home-profile prompt card in the home list. The card watches the repository's home
 * profile LiveData and swaps a progress bar for the content while no data has arrived. Once no
 * required property is left unset, it asks the list, through the remove listener, to drop the
 * card. drawView needs homeProfileRepository injected first, and the card's button opens the home
 * profile settings screen.
 */
package io.jalvolia.core.main_menu.ui.home.cards.home_profile

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import io.jalvolia.core.databinding.ActivityHomeProfileCardBinding
import io.jalvolia.core.listener.ItemRemoveListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.ui.home.HomeAdapter
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import javax.inject.Inject

class HomeProfileCardViewHolder(
    private val context: Fragment,
    private val itemRemoveListener: ItemRemoveListener,
    private val binding: ActivityHomeProfileCardBinding
) : BaseViewHolder(binding.root), View.OnClickListener {

  @Inject
  lateinit var homeProfileRepository: HomeProfileRepository

  /**
   * Kept so a repeated drawView, such as on rebind, can detach the earlier observer; otherwise
   * each bind would add another observer to the same LiveData.
   */
  private var profileObserver: Observer<HomeProfile>? = null

  fun drawView() {
    val localization = translation.home_profile_prompt
    binding.apply {
      tvDescription.text = localization.getOrKey("tell_us_about_your_home")
      tvHeading.text = localization.getOrKey("home_profile")
      btnAddProfile.text = localization.getOrKey("home_profile")
      btnAddProfile.setOnClickListener(this@HomeProfileCardViewHolder)

      // Tied to the fragment's view lifecycle, so updates stop once its view is destroyed.
      profileObserver?.let { homeProfileRepository.homeProfile.removeObserver(it) }
      val observer = Observer<HomeProfile> { result ->
        when (result) {
          is HomeProfile.Data -> {
            progressBar.root.visibility = View.GONE
            dataView.visibility = View.VISIBLE
            checkContent(result)
          }

          else -> {
            // Any value other than Data shows the spinner, and INVISIBLE keeps the content's
            // layout space so the card does not resize.
            progressBar.root.visibility = View.VISIBLE
            dataView.visibility = View.INVISIBLE
          }
        }
      }
      profileObserver = observer
      // viewLifecycleOwner is only available while the fragment has a view; outside that window
      // the getter throws.
      homeProfileRepository.homeProfile.observe(context.viewLifecycleOwner, observer)
    }
  }

  /**
   * Flattens every group's properties into one list, e.g. groups a=[p1 required, null] and b=[p2]
   * give [p1, p2], so p1 is missing and the card stays.
   */
  private fun checkContent(homeProfile: HomeProfile.Data) {
    val data = homeProfile.data
    val list = mutableListOf<Property>()
    data.forEach { group ->
      list.addAll(group.value)
    }
    // Optional properties with a null value do not count, so they never keep the card on screen.
    list.filter { it.is_required && it.value == null }
        .let {
          if (it.isEmpty()) { // No required property is missing, so the card is removed
            // Posted: the observer can fire while the list binds this card, when removing throws.
            binding.root.post { itemRemoveListener.itemRemoved(HomeAdapter.TYPE_HOME_PROFILE) }
          }
        }
  }

  /**
   * v is ignored because only the add-profile button is registered with this listener.
   */
  override fun onClick(v: View?) {
    val intent = Intent(context.requireContext(), HomeProfileActivity::class.java)
    context.startActivity(intent)
  }
}
