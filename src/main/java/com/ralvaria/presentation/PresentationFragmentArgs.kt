/*
 * Holds the two navigation arguments for the presentation screen. toBundle writes them under the
 * keys "presentationId" and "title", and fromBundle reads them back, rejecting a bundle that lacks
 * either one. PresentationFragment uses fromBundle to get the id it queries.
 */
package com.ralvaria.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

data class PresentationFragmentArgs(
  val presentationId: Int,
  val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("presentationId", this.presentationId)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PresentationFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = PresentationFragmentArgs::class.java.classLoader
            val __presentationId : Int
            // No default exists, so a bundle without the id throws instead of silently yielding 0.
            if (bundle.containsKey("presentationId")) {
                __presentationId = bundle.getInt("presentationId")
            } else {
                throw IllegalArgumentException("Required argument \"presentationId\" is"
                        + " missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A title key that is present but holds null is rejected too, which keeps the
                // non-null title field valid.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null "
                            + "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does"
                    + " not have an android:defaultValue")
            }
            return PresentationFragmentArgs(__presentationId, __title)
        }
    }
}
