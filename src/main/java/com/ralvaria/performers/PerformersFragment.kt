/*
 * Shows the performer list, filters it from a search box in the options menu, and opens a single
 * performer when one is tapped. onCreateView builds the binding and view model only once per
 * fragment instance and reuses them when the view is recreated. The view model's live data fills
 * performers and the adapter. performQuery narrows the adapter through filteredItems.
 */
package com.ralvaria.performers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralvaria.R
import com.ralvaria.databinding.FragmentPerformersBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Performer

class PerformersFragment : Fragment() {
    lateinit var binding: FragmentPerformersBinding
    lateinit var viewModel: PerformersViewModel
    /**
     * Holds the last non-empty list from the live data, which the search filters. It stays null
     * until data arrives, and until then queries do nothing.
     */
    var performers: List<Performer>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The guard keeps the same binding and its click listener when the view is recreated,
        // instead of inflating them again.
        if (!::binding.isInitialized) {
            binding = FragmentPerformersBinding.inflate(layoutInflater, container, false)
                .apply {
                    listView.setOnItemClickListener { parent, _, position, _ ->
                        (parent?.adapter?.getItem(position) as Performer?)
                            ?.let {
                            (activity as MainActivity?)
                                ?.navigateTo(
                                    PerformersFragmentDirections
                                        .actionPerformersFragmentToPerformerFragment(
                                            it.id,
                                            it.name!!
                                        )
                                )
                        }
                    }
                }
        }

        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProviders.of(this).get(PerformersViewModel::class.java).apply {
                // The observer is bound to the fragment's lifecycle rather than the view's, and is
                // registered only once.
                performersLiveData.observe(this@PerformersFragment, Observer {
                    // Null or empty emissions are ignored, so the list keeps its previous
                    // contents.
                    if (it.isNullOrEmpty()) return@Observer
                    performers = it
                    // The first non-empty emission creates the adapter. Later emissions replace
                    // its full list and leave any current filter unchanged.
                    if (binding.listView.adapter != null) {
                        (binding.listView.adapter as PerformerAdapter?)?.addAll(it)
                    } else {
                        binding.listView.adapter = PerformerAdapter()
                            .apply {
                            addAll(it)
                        }
                    }
                })
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_with_view, menu)
        (menu.findItem(R.id.search).actionView as SearchView).apply {
            queryHint = getString(R.string.performer_search_hint)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(query: String): Boolean {
                    performQuery(query)
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    performQuery(query)
                    return true
                }
            })
        }
        return super.onCreateOptionsMenu(menu, inflater)
    }

    private fun performQuery(query: String) {
        // A blank query clears the filter and restores the full list.
        if (query.isBlank()) {
            (binding.listView.adapter as PerformerAdapter?)?.apply {
                filteredItems = null
                notifyDataSetChanged()
            }
            return
        }
        // Matches a case-insensitive substring of the name, so "an" matches "Ann" and "Dana". The
        // result is dropped if there is no adapter yet.
        performers
            ?.filter { it.name!!.contains(query, true) }
            ?.let {
                (binding.listView.adapter as PerformerAdapter?)?.apply {
                    filteredItems = it
                    notifyDataSetChanged()
                }
            }
    }
}
