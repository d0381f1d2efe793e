/*
 * Shows one poster. The fragment opens a Realm instance when it is constructed and closes it in
 * onDestroy. In between, it looks up the Poster whose id comes from its navigation arguments and
 * hands that object to the data binding.
 */
package com.ralvaria.posters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralvaria.databinding.FragmentPosterBinding
import com.ralvaria.model.Poster

import io.realm.Realm

class PosterFragment : Fragment() {

    // Open while the fragment lives: the binding reads the poster after onCreateView returns.
    private val realm = Realm.getDefaultInstance()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentPosterBinding.inflate(inflater, container, false)
        realm.let {
            // Without arguments, or when no Poster has a matching id, the binding is left without
            // a poster. fromBundle throws if the bundle has no posterId.
            if (arguments != null) {
                val poster = it.where(Poster::class.java)
                    .equalTo("id", PosterFragmentArgs.fromBundle(arguments!!).posterId)
                    .findFirst()
                if (poster != null) {
                    binding.poster = poster
                }
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing here rather than in onDestroyView keeps the bound poster readable for as long as
        // the view exists.
        realm.close()
    }
}
