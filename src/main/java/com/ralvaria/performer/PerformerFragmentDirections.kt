/*
 * Builds the navigation action from the performer screen to a presentation screen, pairing the
 * action id with a Bundle that holds presentationId and title.
 */
package com.ralvaria.performer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

/**
 * The private constructor leaves the companion factory as the only way to get directions.
 */
class PerformerFragmentDirections private constructor() {
  companion object {
    fun actionPerformerFragmentToPresentationFragment(presentationId: Int, title: String):
        NavDirections = ActionPerformerFragmentToPresentationFragment(presentationId, title)
  }

  private data class ActionPerformerFragmentToPresentationFragment(
    val presentationId: Int,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_performerFragment_to_presentationFragment

    override fun getArguments(): Bundle {
      val __result = Bundle()
      __result.putInt("presentationId", this.presentationId)
      __result.putString("title", this.title)
      return __result
    }
  }
}
