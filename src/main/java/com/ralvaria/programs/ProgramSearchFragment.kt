/*
 * Lets the user search presentations by title and open the one they pick. The view model's results
 * are kept whole in allPresentation, and every change to the search term filters that copy into
 * the list adapter. Binding, adapter and observer are created once and reused when the view is
 * created again.
 */
package com.ralvaria.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralvaria.databinding.FragmentSearchProgramBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Presentation
import com.ralvaria.onChange
import io.realm.RealmResults

class ProgramSearchFragment : Fragment() {

    private var allPresentation: RealmResults<Presentation>? = null
    lateinit var binding: FragmentSearchProgramBinding
    lateinit var viewModel: ProgramSearchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!this::binding.isInitialized) {
            binding = FragmentSearchProgramBinding.inflate(inflater, container, false)

            binding.list.adapter = ProgramSearchAdapter(binding.list.context, 0)
        }

        if (!this::viewModel.isInitialized) {
            // The observer is registered only once, keeps the latest full result set for
            // filtering, and shows all of it.
            viewModel = ViewModelProviders.of(this).get(ProgramSearchViewModel::class.java)

            viewModel.presentationsLiveData.observe(this, Observer {
                allPresentation = it
                handlePresentations(it)
            })
        }

        // Matching ignores case and skips presentations whose title is null; for example, "key"
        // matches "Keynote". An empty term matches every non-null title.
        binding.searchTerm.onChange { searchTerm ->
            if (allPresentation != null && allPresentation!!.isNotEmpty()) {
                handlePresentations(allPresentation!!.filter {
                    it.title?.contains(searchTerm, true) ?: false
                })
            }
        }

        binding.list.setOnItemClickListener { parent, _, position, _ ->
            val presentation = parent?.getItemAtPosition(position)
            if (presentation != null) {
                // Navigation happens only when the host is MainActivity and the fragment is
                // attached; the title must be non-null.
                val activity = activity as MainActivity?
                if (activity != null) {
                    presentation as Presentation
                    activity.navigateTo(ProgramSearchFragmentDirections.actionProgramSearchFragmentToPresentationFragment(
                            presentation.id,
                            presentation.title!!
                    ))
                }
            }
        }

        return binding.root
    }

    /**
     * Replaces the adapter's rows with the given presentations, which may be the full set or a
     * filtered subset.
     */
    private fun handlePresentations(presentations: Collection<Presentation>) {
        val adapter = binding.list.adapter as ProgramSearchAdapter?
        if (adapter != null) {
            adapter.clear()
            adapter.addAll(presentations)
        }
    }
}
