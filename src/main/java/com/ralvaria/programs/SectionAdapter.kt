/*
 * Adapts a list of sections to an expandable list, with sections as groups and their presentations
 * as children. Both row kinds reuse recycled views through the data binding kept in the root
 * view's tag, and rebind the section or presentation on every call. Child positions index the
 * presentations sorted by "ordering". Each child row's favorite button flips that presentation's
 * favorite state.
 */
package com.ralvaria.programs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.ralvaria.R
import com.ralvaria.databinding.LayoutPresentationItemBinding
import com.ralvaria.databinding.LayoutSectionItemBinding
import com.ralvaria.model.Presentation
import com.ralvaria.model.Section
import com.ralvaria.model.toggleFav
import org.jetbrains.anko.sdk25.coroutines.onClick

class SectionAdapter(private val sections: List<Section>) : BaseExpandableListAdapter() {
    override fun getGroup(groupPosition: Int): Any = sections[groupPosition]

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding: LayoutSectionItemBinding
        if (convertView != null) {
            // A recycled group view carries the binding stored in its tag when it was first
            // inflated below, so it is rebound rather than inflated again.
            binding = convertView.tag as LayoutSectionItemBinding
        } else {
            binding = LayoutSectionItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            binding.root.tag = binding
        }
        binding.section = getGroup(groupPosition) as Section
        binding.isOpened = isExpanded

        return binding.root
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A section with null presentations reports zero children, so no child rows are requested
        // for it.
        return (getGroup(groupPosition) as Section).presentations?.count() ?: 0
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Presentation {
        // Sorts by the "ordering" field on every call, so child positions follow that order; the
        // !! throws if the section has no presentations.
        return (getGroup(groupPosition) as Section).presentations?.sort("ordering")?.get(childPosition)!!
    }

    override fun getGroupId(groupPosition: Int): Long = sections[groupPosition].id

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding: LayoutPresentationItemBinding
        if (convertView != null) {
            binding = convertView.tag as LayoutPresentationItemBinding
        } else {
            binding = LayoutPresentationItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            binding.root.tag = binding
        }
        binding.presentation = getChild(groupPosition, childPosition)

        // The listener is replaced on each bind and reads binding.presentation when clicked, so a
        // recycled row acts on the presentation it currently shows.
        binding.btnFavorite.onClick {
            binding.presentation?.apply {
                binding.btnFavorite.context?.apply {
                    // Show the icon for the state after the toggle
                    binding.btnFavorite.setImageResource(if (favorite) R.drawable.ic_favorite_none else R.drawable.ic_favorite)
                    // The labeled this is the receiver of the innermost apply, the button's
                    // Context, which is what gets passed to toggleFav.
                    toggleFav(this@apply)
                }
            }
        }
        return binding.root
    }

    /**
     * Ids come from each presentation's own id, which keeps them stable across rebinds as
     * hasStableIds declares.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = getChild(groupPosition, childPosition)?.id?.toLong() ?: 0

    override fun getGroupCount(): Int = sections.count()

    override fun hasStableIds(): Boolean {
        return true
    }
}
