/*
 * Turns Poster objects into list rows. Each row is a data-bound item layout, and rows the list
 * recycles are reused rather than inflated again.
 */
package com.ralvaria.posters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.ralvaria.databinding.LayoutPosterItemBinding
import com.ralvaria.model.Poster

class PostersAdapter(context: Context, resource: Int)
    : ArrayAdapter<Poster>(context, resource) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: LayoutPosterItemBinding
        if (convertView == null) {
            binding = LayoutPosterItemBinding.inflate(LayoutInflater.from(context), parent, false)
            // The binding is stored in the row's tag so that a recycled convertView can be rebound
            // without inflating. The cast in the else branch relies on every row having been
            // created here.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as LayoutPosterItemBinding
        }

        binding.poster = getItem(position)

        return binding.root
    }
}
