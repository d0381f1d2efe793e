/*
 * Shows the programme as a ViewPager, whose adapter is created once the event live data reports a
 * non-empty result, and adds a search action to the options menu. The view model is taken from the
 * activity, so ProgramAdapter reaches the same instance through getViewModel. Search navigates
 * through MainActivity.
 */
package com.ralvaria.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.ralvaria.R
import com.ralvaria.main.MainActivity

/**
 * One page per program day of the stored event, and the search action.
 */
class ProgramsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pager = inflater.inflate(R.layout.fragment_programs, container, false) as ViewPager
        // ProgramAdapter reads the first event, so the adapter is set only once there is one.
        ViewModelProviders.of(requireActivity()).get(ProgramsViewModel::class.java)
            .eventLiveData.observe(viewLifecycleOwner, Observer {
                // A null or empty result leaves the pager as it is; later non-empty results
                // refresh the existing adapter instead of building a new one.
                if (!it.isNullOrEmpty()) {
                    pager.adapter?.notifyDataSetChanged()
                        ?: run { pager.adapter = ProgramAdapter(childFragmentManager, requireActivity()) }
                }
            })
        return pager
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.programs, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.search) return super.onOptionsItemSelected(item)
        (activity as? MainActivity)?.navigateTo(ProgramsFragmentDirections.actionProgramsFragmentToProgramSearchFragment())
        return true
    }
}
