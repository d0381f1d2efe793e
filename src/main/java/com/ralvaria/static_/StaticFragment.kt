/*
 * Shows a screen that renders the markdown text passed in its navigation arguments.
 */
package com.ralvaria.static_

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvaria.databinding.FragmentStaticBinding

class StaticFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentStaticBinding = FragmentStaticBinding.inflate(inflater, container, false)
        // The !! throws if the fragment has no arguments bundle, and fromBundle throws if markdown
        // or title is absent.
        binding.markdownView.loadMarkdown(StaticFragmentArgs.fromBundle(arguments!!).markdown)
        return binding.root
    }
}
