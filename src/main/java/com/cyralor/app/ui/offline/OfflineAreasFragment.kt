/*
 * Shows the offline areas in a list and keeps it in step with the view model. onCreateView
 * inflates the binding, onViewCreated builds the adapter from the subscription flag, sets up the
 * list and observes the areas, messages and events, and onResume asks for the one-time sync. Once
 * that first sync has published its list, stalled downloads are marked a single time. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.cyralor.app.ui.offline

import app.offline.adapter.ContentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyralor.app.databinding.FragmentOfflineAreasBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.offline3.NetworkMonitor

@AndroidEntryPoint
class OfflineAreasFragment : HiltOfflineAreasFragment() {

    @Inject
    lateinit var settings: NetworkMonitor

    /**
     * Nullable because it is cleared in onDestroyView; the view code reaches it through safe
     * calls.
     */
    private var binding: FragmentOfflineAreasBinding? = null

    lateinit var adapter: ContentAdapter

    val viewModel: OfflineViewModel by viewModels()

    /**
     * A fragment field, so it outlives view recreation and stalled areas are marked at most once
     * per fragment instance.
     */
    private var firstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOfflineAreasBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, but fetchAreasOnce guards itself, so only
        // the first call syncs.
        viewModel.fetchAreasOnce()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing subscription counts as not premium.
        val isPremium = viewModel.prefs.getSubscription()?.isAllAccess ?: false
        adapter = ContentAdapter(isPremium).also { it.fragment = this }

        binding?.contributors?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified because inside apply the bare name adapter means the RecyclerView's own
            // property.
            adapter = this@OfflineAreasFragment.adapter

            (itemAnimator as? DefaultItemAnimator)
                ?.supportsChangeAnimations = false

            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }

        viewModel.areas.observe(viewLifecycleOwner) { areas ->
            adapter.submitList(areas)
        }

        viewModel.messagesView.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        viewModel.eventsView.observe(viewLifecycleOwner) {
            // eventsView carries no data; any emission redraws every row without submitting a new
            // list.
            adapter.notifyDataSetChanged()
        }

        lifecycleScope.launch {
            // Only reset interrupted downloads the first time the view is shown.
            if (firstLoad) {
                firstLoad = false
                // Works only on a list that is already loaded, so it waits for the list the first
                // sync sets.
                viewModel.areasSynced.await()
                viewModel.markStalledAreas()
            }
        }
    }
}
