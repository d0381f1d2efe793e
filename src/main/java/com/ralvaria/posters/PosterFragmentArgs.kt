/*
 * Wraps the poster id passed to PosterFragment. It writes the id to a Bundle under the key
 * posterId and reads it back from one.
 */
package com.ralvaria.posters

import android.os.Bundle

import androidx.navigation.NavArgs

data class PosterFragmentArgs(val posterId: Int) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putInt("posterId", posterId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.ralvaria.posters.PosterFragmentArgs {
            bundle.classLoader = com.ralvaria.posters.PosterFragmentArgs::class.java.classLoader
            // Without this presence check, getInt would quietly return 0 for a missing key.
            // Instead, a missing posterId throws IllegalArgumentException.
            return if (bundle.containsKey("posterId")) {
                com.ralvaria.posters.PosterFragmentArgs(bundle.getInt("posterId"))
            } else {
                throw IllegalArgumentException("Required argument \"posterId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
