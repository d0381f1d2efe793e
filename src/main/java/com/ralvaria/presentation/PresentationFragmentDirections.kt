/*
 * Builds the navigation requests for the two actions that leave the presentation screen. Each
 * request pairs an action id from R.id with a Bundle of that action's arguments. The request
 * classes are private and the outer constructor is private, so the companion factories are the
 * only way to create them.
 */
package com.ralvaria.presentation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.ralvaria.R

class PresentationFragmentDirections private constructor() {
  /**
   * Sends the room image URL and the room name, the name under the key "title".
   */
  private data class ActionPresentationFragmentToRoomFragment(
    val roomUrl: String,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_presentationFragment_to_roomFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("roomUrl", this.roomUrl)
      result.putString("title", this.title)
      return result
    }
  }

  /**
   * Sends the performer id as an Int and the performer name under "title", matching what the
   * performer tap passes in.
   */
  private data class ActionPresentationFragmentToPerformerFragment(
    val performerId: Int,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_presentationFragment_to_performerFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("performerId", this.performerId)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionPresentationFragmentToRoomFragment(roomUrl: String, title: String): NavDirections =
        ActionPresentationFragmentToRoomFragment(roomUrl, title)

    fun actionPresentationFragmentToPerformerFragment(performerId: Int, title: String):
        NavDirections = ActionPresentationFragmentToPerformerFragment(performerId, title)
  }
}
