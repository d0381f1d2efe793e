/*
 * Creates the Navigation NavDirections for each screen the main fragment can open. Each private
 * data class pairs one action id with the string arguments it puts into a Bundle. The companion
 * factories are the only way to create these objects, and they return the plain NavDirections
 * interface. Callers can pass that result straight to a NavController to navigate. The outer class
 * cannot be created itself and only holds the companion.
 */
package com.ralvaria.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvaria.R

/**
 * The private constructor stops anyone from creating the outer class, so it works purely as a
 * namespace.
 */
class MainFragmentDirections private constructor() {
    /**
     * The title is stored under the key "title", so the receiving screen must read it by that
     * exact key.
     */
    private data class ActionMainFragmentToProgramsFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_programsFragment
        /**
         * Each call builds a new Bundle, so changing a returned Bundle does not affect later
         * calls. Because these are data classes, two actions with equal titles compare as equal.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putString("title", title)
            }
    }

    private data class ActionMainFragmentToPerformersFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_performersFragment
        override fun getArguments(): Bundle = Bundle().apply {
                putString("title", title)
            }
    }

    /**
     * This is the only action that sends markdown text, and it sends it along with the title. The
     * two values go under separate keys, "markdown" and "title", in the order shown.
     */
    private data class ActionMainFragmentToStaticFragment(val markdown: String, val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_staticFragment
        override fun getArguments(): Bundle = Bundle().apply {
                putString("markdown", markdown)
                putString("title", title)
            }
    }

    private data class ActionMainFragmentToRoomsFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_roomsFragment
        override fun getArguments(): Bundle = Bundle().apply {
                putString("title", title)
            }
    }

    private data class ActionMainFragmentToLocationFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_locationFragment
        override fun getArguments(): Bundle = Bundle().apply {
                putString("title", title)
            }
    }

    private data class ActionMainFragmentToNotificationsFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_notificationsFragment
        override fun getArguments(): Bundle = Bundle().apply {
                putString("title", title)
            }
    }

    private data class ActionMainFragmentToFavoritesFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_favoritesFragment
        override fun getArguments(): Bundle = Bundle().apply {
                putString("title", title)
            }
    }

    /**
     * Both the url and the title are copied into the Bundle as given, with no checks or changes.
     * An empty url is passed on as an empty string.
     */
    private data class ActionMainFragmentToWebViewFragment(val url: String, val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_webViewFragment
        override fun getArguments(): Bundle = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }
    }

    private data class ActionMainFragmentToPostersFragment(val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_postersFragment
        override fun getArguments(): Bundle = Bundle().apply {
                putString("title", title)
            }
    }

    /**
     * Each factory takes exactly the arguments its action needs and hides the concrete class
     * behind NavDirections.
     */
    companion object {
        fun actionMainFragmentToProgramsFragment(title: String): NavDirections = ActionMainFragmentToProgramsFragment(title)
        fun actionMainFragmentToPerformersFragment(title: String): NavDirections =
            ActionMainFragmentToPerformersFragment(title)

        fun actionMainFragmentToStaticFragment(markdown: String, title: String): NavDirections =
            ActionMainFragmentToStaticFragment(markdown, title)

        fun actionMainFragmentToRoomsFragment(title: String): NavDirections = ActionMainFragmentToRoomsFragment(title)
        fun actionMainFragmentToLocationFragment(title: String): NavDirections =
            ActionMainFragmentToLocationFragment(title)

        fun actionMainFragmentToNotificationsFragment(title: String): NavDirections =
            ActionMainFragmentToNotificationsFragment(title)

        fun actionMainFragmentToFavoritesFragment(title: String): NavDirections =
            ActionMainFragmentToFavoritesFragment(title)

        /**
         * The url comes first and the title second, the same order the constructor takes them.
         */
        fun actionMainFragmentToWebViewFragment(url: String, title: String): NavDirections =
            ActionMainFragmentToWebViewFragment(url, title)

        /**
         * Like the other title-only factories, this one just wraps the title. The only thing that
         * tells the destinations apart is the action id.
         */
        fun actionMainFragmentToPostersFragment(title: String): NavDirections =
            ActionMainFragmentToPostersFragment(title)
    }
}
