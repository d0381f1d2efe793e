/*
 * Adapts a list of performers for a list view, keeping each row's item binding in the row's tag
 * and loading the profile image into it. getItem, getCount and getItemId read filteredItems when
 * it is set, and otherwise read the full list that addAll replaces. A caller that changes
 * filteredItems must call notifyDataSetChanged itself.
 */
package com.ralvaria.performers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ralvaria.GlideApp
import com.ralvaria.databinding.LayoutPerformerItemBinding
import com.ralvaria.model.Performer

class PerformerAdapter : BaseAdapter() {
    private val performers = mutableListOf<Performer>()
    /**
     * Null means no filter. A non-null list, even an empty one, hides the full list, so a search
     * with no matches shows no rows.
     */
    var filteredItems: List<Performer>? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val dataBinding: LayoutPerformerItemBinding =
            if (convertView != null) {
                // This depends on the binding having been stored in the tag when the row was first
                // inflated.
                convertView.tag as LayoutPerformerItemBinding
            } else {
                 LayoutPerformerItemBinding.inflate(
                    LayoutInflater.from(parent?.context),
                    parent,
                    false
                ).apply {
                    root.tag = this
                }
            }

        getItem(position).let { dataItem ->
            GlideApp.with(dataBinding.imageView)
                .load(dataItem.profileImageUrl?.replaceFirst("http:","https:"))
                .into(dataBinding.imageView)
            dataBinding.performer = dataItem
        }

        return dataBinding.root
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    override fun getItem(position: Int): Performer {
        filteredItems?.let {
            return it[position]
        }
        return performers[position]
    }

    override fun getCount(): Int {
        filteredItems?.let {
            return it.size
        }

        return performers.size
    }

    fun addAll(newPerformers: List<Performer>) {
        performers.clear()
        performers.addAll(newPerformers)
        notifyDataSetChanged()
    }
}
