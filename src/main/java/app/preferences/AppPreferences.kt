/*
 * Global holder for the preferences file. Both getters read the file on every access, and any
 * access before sharedPreference is assigned throws UninitializedPropertyAccessException.
 */
package app.preferences

import android.content.SharedPreferences

/**
 * The app's preferences file "sharedPreference", published by MyApplication.onCreate. The stored
 * user name and password are the HTTP Basic credentials.
 */
object AppPreferences {
    lateinit var sharedPreference: SharedPreferences

    val userNameKey: String
        get() = sharedPreference.getString("userNameKey", "").toString()

    val passwordKey: String
        get() = sharedPreference.getString("passwordKey", null).toString()
}
