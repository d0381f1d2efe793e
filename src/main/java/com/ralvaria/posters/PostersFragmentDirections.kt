/*
 * Builds the navigation request that leads from the poster list to a single poster. The action id
 * selects the route, and the argument bundle carries posterId.
 */
package com.ralvaria.posters

import android.os.Bundle

import androidx.navigation.NavDirections

import com.ralvaria.R

/**
 * Never instantiated; callers use the companion factory.
 */
class PostersFragmentDirections private constructor() {
    private data class ActionPostersFragmentToPosterFragment(val posterId: Int) : NavDirections {
        override fun getActionId(): Int = R.id.action_postersFragment_to_posterFragment

        override fun getArguments(): Bundle = Bundle().also {
            it.putInt("posterId", posterId)
        }

    }

    companion object {
        fun actionPostersFragmentToPosterFragment(posterId: Int): NavDirections = ActionPostersFragmentToPosterFragment(posterId)

    }
}
