/*
 * Shows one onboarding page built from the arguments that newInstance sets, which are a page index
 * and a serialized WelcomeScreen. onCreate checks that the arguments exist. onCreateView inflates
 * the binding and tags the root view with the index. onViewCreated then fills the title,
 * description, image and background from the screen, mapping its font to a text style and its
 * image name to a drawable.
 */
package io.jalvolia.core.login.ui.onboarding

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.jalvolia.core.R
import io.jalvolia.core.databinding.IntroFragmentLayoutBinding
import io.jalvolia.core.utilities.extensions.style
import io.jalvolia.eliqmodels.dep.WelcomeFont
import io.jalvolia.eliqmodels.dep.WelcomeScreen

class IntroFragment : Fragment() {

	private var _binding: IntroFragmentLayoutBinding? = null
	private val binding get() = _binding!!

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val bundle = arguments
		// Only a null arguments bundle reaches the throw, because getInt returns 0 when the page
		// key is absent.
		bundle?.getInt(PAGE) ?: throw RuntimeException("Fragment must contain a page argument!")
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		_binding = IntroFragmentLayoutBinding.inflate(inflater, container, false)
		binding.root.tag = arguments?.getInt(PAGE)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val args = requireArguments()

		val welcomeScreenItem = getWelcomeScreenItem(args)

		// Turns the two-character sequence backslash-n in the text into a real line break, so
		// "Hi\nthere" shows on two lines.
		binding.title.text = welcomeScreenItem?.header?.replace("\\n", System.lineSeparator())
        binding.title.style(getFontResId(welcomeScreenItem?.fontResourceName))

		binding.description.text = welcomeScreenItem?.body?.replace("\\n", System.lineSeparator())

		binding.ivPager.setImageDrawable(getDrawableFromResourceName(binding.root, welcomeScreenItem?.imageResourceName))

		binding.introBackground.background =
			ContextCompat.getDrawable(binding.root.context, R.drawable.welcome_background_color)
	}

	/**
	 * A null font and OTHER both fall to the bold style, as BOLD does; only NORMAL and SEMI_BOLD
	 * pick lighter styles.
	 */
	private fun getFontResId(font: WelcomeFont?): Int {
		return when (font) {
			WelcomeFont.NORMAL -> R.style.eliqBodyRegularText
			WelcomeFont.SEMI_BOLD -> R.style.eliqBodyRegularText_SemiBold
			WelcomeFont.OTHER, WelcomeFont.BOLD -> R.style.eliqBodyRegularText_Bold
			else -> R.style.eliqBodyRegularText_Bold
		}
	}

	/**
	 * Returns null when the stored value is missing or is not a WelcomeScreen, which is why the
	 * view setup above uses safe calls.
	 */
	private fun getWelcomeScreenItem(bundle: Bundle) = bundle.getSerializable(WELCOME_SCREEN_ITEM) as? WelcomeScreen

	private fun getDrawableFromResourceName(view: View, resourceName: String?): Drawable? {
        val resId = view.resources.getIdentifier(
            resourceName ?: "",
            "drawable",
            view.context.packageName
        )
        // getIdentifier returns 0 when no drawable with that name exists in this package, and then
        // the image view is left without a drawable.
        return if (resId > 0) {
            AppCompatResources.getDrawable(
                view.context, resId
            )
        } else {
            null
        }
    }

	override fun onDestroy() {
		super.onDestroy()
		_binding = null
	}

	companion object {
		private const val PAGE = "page"
		private const val WELCOME_SCREEN_ITEM = "welcomeScreenItem"

		fun newInstance(
			page: Int,
			item: WelcomeScreen,
		): IntroFragment {
			val fragment = IntroFragment()
			val args = Bundle()
			args.putInt(PAGE, page)
			args.putSerializable(WELCOME_SCREEN_ITEM, item)
			fragment.arguments = args
			return fragment
		}
	}
}
