/*
 * Builds the navigation action from the favorites list to a presentation screen. The factory hides
 * the private data class behind NavDirections. getArguments packs presentationId and title under
 * those key names, which the destination must read with matching keys.
 */
package com.ralvaria.favorites

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

class FavoritesFragmentDirections private constructor() {
  private data class ActionFavoritesFragmentToPresentationFragment(
    val presentationId: Int,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_favoritesFragment_to_presentationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("presentationId", this.presentationId)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionFavoritesFragmentToPresentationFragment(presentationId: Int, title: String):
        NavDirections = ActionFavoritesFragmentToPresentationFragment(presentationId, title)
  }
}
