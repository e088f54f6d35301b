/*
 * Turns any object into an ordered map of its string-valued fields by serializing it with Gson and
 * reading the JSON back with org.json. A parse failure, such as when the object does not serialize
 * to a JSON object, returns the map as filled so far.
 */
package com.app.plugelite.data.remote

import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

object ApiUtil {
    fun <T> toFieldStringBodyMap(objectToConvert: T): LinkedHashMap<String, String> {
        val fields = LinkedHashMap<String, String>()
        // Convert object to json string
        val json = Gson().toJson(objectToConvert)
        try {
            val jsonObject = JSONObject(json)
            // Iterating json object keys
            val iterator: Iterator<*> = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next() as String
                val value = jsonObject[key]
                // Numbers, booleans, nested objects and arrays fail this check and are dropped, so
                // only fields whose JSON value is a string reach the map.
                if (value != null && value is String) {
                    fields[key] = value
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return fields
    }

}
