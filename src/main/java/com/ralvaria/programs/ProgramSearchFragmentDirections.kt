/*
 * Builds navigation directions from the search screen to a presentation screen. The factory
 * returns a NavDirections that carries the action id and packs the presentation id and title into
 * a Bundle.
 */
package com.ralvaria.programs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

class ProgramSearchFragmentDirections private constructor() {
  private data class ActionProgramSearchFragmentToPresentationFragment(
    val presentationId: Int,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_programSearchFragment_to_presentationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys are the argument names the presentation destination reads, so they must match
      // its declared arguments.
      result.putInt("presentationId", this.presentationId)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionProgramSearchFragmentToPresentationFragment(presentationId: Int, title: String):
        NavDirections = ActionProgramSearchFragmentToPresentationFragment(presentationId, title)
  }
}
