/*
 * Routes each click to one of eight handlers chosen by mKind, and each handler casts mTarget to
 * the type it needs. A kind paired with the wrong target type fails with ClassCastException when
 * the view is clicked, not when the dispatcher is built. Kind 1 sends a click on to a set of
 * listeners, kind 3 checks a sign-in form and starts sign-in, and kind 5 turns dialog button
 * clicks into messages.
 */
package app.click

import M6.e_2
import Te.H_2
import android.os.Message
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.appcompat.view.a_2
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.b0_2
import app.bridge.TaggedWrapper
import app.databinding.AuthFormBinding
import com.google.android.material.datepicker.k_2
import com.mapbox.services.android.navigation.ui.v5.MapboxNavigationActivity
import com.cyralor.app.ui.auth.SignInContinuation
import java.util.HashSet
import m.c_2
import x6.b

class ClickDispatcher(target: Any?, @JvmField val mKind: Int) : View.OnClickListener {
   @JvmField
   var mTarget: Any? = target

   // Kind 1 collects several listeners and forwards each click to all of them.
   constructor(kind: Int) : this(if (kind == 1) HashSet<View.OnClickListener>() else null, kind)

   override fun onClick(view: View?) {
      // Kinds 0 to 6 are matched exactly, and every other value, including negatives, goes to the
      // toolbar handler.
      when (mKind) {
         0 -> onClickAppBar()
         1 -> onClickSet(view)
         2 -> onClickActionBarNavigation(view)
         3 -> onClickAuthForm()
         4 -> onClickDatePicker()
         5 -> onClickDialog(view)
         6 -> onClickDropDownBase()
         else -> onClickToolbar()
      }
   }

   private fun onClickActionBarNavigation(view: View?) {
       val itemView = view as e_2
       val itemData = itemView.itemData!!
       val menuView = mTarget as b
       // The item is checked only when this call returns false; a true result leaves its checked
       // state unchanged.
       if (!menuView.Q.q(itemData, menuView.P, 0)) {
           itemData.setChecked(true)
       }
   }

   private fun onClickAppBar() {
       val wrapper = mTarget as TaggedWrapper
       (wrapper.value as MapboxNavigationActivity?)?.t()
   }

   private fun onClickAuthForm() {
       val authFormBinding = mTarget as AuthFormBinding
       authFormBinding.viewModel?.let {
           val username = it.username.d() as String?
           val valid = username?.let { name -> !TextUtils.isEmpty(name) && Patterns.EMAIL_ADDRESS.matcher(name).matches() }
           it.usernameValid.l(valid)
           val password = it.password.d() as String?
           it.passwordValid.l(password?.let { text -> text.length > 0 })
           // Both flags are read back after being set, so sign-in starts only when both were just
           // computed as true.
           if (it.usernameValid.d() == true && it.passwordValid.d() == true) {
               it.loading.l(true)
               H_2.z(b0_2.k(it), null, null, SignInContinuation(it, null), 3)
           }
       }
   }

   private fun onClickDatePicker() {
       val picker = mTarget as k_2
       // Switches p0 between 1 and 2, and any other value leaves the picker unchanged.
       if (picker.p0 == 2) {
           picker.b0(1)
       } else if (picker.p0 == 1) {
           picker.b0(2)
       }
   }

   private fun onClickDialog(view: View?) {
      val controller = mTarget as c_2
      var msg: Message? = null as Message?
      if (view === controller.g && controller.i != null) {
         // Message.obtain copies the stored message, so the stored one stays available to be
         // copied again on a later click.
         msg = Message.obtain(controller.i)
      } else if (view === controller.j && controller.l_3 != null) {
         msg = Message.obtain(controller.l_3)
      } else if (view === controller.m && controller.o != null) {
         msg = Message.obtain(controller.o)
      }

      if (msg != null) {
         msg.sendToTarget()
      }

      // This message is sent on every click, even when no button matched or the matching button
      // had no message.
      controller.C.obtainMessage(1, controller.b).sendToTarget()
   }

   private fun onClickDropDownBase() {
      (mTarget as a_2).a()
   }

   private fun onClickToolbar() {
      val presenter = (mTarget as Toolbar).a0
      val item = presenter?.b
      item?.collapseActionView()
   }

   private fun onClickSet(view: View?) {
       @Suppress("UNCHECKED_CAST")
       val listeners = mTarget as HashSet<View.OnClickListener>
       // Listeners must not add to or remove from this set while it is being iterated, or the
       // HashSet iterator throws ConcurrentModificationException.
       for (listener in listeners) {
           listener.onClick(view)
       }
   }
}
