/*
 * Shows one presentation read from the default Realm by the id passed in the navigation arguments,
 * and binds it to the layout. Taps on the room and performer areas navigate through MainActivity,
 * and the options menu toggles the presentation's favorite state. The Realm opens when the
 * fragment is constructed and closes in onDestroy. The presentation loaded in onCreateView is read
 * later by the tap handlers and the menu, so onCreateOptionsMenu and the toggle rely on
 * onCreateView having run first.
 */
package com.ralvaria.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralvaria.R
import com.ralvaria.databinding.FragmentPresentationBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Presentation
import com.ralvaria.model.toggleFav

import io.realm.Realm
import io.realm.kotlin.where

class PresentationFragment : Fragment() {

    /**
     * Kept from onCreateOptionsMenu so that togglePresentationStarred can swap the visible star
     * items after a toggle.
     */
    lateinit var menu: Menu

    lateinit var binding: FragmentPresentationBinding
    lateinit var presentation: Presentation

    // Open while the fragment lives: the binding, the taps and the menu read the presentation later.
    private val realm = Realm.getDefaultInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so no star items appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the view is recreated, for example on return from the back stack, the existing
        // binding is reused, so the query and listeners are set up only once per fragment
        // instance.
        if(this::binding.isInitialized) {
            return binding.root
        }
        binding = FragmentPresentationBinding.inflate(inflater, container, false)

        realm.let { realm ->
            arguments?.let {
                val args = PresentationFragmentArgs.fromBundle(it)
                // findFirst returns null when no Presentation has that id, and the !! then throws
                // a NullPointerException.
                presentation = realm.where<Presentation>()
                    .equalTo("id", args.presentationId)
                    .findFirst()!!
                binding.presentation = presentation
                binding.roomContainer.setOnClickListener {
                    val roomUrl = presentation.section?.room?.imageUrl
                    // Navigation happens only when the host is MainActivity and the room has both
                    // a non-blank image URL and a non-blank name; in every other case the tap does
                    // nothing.
                    if (requireActivity() is MainActivity && !roomUrl.isNullOrBlank()) {
                        val roomName = presentation.section?.room?.name
                        if (!roomName.isNullOrBlank()) {
                            (requireActivity() as MainActivity).navigateTo(
                                PresentationFragmentDirections
                                    .actionPresentationFragmentToRoomFragment(
                                        roomUrl,
                                        roomName
                                    )
                            )
                        }
                    }
                }
                binding.performerContainer.setOnClickListener {
                    val performer = presentation.performer
                    // The performer's id is what is passed on, and its name becomes the title; a
                    // missing performer or a blank name leaves the tap without effect.
                    if (requireActivity() is MainActivity && performer != null) {
                        val performerName = performer.name
                        if (!performerName.isNullOrBlank()) {
                            (requireActivity() as MainActivity).navigateTo(
                                PresentationFragmentDirections
                                    .actionPresentationFragmentToPerformerFragment(
                                        performer.id,
                                        performerName
                                    )
                            )
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.favorite, menu)
        // Exactly one of the two items is visible: remove_star when the presentation is a
        // favorite, star otherwise.
        menu.findItem(R.id.remove_star)?.isVisible = presentation.favorite
        menu.findItem(R.id.star)?.isVisible = !presentation.favorite
        this.menu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both star items do the same toggle, and returning true marks them handled; any other id
        // returns false so that it is handled elsewhere.
        return when (item.itemId) {
            R.id.remove_star -> {
                togglePresentationStarred()
                true
            }
            R.id.star -> {
                togglePresentationStarred()
                true
            }
            else -> {
                false
            }
        }
    }

    private fun togglePresentationStarred() {
        // Nothing happens if no presentation has been loaded or the fragment has no context.
        // Otherwise favorite is re-read after toggleFav to decide which item shows.
        if (this::presentation.isInitialized) {
            context?.let {
                presentation.toggleFav(it)
                menu.findItem(R.id.remove_star).isVisible = presentation.favorite
                menu.findItem(R.id.star).isVisible = !presentation.favorite
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the Realm opened at construction; after this the presentation it loaded can no
        // longer be read.
        realm.close()
    }

}
