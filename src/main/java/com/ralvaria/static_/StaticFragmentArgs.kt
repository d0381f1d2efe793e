/*
 * Carries the markdown and title arguments for the static screen, converting them to and from a
 * Bundle under the keys "markdown" and "title".
 */
package com.ralvaria.static_

import android.os.Bundle
import androidx.navigation.NavArgs

data class StaticFragmentArgs(
  val markdown: String,
  val title: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("markdown", this.markdown)
    __result.putString("title", this.title)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StaticFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any key is read.
      bundle.classLoader = StaticFragmentArgs::class.java.classLoader
      val __markdown : String?
      if (bundle.containsKey("markdown")) {
        __markdown = bundle.getString("markdown")
        if (__markdown == null) {
          throw IllegalArgumentException("Argument \"markdown\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"markdown\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return StaticFragmentArgs(__markdown, __title)
    }
  }
}
