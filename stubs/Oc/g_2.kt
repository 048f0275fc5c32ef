// Stand-in: Hilt's DefaultViewModelFactories under its minified name Oc.g_2 (v = getFragmentFactory).
package Oc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

object g_2 {
    fun v(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory)
}
