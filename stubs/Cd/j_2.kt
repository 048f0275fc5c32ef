// Stand-in: Hilt's ViewComponentManager.FragmentContextWrapper under its minified name Cd.j_2 (a fragment's
// context wrapper; its constructors are package-private, so FragmentComponentManager.createContextWrapper builds it).
package Cd

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

typealias j_2 = android.content.ContextWrapper

fun j_2(base: Context?, fragment: Fragment): j_2 = FragmentComponentManager.createContextWrapper(base, fragment)

fun j_2(inflater: LayoutInflater, fragment: Fragment): j_2 = FragmentComponentManager.createContextWrapper(inflater, fragment)
