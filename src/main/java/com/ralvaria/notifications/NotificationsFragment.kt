/*
 * Lists the saved notifications, one bound row each, with a delete button on every row. The
 * adapter is set on the list before fill ties it to the notifications live data under the view
 * lifecycle owner. Deleting goes through removeNotification, so the list changes through that live
 * data rather than through the adapter directly.
 */
package com.ralvaria.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.ListFragment
import com.ralvaria.databinding.LayoutNotificationItemBinding
import com.ralvaria.model.Notification
import com.ralvaria.model.fill
import com.ralvaria.model.getNotificationsLiveData
import com.ralvaria.model.removeNotification

/**
 * The saved notifications, newest first; each row's delete button removes it.
 */
class NotificationsFragment : ListFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val adapter = NotificationsAdapter(requireContext())
        listAdapter = adapter
        getNotificationsLiveData().fill(viewLifecycleOwner, adapter)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}

class NotificationsAdapter(context: Context) : ArrayAdapter<Notification>(context, 0) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the binding stored in a recycled row's tag, or inflates a new one and stores it
        // there.
        val binding = convertView?.tag as LayoutNotificationItemBinding?
            ?: LayoutNotificationItemBinding.inflate(LayoutInflater.from(context), parent, false).apply { root.tag = this }
        val notification = getItem(position)!!
        binding.notification = notification
        // Set again on each call so a recycled row deletes the notification it now shows.
        binding.delete.setOnClickListener { removeNotification(notification) }
        return binding.root
    }
}
