/*
 * Builds the action from the room list to a room screen, passing the image URL under roomUrl and
 * the name under title.
 */
package com.ralvaria.rooms

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

/**
 * Not instantiable; actions are built only through the companion factory.
 */
class RoomsFragmentDirections private constructor() {
  private data class ActionRoomsFragmentToRoomFragment(
    val roomUrl: String,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_roomsFragment_to_roomFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // roomUrl is the key RoomFragment reads its image address from, so both must change
      // together.
      result.putString("roomUrl", this.roomUrl)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionRoomsFragmentToRoomFragment(roomUrl: String, title: String): NavDirections =
        ActionRoomsFragmentToRoomFragment(roomUrl, title)
  }
}
