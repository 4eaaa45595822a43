/*
 * Renders a weather reading as an optional Celsius temperature and an optional condition icon, and
 * can open a dialog that describes both. setValue converts the temperature to Celsius and formats
 * it once. That one string feeds both the label and the dialog, so the two always match. The show
 * flags control what is visible, and they also decide which lines the dialog includes, because
 * hidden parts are passed on as null.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.use
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.jalvolia.core.R
import io.jalvolia.core.databinding.TemperatureViewBinding
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.weather.domain.model.TemperatureUnit
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.eliqmodels.weather.WeatherDialog

class WeatherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * The two-argument inflate adds the layout's views straight into this LinearLayout.
     */
    private val binding: TemperatureViewBinding =
        TemperatureViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL

        context.obtainStyledAttributes(attrs, R.styleable.WeatherView).use {
            //no custom parameters for now
        }
    }

    fun setValue(
        weather: Weather,
        translation: WeatherDialog,
        conditionTranslation: LinkedHashMap<String, String>,
        showWeather: Boolean,
        showTemperature: Boolean,
        isClickable: Boolean,
        analyticsFunction: () -> Unit
    ) {
        // Only FAHRENHEIT is converted; any other unit is taken as already being Celsius.
        val celsius = when (weather.temperatureUnit) {
            TemperatureUnit.FAHRENHEIT -> Utilities.fahrenheitToCelsius(weather.temperature)
            else -> weather.temperature
        }

        val formattedCelsius = String.format(
            "%s ${resources.getString(R.string.temperatureUnit)}",
            Utilities.getFormattedValue(celsius, 0)
        )

        if (isClickable) {
            // A tap reports to analyticsFunction first, then builds and shows the dialog.
            binding.root.setOnClickListener {
                analyticsFunction()
                showTemperatureDialog(
                    formattedCelsius.takeIf { showTemperature },
                    weather.condition.takeIf { showWeather },
                    translation,
                    conditionTranslation
                )
            }
        }

        if (showTemperature) {
            binding.txtValue.text = formattedCelsius
        } else {
            binding.txtValue.hide()
        }

        if (showWeather) {
            // With no icon URL nothing is loaded; DiskCacheStrategy.ALL lets Glide reuse cached
            // images across calls.
            weather.iconUrl?.let {
                Glide
                    .with(context)
                    .load(it)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.weatherIcon)
            }
        } else {
            binding.weatherIcon.remove()
        }
    }

    private fun showTemperatureDialog(
        degrees: String?,
        condition: String?,
        translation: WeatherDialog,
        conditionTranslation: LinkedHashMap<String, String>
    ) {
        // A description line is passed as null when its value is null or blank. Otherwise its
        // placeholder is replaced, so "Now {{temperature}}" with degrees "21 X" becomes "Now 21
        // X". The condition is looked up in conditionTranslation.
        DialogFactory.buildWeatherDialog(
            context,
            translation.title,
            if (degrees.isNullOrBlank()) null else translation.temperature_description.replace(
                "{{temperature}}",
                degrees
            ),
            if (condition.isNullOrBlank()) null else translation.condition_description.replace(
                "{{weather_condition}}",
                conditionTranslation.getOrKey(condition)
            ),
            providerText = translation.provider
        ).show()
    }
}
