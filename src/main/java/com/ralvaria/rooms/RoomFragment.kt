package com.ralvaria.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ralvaria.loadImage

/**
 * The room's image; its name, the title argument, is the toolbar's title.
 */
class RoomFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).apply {
            adjustViewBounds = true
            loadImage(requireArguments().getString("roomUrl"))
        }
}
