/*
 * Maps home profile keys to drawable icons and turns profile properties and their values into
 * display text through a Translation's option table. getIcon returns resource ids fixed at compile
 * time, while getBreakdownIcon picks a drawable name and resolves it at runtime through
 * getIconRes. The title and value helpers all go through getTranslatedValue, which hands back the
 * key itself when no non-empty translation exists. getProperties flattens the profile's data map
 * into one list, turning each group other than "properties" into a synthetic counter property.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.content.Context
import io.jalvolia.core.R
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.Limits
import io.jalvolia.eliqmodels.home_profile.PossibleValue
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.translation.HomeProfilePrompt
import io.jalvolia.eliqmodels.translation.Translation

object HomeProfileUtility {

    /**
     * Home profile icons
     */

    private const val HOUSE_TYPE = "house_type"
    private const val LIVING_AREA = "living_area"
    private const val PERSONS = "persons"
    private const val ELECTRIC_STOVES = "electric_stoves"
    private const val GAS_STOVES = "gas_stoves"
    private const val ELECTRIC_OVENS = "electric_ovens"
    private const val GAS_OVENS = "gas_ovens"
    private const val MICROWAVES = "microwaves"
    private const val WASHING_MACHINES = "washing_machines"
    private const val FRIDGES_AND_FREEZERS = "fridges_and_freezers"
    private const val DRYERS = "dryers"
    private const val DISHWASHERS = "dishwashers"
    private const val FRIDGES = "fridges"
    private const val FRIDGE_FREEZERS = "fridge_freezers"
    private const val FREEZERS = "freezers"
    private const val BEDROOMS = "bedrooms"
    private const val FRIDGE_FREEZER = "fridge_freezer"
    private const val HOTWATER_TYPE = "hotwater_type"
    private const val HEATING_TYPE_OTHER = "heating_type_other"
    private const val HEATING_TYPE_PRIMARY = "heating_type_primary"
    private const val LIGHTNING_TYPE_HOUSING = "lightning_type_housing"
    private const val COOKING = "cooking"
    private const val WASHING = "washing"
    private const val APPLIANCES = "appliances"
    private const val WATER_HEATING = "water_heating"
    private const val LIGHTNING = "lightning"
    private const val HEATING = "heating"
    private const val ALWAYS_ON = "always_on"
    private const val CONSUMER_ELECTRONICS = "consumer_electronics"
    private const val OTHER = "other"

    /**
     * Tags for a property's data type; getProperties gives every synthetic group property
     * MULTIPLE_SELECT_COUNTER.
     */
    object DataType {
        const val SINGLE_SELECT = "single_select"
        const val MULTIPLE_SELECT_COUNTER = "multiple_select_counter"
        const val MULTIPLE_SELECT = "multiple_select"
        const val NUMBER = "number"
    }

    /**
     * Several keys share one drawable, and any key not listed falls to the extras icon; for
     * example "gas_ovens" and "microwaves" both give the cooking icon.
     */
    fun getIcon(it: String) = when (it) {
        HOUSE_TYPE -> R.drawable.home_profile_home
        LIVING_AREA -> R.drawable.home_profile_size
        PERSONS -> R.drawable.home_profile_people
        ELECTRIC_STOVES -> R.drawable.home_profile_cooking
        GAS_STOVES -> R.drawable.home_profile_cooking
        ELECTRIC_OVENS -> R.drawable.home_profile_cooking
        GAS_OVENS -> R.drawable.home_profile_cooking
        MICROWAVES -> R.drawable.home_profile_cooking
        WASHING_MACHINES -> R.drawable.home_profile_appliances
        FRIDGES_AND_FREEZERS -> R.drawable.home_profile_fridge
        DRYERS -> R.drawable.home_profile_appliances
        DISHWASHERS -> R.drawable.home_profile_appliances
        FRIDGES -> R.drawable.home_profile_fridge
        FRIDGE_FREEZERS -> R.drawable.home_profile_fridge
        FREEZERS -> R.drawable.home_profile_fridge
        BEDROOMS -> R.drawable.home_profile_bedrooms
        FRIDGE_FREEZER -> R.drawable.home_profile_fridge
        HOTWATER_TYPE -> R.drawable.home_profile_water
        HEATING_TYPE_OTHER, HEATING_TYPE_PRIMARY -> R.drawable.home_profile_heating
        LIGHTNING_TYPE_HOUSING -> R.drawable.home_profile_lights
        COOKING -> R.drawable.home_profile_cooking
        WASHING -> R.drawable.home_profile_appliances
        APPLIANCES -> R.drawable.home_profile_appliances
        else -> R.drawable.home_profile_extras
    }

    /**
     * Uses a different key set from getIcon, including category keys such as "lightning",
     * "heating" and "always_on". An unlisted key resolves the "disaggregation_other" name.
     */
    fun getBreakdownIcon(context: Context, it: String) = getIconRes(context, when (it) {
        GAS_STOVES -> "disaggregation_cooking"
        FREEZERS -> "disaggregation_fridge"
        WASHING_MACHINES -> "disaggregation_laundry"
        DRYERS -> "disaggregation_laundry"
        FRIDGE_FREEZER -> "disaggregation_fridge"
        ELECTRIC_OVENS -> "disaggregation_cooking"
        FRIDGES -> "disaggregation_fridge"
        HOTWATER_TYPE -> "disaggregation_water"
        LIGHTNING -> "disaggregation_lights"
        FRIDGE_FREEZERS -> "disaggregation_fridge"
        HEATING -> "disaggregation_heating"
        CONSUMER_ELECTRONICS -> "disaggregation_electronics"
        COOKING -> "disaggregation_cooking"
        WASHING -> "disaggregation_laundry"
        ALWAYS_ON -> "disaggregation_standby"
        MICROWAVES -> "disaggregation_cooking"
        WATER_HEATING -> "disaggregation_water"
        DISHWASHERS -> "disaggregation_laundry"
        GAS_OVENS -> "disaggregation_cooking"
        ELECTRIC_STOVES -> "disaggregation_cooking"
        else -> "disaggregation_other"
    })

    /**
     * getIdentifier looks the drawable up by name in this app's package and returns 0 when no
     * drawable has that name, so callers get 0 rather than an exception.
     */
    private fun getIconRes(context: Context, name: String): Int = context.resources
        .getIdentifier(name, "drawable", context.packageName)

    fun getTitleText(item: Property, translation: Translation): String = getTranslatedValue(item.key, translation)

    /**
     * The value as Object can be the translation key or the string value.
     * First we look for the matching possible value and return its translation,
     * or its name when no translation is found.
     * If no possible value matches we return the string value.
     */
    fun getValue(item: Property, translation: Translation): CharSequence {
        // Scans in list order and stops at the first possible value equal to the property's value.
        item.possible_values.forEach {
            if (it.value == item.value) {
                val t = getTranslatedValue(item.value.toString(), translation)
                // A translation was found only when the result differs from the value. For
                // example, value "villa" translated as "Villa" gives "Villa", while an
                // untranslated "villa" comes back unchanged, so the possible value's name is shown
                // instead.
                return if (t != item.value) t else it.name
            }
        }
        // No possible value matched, including when the list is empty, so the raw value is shown
        // as text.
        return item.value.toString()
    }

    fun getValue(item: PossibleValue, translation: Translation): CharSequence {
        val t = getTranslatedValue(item.value.toString(), translation)
        return if (t != item.value) t else item.name
    }

    /**
     * Starts from the key, so a missing key or an empty translation leaves the key as the result.
     * return@forEach only ends the current iteration, so every key is visited, but map keys are
     * unique, so at most one can match.
     */
    fun getTranslatedValue(key: String, translation: Translation): String {
        var name = key
        translation.home_profile_options.keys.forEach {
            if (it == key && translation.home_profile_options[it]!!.isNotEmpty()) {
                name = translation.home_profile_options[it]!!
                return@forEach
            }
            if (name != key) {
                return@forEach
            }
        }
        return name
    }

    /**
     * Looks up "question_" plus the key. If the lookup comes back equal to that prefixed key, the
     * bare key is returned. For example, "persons" with no prompt gives "persons", not
     * "question_persons".
     */
    fun getQuestionTranslated(key: String, translation: HomeProfilePrompt): String =
        translation.getOrKey("question_$key").takeUnless { it == "question_$key" } ?: key

    /**
     * Joins translated entries with ", ". ["a", "b"] with only "a" translated as "A" gives "A, b",
     * and an empty list gives "".
     */
    fun getArrayValue(value: ArrayList<String>, translation: Translation): String {
        var string = ""
        value.forEach {
            if (string.isNotEmpty()) {
                string += ", "
            }
            string += getTranslatedValue(it, translation)
        }
        return string
    }

    /**
     * Gets all properties, optionally only the required ones
     */
    fun getProperties(homeProfile: HomeProfile.Data, requiredFilter: Boolean): List<Property> {
        // Entries keyed "properties" are copied in as they are. Every other entry becomes one
        // group property whose members are that entry's list, keyed by the entry's key.
        var properties = arrayListOf<Property>()

        // Process the response into the format to be displayed
        homeProfile.data.forEach {
            if (it.key == "properties") {
                properties.addAll(it.value)
            } else {
                // The group is required when any of its members is required. An empty group is
                // not required.
                val property = Property(
                    it.value,
                    DataType.MULTIPLE_SELECT_COUNTER,
                    it.value.any { member -> member.is_required },
                    it.key,
                    Limits(0.0, 0.0, 1.0),
                    "",
                    emptyList(),
                    null
                )
                properties.add(property)
            }
        }

        // Filter by required
        if (requiredFilter) {
            // Builds a new list and keeps the original order. A group counts as required only
            // through its members, so a group with no required member is dropped here.
            val temp = arrayListOf<Property>()
            properties.forEach {
                if (it.is_required) {
                    temp.add(it)
                }
            }
            properties = temp
        }

        // With requiredFilter false, this is the full flattened list.
        return properties
    }

}
