/*
 * Handles clicks for the upgrade prompt. Kind 0 moves on to UpgradeFragment unless airplane mode
 * is on. Every other kind runs delayedCompletion in the view model's scope on an IO thread.
 */
package com.cyralor.app.ui.offline.upgrade

import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.tasks.TaskFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpgradeClickListener2(
    private val kind: Int,
    private val fragment: OfflineUpgradeFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                // Reads 0 when the setting is absent; any non-zero value keeps the user on the
                // prompt and shows a toast.
                val n = Settings.Global.getInt(fragment.requireContext().contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
                if (n != 0) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please turn off airplane mode to upgrade offline data",
                        Toast.LENGTH_LONG,
                    )
                        .show()
                } else {
                    val fragmentManager = fragment.parentFragmentManager
                    fragmentManager.beginTransaction().apply {
                        // In the prompt's place (its container), with no tag.
                        replace(fragment.id, UpgradeFragment(), null)
                        // commit is asynchronous, so the swap happens after this click returns.
                        commit()
                    }
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                val callback = TaskFunction(fragment, 12)
                // Runs in the view model's scope, so it outlives the fragment's view until the
                // view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    delayedCompletion(viewModel, callback)
                }
            }
        }
    }
}
