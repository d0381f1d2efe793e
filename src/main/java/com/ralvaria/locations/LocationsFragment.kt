/*
 * Shows the stored locations in a list, one bound row each, with a map button and a web page
 * button on every row. The adapter is installed first, then passed to fill together with the view
 * lifecycle owner. Each button builds a view intent, which is started only when some app can
 * handle it.
 */
package com.ralvaria.locations

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.ListFragment
import com.ralvaria.databinding.LayoutLocationItemBinding
import com.ralvaria.model.Location
import com.ralvaria.model.fill
import com.ralvaria.model.getLocationsLiveData

/**
 * The locations, main ones first; each row opens its map position or its web page.
 */
class LocationsFragment : ListFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val adapter = LocationsAdapter(requireContext())
        listAdapter = adapter
        getLocationsLiveData().fill(viewLifecycleOwner, adapter)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}

class LocationsAdapter(context: Context) : ArrayAdapter<Location>(context, 0) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row carries its binding in its tag; a new row is inflated without being
        // attached and stores its binding there for reuse.
        val binding = convertView?.tag as LayoutLocationItemBinding?
            ?: LayoutLocationItemBinding.inflate(LayoutInflater.from(context), parent, false).apply { root.tag = this }
        val location = getItem(position)!!
        binding.location = location
        // Listeners are set again on each call so a recycled row acts on its current location. For
        // example, latitude 47.5 and longitude 19.1 give the URI geo:47.5,19.1.
        binding.map.setOnClickListener { open("geo:${location.latitude},${location.longitude}") }
        binding.webpage.setOnClickListener { open(location.webaddress!!) }
        return binding.root
    }

    private fun open(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Without a handling app, startActivity would throw.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
