/*
 * Lists posters and opens the one the user taps. onCreateView fills a PostersAdapter from LiveData
 * returned by getPostersLiveData, observed for the lifetime of the view. A tap on a row navigates
 * through MainActivity to PosterFragment, passing that poster's id.
 */
package com.ralvaria.posters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.fragment.app.ListFragment
import androidx.lifecycle.Observer

import com.ralvaria.databinding.FragmentPostersBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Poster
import com.ralvaria.model.getPostersLiveData

import io.realm.RealmResults

class PostersFragment : ListFragment() {

    lateinit var binding: FragmentPostersBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in a field. It is inflated only once, and the same root is returned
        // whenever the view is rebuilt.
        if (!::binding.isInitialized) {
            binding = FragmentPostersBinding.inflate(inflater, container, false)
        }
        listAdapter = PostersAdapter(requireContext(), android.R.layout.two_line_list_item)

        getPostersLiveData().observe(viewLifecycleOwner,
                object : Observer<RealmResults<Poster>> {
                    override fun onChanged(posters: RealmResults<Poster>?) {
                        // A null or empty result leaves the adapter's previous rows in place. Any
                        // other result replaces the whole list.
                        if (!posters.isNullOrEmpty()) {
                            (listAdapter as PostersAdapter).clear()
                            (listAdapter as PostersAdapter).addAll(posters)
                        }
                    }
                })

        return binding.root
    }

    override fun onListItemClick(l: ListView, v: View, position: Int, id: Long) {
        super.onListItemClick(l, v, position, id)

        val item = l.getItemAtPosition(position) as Poster
        // Navigation happens only when the host is MainActivity; any other host ignores the click.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity)
                    .navigateTo(PostersFragmentDirections
                            .actionPostersFragmentToPosterFragment(item.id))
        }
    }
}
