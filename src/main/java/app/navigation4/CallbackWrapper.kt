/*
 * Adapts one of several callback types to a LiveData Observer, so that each value the observed
 * source emits is passed on to that callback. Each constructor stores the callback together with a
 * kind code. onChanged switches on that code, casts the stored object back to its type and invokes
 * it with the value. Equality and hashing go only through the wrapped callback, so two wrappers
 * around the same callback object compare equal whatever their kind.
 */
package app.navigation4

import app.callback.ActionLambda
import app.callback.MultiLambda
import app.navigation4.CallbackDispatcher
import app.observe.ValueChangeHandler
import com.cyralor.app.ui.auth.signup.SignupResultHandler
import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter

class CallbackWrapper : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    /**
     * Kind code fixed at construction; onChanged trusts it to match the runtime type of function,
     * so every constructor sets the two together.
     */
    private val kind: Int

    constructor(function: ActionLambda) {
        this.kind = KIND_ACTION_LAMBDA
        this.function = function
    }

    constructor(function: CallbackDispatcher) {
        this.kind = KIND_CALLBACK_DISPATCHER
        this.function = function
    }

    constructor(function: SignupResultHandler) {
        this.kind = KIND_SIGNUP_RESULT_HANDLER
        this.function = function
    }

    constructor(function: ValueChangeHandler) {
        this.kind = KIND_VALUE_CHANGE_HANDLER
        this.function = function
    }

    constructor(function: MultiLambda) {
        this.kind = KIND_MULTI_LAMBDA
        this.function = function
    }

    /**
     * The extra Byte, Char and Int parameters are never read; they only give otherwise identical
     * signatures distinct overloads, each selecting its own kind code.
     */
    constructor(function: ActionLambda, unused: Byte) {
        this.kind = KIND_ACTION_LAMBDA2
        this.function = function
    }

    constructor(function: UpgradeCallbackRouter) {
        this.kind = KIND_UPGRADE_CALLBACK_ROUTER
        this.function = function
    }

    constructor(function: UpgradeCallbackRouter, unused: Byte) {
        this.kind = KIND_UPGRADE_CALLBACK_ROUTER2
        this.function = function
    }

    constructor(function: UpgradeCallbackRouter, unused: Char) {
        this.kind = KIND_UPGRADE_CALLBACK_ROUTER3
        this.function = function
    }

    constructor(function: ActionLambda, unused: Char) {
        this.kind = KIND_ACTION_LAMBDA3
        this.function = function
    }

    constructor(function: UpgradeCallbackRouter, unused: Int) {
        this.kind = KIND_UPGRADE_CALLBACK_ROUTER4
        this.function = function
    }

    private val function: Any

    override fun onChanged(obj: Any?) {
        // Kinds 0, 3 and 5 share the ActionLambda path, and every code not listed (7 through 10
        // among the constants) falls to UpgradeCallbackRouter, so a new kind needs its own branch
        // ahead of else.
        when (this.kind) {
            KIND_ACTION_LAMBDA,
            KIND_ACTION_LAMBDA2,
            KIND_ACTION_LAMBDA3 -> (this.function as ActionLambda).invoke(obj)
            KIND_CALLBACK_DISPATCHER -> (this.function as CallbackDispatcher).invoke(obj)
            KIND_VALUE_CHANGE_HANDLER -> (this.function as ValueChangeHandler).invoke(obj)
            KIND_SIGNUP_RESULT_HANDLER -> (this.function as SignupResultHandler).invoke(obj)
            KIND_MULTI_LAMBDA -> (this.function as MultiLambda).invoke(obj)
            else -> (this.function as UpgradeCallbackRouter).invoke(obj)
        }
    }

    override fun getFunctionDelegate(): Function<*> = this.function as Function<*>

    /**
     * Ignores kind and compares the wrapped callback with the other adapter's delegate, which
     * keeps equals consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean = other is androidx.lifecycle.Observer<*> &&
            other is kotlin.jvm.internal.FunctionAdapter &&
            this.function == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int = this.function.hashCode()

    companion object {
        private const val KIND_ACTION_LAMBDA = 0
        private const val KIND_CALLBACK_DISPATCHER = 1
        private const val KIND_VALUE_CHANGE_HANDLER = 2
        private const val KIND_ACTION_LAMBDA2 = 3
        private const val KIND_SIGNUP_RESULT_HANDLER = 4
        private const val KIND_ACTION_LAMBDA3 = 5
        private const val KIND_MULTI_LAMBDA = 6
        private const val KIND_UPGRADE_CALLBACK_ROUTER = 7
        private const val KIND_UPGRADE_CALLBACK_ROUTER2 = 8
        private const val KIND_UPGRADE_CALLBACK_ROUTER3 = 9
        private const val KIND_UPGRADE_CALLBACK_ROUTER4 = 10
    }

}
