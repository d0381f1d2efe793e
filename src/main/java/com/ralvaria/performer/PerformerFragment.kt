/*
 * Shows one performer, found in the default Realm by the id in the fragment arguments, and lists
 * its presentations as inflated rows that open the presentation screen when tapped. The Realm
 * instance opens when the fragment is created and closes in onDestroy, so the managed objects held
 * by the bindings and click handlers stay readable while views come and go. The binding is reused
 * across onCreateView calls, and its row container is cleared before rows are added again.
 */
package com.ralvaria.performer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvaria.databinding.FragmentPerformerBinding
import com.ralvaria.databinding.LayoutPresenterPresentationItemBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Performer
import com.ralvaria.model.Presentation
import io.realm.Realm

class PerformerFragment : Fragment() {

    lateinit var binding: FragmentPerformerBinding

    // Open while the fragment lives: the binding and the row clicks read the managed objects later.
    private val realm = Realm.getDefaultInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // When the view is recreated, the existing binding and its root are returned instead of
        // inflating a new one.
        if (!::binding.isInitialized) {
            binding = FragmentPerformerBinding.inflate(inflater, container, false)
        }

        realm.let { realm ->

            arguments?.apply {
                // If no performer has this id, the binding is left as it was and no rows are
                // built.
                val performer = realm.where(Performer::class.java)
                    .equalTo("id", PerformerFragmentArgs.fromBundle(this).performerId)
                    .findFirst()

                if (performer != null) {
                    binding.performer = performer

                    // The binding may be reused, so without this each onCreateView would append a
                    // second set of rows.
                    binding.presentationsContainer.removeAllViews()

                    performer.presentations?.forEach { presentation ->
                        LayoutInflater.from(binding.presentationsContainer.context)
                            .let { layoutInflater ->
                                LayoutPresenterPresentationItemBinding.inflate(
                                    layoutInflater,
                                    binding.presentationsContainer,
                                    false
                                )
                            }
                            .also {
                                it.presentation = presentation
                                it.root.setOnClickListener {
                                    (activity as? MainActivity)?.navigateTo(
                                        PerformerFragmentDirections.actionPerformerFragmentToPresentationFragment(
                                            presentation.id,
                                            presentation.title!!
                                        )
                                    )
                                }
                            }
                            .also { binding ->
                                this@PerformerFragment.binding.presentationsContainer.addView(binding.root)
                            }
                    }
                }
            }
        }



        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

}
