/*
 * Hosts the onboarding pager. It reads the welcome screens from the app structure repository,
 * hands them to IntroAdapter and attaches a page indicator sized to their count. The indicator
 * container is shown only when there is more than one screen.
 */
package io.jalvolia.core.login.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.OnBoardingViewBinding
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqui.on_boarding.PageIndicator
import android.widget.LinearLayout

class OnBoardingFragment : BaseFragment() {

	private var _binding: OnBoardingViewBinding? = null
	override var trackableScreen: Screen? = null

	private val binding get() = _binding!!

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		_binding = OnBoardingViewBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val welcomeScreens = getAppStructureRepository.welcomeScreens
		// The adapter is bound to the host activity, so the page fragments are managed by the
		// activity's fragment manager rather than by this fragment's child manager.
		binding.viewPager.adapter = IntroAdapter(requireActivity(), welcomeScreens)
		PageIndicator(
			view.context, binding.viewPager,
			R.drawable.page_indicator,
			welcomeScreens.size,
			view.findViewById(R.id.pagesContainer)
		)
		// With one screen or none, the dots container is hidden.
		view.findViewById<LinearLayout>(R.id.pagesContainer).visibleIf(welcomeScreens.size > 1)
	}

	override fun onDestroy() {
		super.onDestroy()
		binding.viewPager.adapter = null
		_binding = null
	}

    private val getAppStructureRepository: AppStructureRepository = RepositoryFactory.getAppStructureRepository()
}
