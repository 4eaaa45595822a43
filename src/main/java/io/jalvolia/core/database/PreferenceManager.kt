package io.jalvolia.core.database

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The app's key-value store: one plain SharedPreferences file named [name], which other readers
 * (TokenAuthenticator) open directly.
 */
class PreferenceManager(context: Context, name: String) {

    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun save(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun save(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun save(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun save(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

    fun save(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getValueString(key: String, defaultValue: String? = null): String? =
        prefs.getString(key, defaultValue)

    fun getValueInt(key: String, defaultValue: Int = 0): Int = prefs.getInt(key, defaultValue)

    fun getValueLong(key: String, defaultValue: Long = 0L): Long = prefs.getLong(key, defaultValue)

    fun getValueBoolean(key: String, defaultValue: Boolean = false): Boolean =
        prefs.getBoolean(key, defaultValue)

    fun getValueStringSet(key: String): Set<String> = prefs.getStringSet(key, null).orEmpty()

    /** Adds [value] to the set under [key]; a copy is stored, as SharedPreferences requires. */
    fun putToStringSet(key: String, value: String) =
        prefs.edit().putStringSet(key, getValueStringSet(key) + value).apply()

    fun removeValue(key: String) = prefs.edit().remove(key).apply()

    fun clearSharedPreference() = prefs.edit().clear().apply()

    fun all(): Map<String, *> = prefs.all

    /** The value under [key] now and after every change of it; null while it is not set. */
    fun observeString(key: String): Flow<String?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key || changed == null) trySend(prefs.getString(key, null))
        }
        trySend(prefs.getString(key, null))
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
