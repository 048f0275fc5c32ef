// Stand-in: Hilt's FragmentComponentManager under the minified name Cd.f_2 (the name Cd.f_2 is the application
// component manager elsewhere): a manager whose d() is the fragment's component (the app's hand-shaped
// di.FragmentComponentManager, as the other fragments use), made once on first use.
package Cd

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.ComponentSupplier
import di.FragmentComponentManager

fun f_2(fragment: Fragment): f_2 = f_2(ComponentSupplier { FragmentComponentManager(fragment).generatedComponent() })
