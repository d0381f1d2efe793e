/*
 * Carries a performer id and a title as navigation arguments. toBundle writes them under the keys
 * "performerId" and "title", and fromBundle reads them back, rejecting the bundle if either key is
 * absent.
 */
package com.ralvaria.performer

import android.os.Bundle
import androidx.navigation.NavArgs

data class PerformerFragmentArgs(
  val performerId: Int,
  val title: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("performerId", this.performerId)
    __result.putString("title", this.title)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PerformerFragmentArgs {
      // The class loader is set on the bundle before any values are read from it.
      bundle.setClassLoader(PerformerFragmentArgs::class.java.classLoader)
      val __performerId : Int
      if (bundle.containsKey("performerId")) {
        __performerId = bundle.getInt("performerId")
      } else {
        throw IllegalArgumentException("Required argument \"performerId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A present but null title is rejected just like a missing key, so title is always
        // non-null in the result.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return PerformerFragmentArgs(__performerId, __title)
    }
  }
}
