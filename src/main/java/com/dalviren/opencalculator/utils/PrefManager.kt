/*
 * Reads and writes string and boolean settings, and the calculation history, in the default shared
 * preferences. The history lives under one key as a JSON array of objects holding calculation,
 * result and time. setHistory writes the whole list and getHistory parses the whole list.
 */
package com.dalviren.opencalculator.utils

import android.content.Context
import androidx.preference.PreferenceManager
import com.dalviren.opencalculator.history.History
import org.json.JSONArray
import org.json.JSONObject

/** The app's settings and history, in the default shared preferences the settings screen uses. */
object PrefManager {
    private const val HISTORY = "history"

    private fun preferences(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)

    /** The stored text, or "" when none is stored. */
    fun getString(context: Context, key: String): String = preferences(context).getString(key, "") ?: ""

    fun setString(context: Context, key: String, value: String) {
        // apply() writes in the background, but a read made right after it already sees the new
        // value.
        preferences(context).edit().putString(key, value).apply()
    }

    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        preferences(context).getBoolean(key, defaultValue)

    fun getHistory(context: Context): MutableList<History> {
        // An absent key reads as "", which becomes an empty array, so the first start yields an
        // empty list. Stored text that is not such an array, or an object lacking one of the three
        // names, makes org.json throw.
        val array = JSONArray(getString(context, HISTORY).ifEmpty { "[]" })
        // Keeps the stored order and is mutable, so a caller can append an entry and pass the list
        // back to setHistory.
        return MutableList(array.length()) { i ->
            val item = array.getJSONObject(i)
            History(item.getString("calculation"), item.getString("result"), item.getLong("time"))
        }
    }

    fun setHistory(context: Context, history: List<History>) {
        val array = JSONArray()
        history.forEach {
            array.put(JSONObject().put("calculation", it.calculation).put("result", it.result).put("time", it.time))
        }
        // The stored history is replaced whole each time, and an empty list is stored as "[]".
        setString(context, HISTORY, array.toString())
    }
}
