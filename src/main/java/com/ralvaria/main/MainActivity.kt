/*
 * Hosts the toolbar and navigation drawer around a nav host fragment, fills the drawer from the
 * Menu records that MainViewModel streams, and turns drawer selections into navigation actions.
 * onCreate sets things up in a fixed order: binding, toolbar, drawer-lock listener, NavController,
 * then the menu subscription. Each loaded menu result rebuilds the drawer through showMenu. A
 * selected item's id is used to look its Menu record up again in Realm, and that record's type
 * picks the destination. The subscription lives until onDestroy.
 */
package com.ralvaria.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.ralvaria.R
import com.ralvaria.databinding.ActivityMainBinding
import com.ralvaria.model.Menu
import io.reactivex.disposables.Disposable
import io.realm.Realm
import io.realm.RealmResults

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    // Properties
    private lateinit var navController: NavController
    lateinit var viewModel: MainViewModel
    lateinit var dataBinding: ActivityMainBinding
    /**
     * Set at the end of onCreate and disposed in onDestroy.
     */
    lateinit var menuDisposable: Disposable

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize view model and binding
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        // The layout must be inflated here, before setSupportActionBar and findNavController,
        // because both read views from it.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Attach toolbar
        setSupportActionBar(dataBinding.toolbar)

        // Configure toolbar
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // This swaps the up arrow for a menu icon; its click reaches onOptionsItemSelected as
            // android.R.id.home, which opens the drawer.
            setHomeAsUpIndicator(R.drawable.ic_menu)
        }

        // Lock the drawer while nested screens are on the back stack
        setupDrawerLayoutStatusListener()

        // Get NavController from NavHostFragment
        navController = findNavController(R.id.nav_host_fragment)

        // Modify the navigation on toolbar to open the drawer
        dataBinding.toolbar.setupWithNavController(navController, dataBinding.drawerLayout)

        // Modify navigation drawer to use navController
        dataBinding.navView.setupWithNavController(navController)

        // Override navigation action to replace the default behaviour
        dataBinding.navView.setNavigationItemSelectedListener(this)

        // Begin observing menu data
        menuDisposable = viewModel.getMenu().filter { result -> result.isLoaded }.subscribe { result -> showMenu(result) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, results that arrive once the activity is gone no longer reach showMenu.
        menuDisposable.dispose()
    }

    // UI
    private fun showMenu(result: RealmResults<Menu>?) {
        val menu = dataBinding.navView.menu
        // Clearing first makes each loaded result replace the drawer items instead of appending
        // duplicates.
        menu.clear()
        // Every item goes in group 0 with order 0, and its item id is the entity id, which
        // onNavigationItemSelected uses to find the record again.
        result?.forEach { entity ->
            val item = menu.add(0, entity.id, 0, entity.label)
            entity.icon?.let { icon ->
                val drawableName = icon.replace('-', '_')
                // For example, an icon "ic-star" becomes "ic_star"; getIdentifier returns 0 when
                // the package has no drawable with that name.
                val resource = resources.getIdentifier(drawableName, "drawable", packageName)
                // The drawable is wrapped so that the tint also applies on older API levels. A name
                // with no drawable leaves the item without an icon.
                if (resource != 0) item.icon = DrawableCompat.wrap(ContextCompat.getDrawable(baseContext, resource)!!).apply {
                    // Every icon gets the same tint, the platform background_dark colour.
                    setTint(ContextCompat.getColor(baseContext, android.R.color.background_dark))
                }
            }
        }
    }

    // Navigation
    override fun onNavigationItemSelected(menuitem: MenuItem): Boolean {
        // use closes the Realm instance when the block ends, so the record's fields are all read
        // inside it.
        Realm.getDefaultInstance().use { realm ->
            realm.where(Menu::class.java).equalTo("id", menuitem.itemId).findFirst()?.run {
                // Types that are not listed fall to else, so the selection only closes the drawer.
                when (type) {
                    "favourites" -> navController.navigate(MainFragmentDirections.actionMainFragmentToFavoritesFragment(label!!))
                    "notifications" -> navController.navigate(MainFragmentDirections.actionMainFragmentToNotificationsFragment(label!!))
                    "program" -> navController.navigate(MainFragmentDirections.actionMainFragmentToProgramsFragment(label!!))
                    "locations" -> navController.navigate(MainFragmentDirections.actionMainFragmentToLocationFragment(label!!))
                    "rooms" -> navController.navigate(MainFragmentDirections.actionMainFragmentToRoomsFragment(label!!))
                    "performers" -> navController.navigate(MainFragmentDirections.actionMainFragmentToPerformersFragment(label!!))
                    "posters" -> navController.navigate(MainFragmentDirections.actionMainFragmentToPostersFragment(label!!))
                    "embed_link" -> url?.let { if (it.isNotBlank()) navController.navigate(MainFragmentDirections.actionMainFragmentToWebViewFragment(it, label!!)) }
                    "static" -> {
                        // A static entry shows its inline content when there is any, and only
                        // falls back to opening its url outside the app.
                        if (!content.isNullOrBlank()) {
                            navController.navigate(MainFragmentDirections.actionMainFragmentToStaticFragment(content!!, label!!))
                        } else {
                            url?.let { urlString ->
                                if (urlString.isNotBlank()) {
                                    val browser = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                                    // resolveActivity returns null when no installed app handles
                                    // the URI; in that case nothing is started.
                                    if (browser.resolveActivity(packageManager) != null) {
                                        startActivity(browser)
                                    }
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
        // The drawer closes and true is returned for every selection, including ids with no record
        // or an unknown type.
        dataBinding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Binds a back stack listener to the child fragment manager of the NavHostFragment,
     * keeping the drawer unlocked only while that back stack is empty.
     */
    private fun setupDrawerLayoutStatusListener() {
        // Only fragments already held by supportFragmentManager when onCreate calls this get a
        // listener.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is NavHostFragment) {
                val manager = fragment.childFragmentManager
                manager.addOnBackStackChangedListener {
                    // Example: at the start destination the count is 0, so the drawer is unlocked;
                    // after one navigate the count is 1, so it is locked closed and cannot be
                    // swiped open.
                    dataBinding.drawerLayout.setDrawerLockMode(
                        if (manager.backStackEntryCount == 0) {
                            DrawerLayout.LOCK_MODE_UNLOCKED
                        } else {
                            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                        }
                    )
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opening the drawer consumes the click; every other id is left to the superclass.
            android.R.id.home -> dataBinding.drawerLayout.openDrawer(GravityCompat.START)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * This lets code that holds the activity navigate through the same controller that the drawer
     * uses.
     */
    fun navigateTo(directions: NavDirections) {
        navController.navigate(directions)
    }
}
