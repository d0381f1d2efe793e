/*
 * Shows one day's program as an expandable list of sections that holds presentations, and opens a
 * presentation's page when one of its rows is tapped. The day comes from the arguments bundle that
 * newInstance fills, so pages must be created through newInstance.
 */
package com.ralvaria.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ralvaria.databinding.FragmentProgramPageBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Presentation
import com.ralvaria.model.getSectionsOfDayLiveData
import java.util.Date

class ProgramPageFragment : Fragment() {

    /**
     * Kept across view recreations so the list, its adapter and the observer are set up only once.
     */
    private var dataBinding: FragmentProgramPageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (dataBinding == null) {
            dataBinding = FragmentProgramPageBinding.inflate(inflater, container, false)

            // Observed with the fragment as lifecycle owner, not its view; a null or empty result
            // leaves the current adapter in place.
            getSectionsOfDayLiveData(arguments?.getSerializable(EXTRA_DAY) as Date).observe(this, Observer {
                if (it != null && !it.isEmpty()) {
                    dataBinding!!.listView.setAdapter(SectionAdapter(it))
                }
            })

            dataBinding!!.listView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
                if (requireActivity() is MainActivity) {
                    // Children of SectionAdapter are taken to be Presentation, and the title must
                    // be non-null for navigation.
                    val presentation = dataBinding!!.listView.expandableListAdapter.getChild(groupPosition, childPosition) as Presentation
                    (requireActivity() as MainActivity).navigateTo(
                            ProgramsFragmentDirections.actionProgramsFragmentToPresentationFragment(
                                    presentation.id,
                                    presentation.title!!
                            )
                    )
                }
                // Returning true marks the click as handled.
                true
            }
        }
        (dataBinding!!.root.parent as? ViewGroup)?.removeView(dataBinding!!.root)
        return dataBinding!!.root
    }

    companion object {
        private var EXTRA_DAY = "EXTRA_DAY"

        /**
         * Stores the day as a Serializable under EXTRA_DAY, which onCreateView reads back.
         */
        fun newInstance(day: Date): ProgramPageFragment {
            val fragment = ProgramPageFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_DAY, day)
            fragment.arguments = args
            return fragment
        }
    }

}
