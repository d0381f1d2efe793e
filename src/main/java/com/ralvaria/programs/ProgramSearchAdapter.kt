/*
 * Lists presentations in an ArrayAdapter, showing each row through a data-bound item layout and
 * reusing rows where it can.
 */
package com.ralvaria.programs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.ralvaria.databinding.LayoutPresentationItemBinding
import com.ralvaria.model.Presentation

class ProgramSearchAdapter(context: Context, resource: Int) : ArrayAdapter<Presentation>(context, resource) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: LayoutPresentationItemBinding

        // A recycled row carries its binding in its tag, set when it was inflated, so it need not
        // be inflated again.
        if (convertView != null) {
            binding = convertView.tag as LayoutPresentationItemBinding
        } else {
            binding = LayoutPresentationItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            binding.root.tag = binding
        }

        // Data binding fills the row from the presentation at this position.
        binding.presentation = getItem(position)

        return binding.root
    }
}
