/*
 * Feeds a ListView with favorite presentations grouped under day headers. addAll flattens the
 * input into items and inserts a startTime-only Presentation at each day change. getItemViewType
 * tells header rows from favorite rows by their blank title, getView inflates or recycles the
 * matching layout, and isEnabled keeps headers unclickable. Every position-based method reads the
 * same items list.
 */
package com.ralvaria.favorites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ralvaria.databinding.LayoutFavoriteItemBinding
import com.ralvaria.databinding.LayoutSectionHeaderBinding
import com.ralvaria.model.Presentation
import java.util.Date

class FavoritesAdapter(val context: Context) : BaseAdapter() {
    var items: MutableList<Presentation> = mutableListOf()

    override fun getItem(position: Int): Presentation = items[position]

    /**
     * Ids equal positions, so they shift whenever addAll rebuilds the list with headers.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Two types give ListView separate recycling pools, so each convertView matches its layout and
     * the tag casts in getView hold.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        val presentation = items[position]
        // A null or blank title marks a header row, so a real presentation with a blank title
        // would also render as a header and be unclickable.
        return if (presentation.title.isNullOrBlank()) {
            1
        } else {
            0
        }
    }

    override fun isEnabled(position: Int): Boolean {
        return getItemViewType(position) == 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (getItemViewType(position) == 0) {
            return getFavoriteView(convertView, parent, position)
        } else {
            return getSectionHeaderView(convertView, parent, position)
        }
    }

    private fun getSectionHeaderView(
        convertView: View?,
        parent: ViewGroup,
        position: Int
    ): View {
        val binding: LayoutSectionHeaderBinding
        // A recycled row keeps its binding in the tag set at inflation, so reuse skips inflating.
        if (convertView != null) {
            binding = convertView.tag as LayoutSectionHeaderBinding
        } else {
            val layoutInflater = LayoutInflater.from(context)
            binding =
                LayoutSectionHeaderBinding.inflate(layoutInflater, parent, false)
            binding.root.tag = binding
        }

        binding.day = getItem(position).startTime

        return binding.root
    }

    private fun getFavoriteView(
        convertView: View?,
        parent: ViewGroup,
        position: Int
    ): View {
        val binding: LayoutFavoriteItemBinding
        if (convertView != null) {
            binding = convertView.tag as LayoutFavoriteItemBinding
        } else {
            val layoutInflater = LayoutInflater.from(context)
            binding =
                LayoutFavoriteItemBinding.inflate(layoutInflater, parent, false)
            binding.root.tag = binding
        }

        binding.presentation = getItem(position)

        return binding.root
    }

    // Inserts a title-less header item before the first presentation of each day;
    // presentations without a section day are skipped until a day has been seen.
    fun addAll(collection: Collection<Presentation>) {
        items.clear()

        var currentDay: Date? = null
        collection.forEach {
            // A header goes in at each change between consecutive days, so the input must be
            // grouped by day: days A, B, A give three headers. A presentation without a section
            // day fails this check even after a day is set, and is dropped.
            if (currentDay == null || currentDay != it.section?.day) {
                val day = it.section?.day
                if (day != null) {
                    currentDay = day
                    items.add(Presentation(startTime = day))
                    items.add(it)
                }
            } else {
                items.add(it)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * This does not notify the ListView, so callers must call notifyDataSetChanged themselves.
     */
    fun clear() {
        items.clear()
    }
}
