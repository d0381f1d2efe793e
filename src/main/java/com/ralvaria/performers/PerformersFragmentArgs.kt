/*
 * Carries the required title argument into and out of a Bundle for the performers screen.
 */
package com.ralvaria.performers

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PerformersFragmentArgs(
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("title", this.title)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PerformersFragmentArgs {
            // Sets the bundle's class loader before reading, so its contents unpack with this
            // class's loader.
            bundle.classLoader = PerformersFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return PerformersFragmentArgs(__title)
        }
    }
}
