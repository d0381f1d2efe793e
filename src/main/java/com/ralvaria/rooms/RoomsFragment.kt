/*
 * Lists the stored rooms by name and opens a room's image screen on tap. The adapter is filled
 * from the rooms live data under the view lifecycle owner. A click navigates through MainActivity
 * with the image URL and the name as arguments.
 */
package com.ralvaria.rooms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.ListFragment
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Room
import com.ralvaria.model.fill
import com.ralvaria.model.getRoomsLiveData

/**
 * The rooms in their record order; a tap on a room with an image opens it.
 */
class RoomsFragment : ListFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val adapter = RoomsAdapter(requireContext())
        listAdapter = adapter
        getRoomsLiveData().fill(viewLifecycleOwner, adapter)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onListItemClick(l: ListView, v: View, position: Int, id: Long) {
        val room = l.getItemAtPosition(position) as Room
        val imageUrl = room.imageUrl
        // A room with a null or blank image URL ignores the tap and the list stays shown; a null
        // name becomes an empty title.
        if (!imageUrl.isNullOrBlank()) {
            (activity as? MainActivity)?.navigateTo(RoomsFragmentDirections.actionRoomsFragmentToRoomFragment(imageUrl, room.name ?: ""))
        }
    }
}

class RoomsAdapter(context: Context) : ArrayAdapter<Room>(context, android.R.layout.simple_list_item_1) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)!!.name }
}
