/*
 * Shows the first banner from the banner stream of MainViewModel, which comes from the activity's
 * provider and so is the same instance MainActivity uses. The binding is kept across view
 * recreations. The subscription is made in onCreateView and disposed in onDestroyView.
 */
package com.ralvaria.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.ralvaria.databinding.FragmentMainBinding
import com.ralvaria.loadBanner
import com.ralvaria.model.Banner
import io.reactivex.disposables.Disposable
import io.realm.RealmResults

class MainFragment : Fragment() {
    // Properties
    lateinit var binding: FragmentMainBinding
    lateinit var bannerDisposable: Disposable

    // Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated only once, so a recreated view returns the same root.
        if (!::binding.isInitialized) binding = FragmentMainBinding.inflate(inflater, container, false)
        activity?.let {
            bannerDisposable = ViewModelProviders
                    .of(it)
                    .get(MainViewModel::class.java)
                    .getBanners()
                    .filter { result -> result.isLoaded }
                    .subscribe { result -> showBanner(result) }
        }
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        bannerDisposable.dispose()
    }

    // UI
    private fun showBanner(result: RealmResults<Banner>?) {
        // A null or empty result clears the image; otherwise only the first banner is loaded.
        if (result.isNullOrEmpty()){ binding.banner.setImageDrawable(null) }
        else { result.first()?.run { binding.banner.loadBanner(this) } }
    }
}
