/*
 * Small non-clickable view that shows an EV charging status as an icon and a label. setStatus maps
 * each EvStatus to fixed English text. It takes the icon from the enum's icon resource and mirrors
 * the label into contentDescription. init shows UNKNOWN until a caller sets a real status.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.jalvolia.core.databinding.EvStatusViewBinding
import io.jalvolia.core.ev.domain.EvStatus
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
import io.jalvolia.eliqmodels.translation.Translation

class EvStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: EvStatusViewBinding

    val translation: Translation by lazy {
        GetTranslationUseCaseImpl(RepositoryFactory.getTranslationRepository(context)).invoke()
    }

    /**
     * Holds the status last shown. It starts as UNKNOWN, which is what init renders.
     */
    private var evStatus = EvStatus.UNKNOWN

    init {
        binding = EvStatusViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Marked non-clickable so the view does not take taps itself.
        isClickable = false
        setStatus(evStatus)
    }

    fun setStatus(evStatus: EvStatus) {
        this.evStatus = evStatus
        val translated = getTranslatedText(evStatus)
        binding.txtLabel.text = translated
        // The enum's icon value is used as a drawable resource id and set as the background.
        binding.ivIcon.setBackgroundResource(evStatus.icon)
        // The description matches the visible label, for example "Charging".
        contentDescription = translated
    }

    /**
     * This when has no else branch, so each new EvStatus value needs a label here before the code
     * compiles.
     */
    private fun getTranslatedText(evStatus: EvStatus): String = when (evStatus) {
        EvStatus.UNKNOWN -> "Unknown"
        EvStatus.AVAILABLE -> "Available"
        EvStatus.CHARGING -> "Charging"
        EvStatus.CONNECTED -> "Connected"
        EvStatus.DISCONNECTED -> "Disconnected"
    }

}
