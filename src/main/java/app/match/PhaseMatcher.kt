package app.match

import android.text.TextUtils
import text.MatchCallback
import text.MatchState

class PhaseMatcher : MatchCallback {
    @JvmField
    var name: String? = null

    @JvmField
    val kind: Int

    constructor() {
        kind = 0
    }

    constructor(name: String?, kind: Int) {
        this.kind = kind
        // Kind 2 accepts a null name; every other kind requires one
        if (kind != 2 && name == null) {
            throw NullPointerException("name")
        }
        this.name = name
    }

    override fun onMatch(sequence: CharSequence, start: Int, end: Int, state: MatchState): Boolean {
        // A null name never matches, since subSequence never returns null and TextUtils.equals
        // compares contents only when both are non-null.
        if (TextUtils.equals(sequence.subSequence(start, end), name)) {
            // Keep the two low flag bits and set bit 2
            state.flags = state.flags and 3 or 4
            return false
        }
        return true
    }

    override fun getResult(): Any {
        return this
    }

    override fun toString(): String = when (kind) {
        1 -> "Phase('${name}')"
        else -> super.toString()
    }
}
