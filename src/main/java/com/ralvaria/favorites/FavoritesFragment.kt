/*
 * Shows favorite presentations in a list and opens a presentation when a favorite row is tapped.
 * onCreate installs a FavoritesAdapter and fetches FavoritesViewModel. onViewCreated then
 * subscribes to its favorites, so each emission rebuilds the adapter's rows. The view model must
 * exist before the view is created.
 */
package com.ralvaria.favorites

import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.fragment.app.ListFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Presentation

class FavoritesFragment : ListFragment() {
    lateinit var favoritesViewModel: FavoritesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.run {
            this@FavoritesFragment.listAdapter = FavoritesAdapter(this)
        }
        // The guard keeps a view model that was assigned from outside before onCreate.
        if (!this::favoritesViewModel.isInitialized) {
            favoritesViewModel = ViewModelProviders.of(this).get(FavoritesViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeListChanges()
    }

    private fun observeListChanges() {
        // Binding to viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view never gets a duplicate observer.
        favoritesViewModel.favorites.observe(viewLifecycleOwner, Observer {
            val listView = this@FavoritesFragment.listView
            val adapter = listView.adapter as FavoritesAdapter
            when {
                // The explicit notify is needed because the adapter's clear does not notify.
                it == null || it.isEmpty() -> {
                    adapter.clear()
                    adapter.notifyDataSetChanged()
                }
                else -> adapter.addAll(it)
            }
        })
    }

    override fun onListItemClick(l: ListView, v: View, position: Int, id: Long) {
        val item = l.getItemAtPosition(position) as Presentation?
        item?.run {
            val mainActivity = activity
            if (mainActivity is MainActivity) {
                // Only favorite rows are enabled, and those have a non-blank title, so title!!
                // does not throw here.
                mainActivity.navigateTo(FavoritesFragmentDirections.actionFavoritesFragmentToPresentationFragment(this.id, this.title!!))
            }
        }
    }
}
