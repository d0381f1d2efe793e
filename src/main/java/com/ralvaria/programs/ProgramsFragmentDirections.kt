/*
 * Builds the navigation actions from the programme screen: one to a presentation, carrying its id
 * and title, and one to search with no arguments. Each action gives its destination id and builds
 * a fresh Bundle on every getArguments call.
 */
package com.ralvaria.programs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

/**
 * Not instantiable; actions are built only through the companion factories.
 */
class ProgramsFragmentDirections private constructor() {
  private data class ActionProgramsFragmentToPresentationFragment(
    val presentationId: Int,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_programsFragment_to_presentationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys are the ones the destination must read; renaming one here breaks the argument
      // it receives.
      result.putInt("presentationId", this.presentationId)
      result.putString("title", this.title)
      return result
    }
  }

  private class ActionProgramsFragmentToProgramSearchFragment : NavDirections {
    override fun getActionId(): Int = R.id.action_programsFragment_to_programSearchFragment

    override fun getArguments(): Bundle = Bundle()
  }

  companion object {
    /**
     * Returns the NavDirections interface so the concrete action classes can stay private.
     */
    fun actionProgramsFragmentToPresentationFragment(presentationId: Int, title: String):
        NavDirections = ActionProgramsFragmentToPresentationFragment(presentationId, title)

    fun actionProgramsFragmentToProgramSearchFragment(): NavDirections =
        ActionProgramsFragmentToProgramSearchFragment()
  }
}
