/*
 * Carries the title argument for PostersFragment. It writes the title to a Bundle under the key
 * title and reads it back with checks.
 */
package com.ralvaria.posters

import android.os.Bundle

import androidx.navigation.NavArgs

data class PostersFragmentArgs(val title: String) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putString("title", title)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.ralvaria.posters.PostersFragmentArgs {
            bundle.classLoader = com.ralvaria.posters.PostersFragmentArgs::class.java.classLoader
            // Two failures are told apart: a missing key, and a key that is present but holds
            // null. Both throw IllegalArgumentException, because title cannot be null.
            return if (bundle.containsKey("title")) {
                val title = bundle.getString("title")
                        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                com.ralvaria.posters.PostersFragmentArgs(title)
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
