/*
 * Builds the navigation action from the performers list to one performer, packing the performer id
 * and title into the arguments Bundle.
 */
package com.ralvaria.performers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

class PerformersFragmentDirections private constructor() {
    private data class ActionPerformersFragmentToPerformerFragment(
        val performerId: Int,
        val title: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_performersFragment_to_performerFragment

        override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putInt("performerId", this.performerId)
            __result.putString("title", this.title)
            return __result
        }
    }

    companion object {
        /**
         * Returns the private action type as NavDirections, so callers see only its action id and
         * arguments.
         */
        fun actionPerformersFragmentToPerformerFragment(performerId: Int, title: String):
                NavDirections = ActionPerformersFragmentToPerformerFragment(performerId, title)
    }
}
