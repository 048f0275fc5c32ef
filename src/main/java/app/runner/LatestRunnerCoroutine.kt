/*
 * Runs a block as the newest session in a shared slot. It builds a FolderEditViewModel from the
 * scope and block, and swaps it into the AtomicReference. Any previous session's job goes through
 * H_2.i before action runs on the new view model's value. Whether action finishes, suspends and
 * resumes, or throws, the slot is cleared only if it still holds this session. The label field
 * carries the step across suspensions: 0 for first entry, 1 after the previous-job step, 2 after
 * action suspended.
 */
package app.runner

import Te.E_2
import Te.H_2
import Te.l0_2
import java.util.concurrent.atomic.AtomicReference

class LatestRunnerCoroutine(val block: (E_2) -> Any?, val current: AtomicReference<FolderEditViewModel?>, val action: Function2<Any?, ze.c_2?, Any?>, completion: ze.c_2?) : Be.i_2(2, completion), Function2<E_2, ze.c_2?, Any?> {
    var label: Int = 0
    var result: Any? = null

    /**
     * Each call yields a fresh instance with the same block, slot and action, with the scope
     * parked in result for label 0 to read back.
     */
    override fun create(value: Any?, completion: ze.c_2): ze.c_2 {
        val lambda = LatestRunnerCoroutine(block, current, action, completion)
        lambda.result = value
        return lambda
    }

    override fun invoke(scope: E_2, completion: ze.c_2?): Any? {
        return (create(scope, completion!!) as LatestRunnerCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ae.a_2.COROUTINE_SUSPENDED
        val current = this.current
        var vm: FolderEditViewModel
        var value = result
        if (label == 0) {
            hd.d_2.A(value)
            val scope = this.result as E_2
            vm = FolderEditViewModel(H_2.p(scope.getCoroutineContext()), block.invoke(scope))
            // getAndSet publishes the new session before any suspension, so a run started
            // meanwhile sees this one as its previous session.
            val previous = current.getAndSet(vm)
            if (previous != null) {
                val job: l0_2 = previous.job
                // vm is stashed in result before suspending, because label 1 has no other way to
                // recover it on resume.
                this.result = vm
                label = 1
                if (H_2.i(job, this) == suspended) {
                    return suspended
                }
            }
        } else if (label == 1) {
            vm = this.result as FolderEditViewModel
            hd.d_2.A(value)
        } else if (label == 2) {
            vm = this.result as FolderEditViewModel
            try {
                hd.d_2.A(value)
                // clears the slot only while it still holds this session
                while (!current.compareAndSet(vm, null) && current.get() == vm) {
                }
                return value
            } catch (e: Throwable) {
                while (!current.compareAndSet(vm, null) && current.get() == vm) {
                }
                throw e
            }
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            this.result = vm
            // The label moves to 2 before action is invoked, so if action suspends, the resume
            // lands in the cleanup branch rather than running action again.
            label = 2
            value = action.invoke(vm.value, this);
        } catch (e: Throwable) {
            while (!current.compareAndSet(vm, null) && current.get() == vm) {
            }
            throw e
        }
        if (value == suspended) {
            return suspended
        }
        // If another run has already replaced the slot, the loop condition fails at once and its
        // session is left untouched.
        while (!current.compareAndSet(vm, null) && current.get() == vm) {
        }
        return value
    }
}
