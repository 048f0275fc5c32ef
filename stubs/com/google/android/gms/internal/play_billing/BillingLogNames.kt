// Stand-ins for the Play Billing library's internal log protos (not served): zzgu the billing context with
// its builder zzgt (zzl = set code, zzf = build), zzga a failure event, zzge a success event, zzhe the log
// event with its builder (zzy = newBuilder; zzn context, zzm success, zzl failure, zzf build).
package com.google.android.gms.internal.play_billing

class zzgu(@JvmField val code: Int) {
    fun zzi(): Any = zzgt(code)
}

class zzgt(private var code: Int) {
    fun zzl(code: Int) {
        this.code = code
    }

    fun zzf(): Any = zzgu(code)
}

class zzga

class zzge

class zzhe(@JvmField val context: zzgu?, @JvmField val success: zzge?, @JvmField val failure: zzga?) {
    class Builder {
        private var context: zzgu? = null
        private var success: zzge? = null
        private var failure: zzga? = null

        fun zzn(context: zzgu) {
            this.context = context
        }

        fun zzm(success: zzge) {
            this.success = success
        }

        fun zzl(failure: zzga) {
            this.failure = failure
        }

        fun zzf(): Any = zzhe(context, success, failure)
    }

    companion object {
        @JvmStatic
        fun zzy(): Builder = Builder()
    }
}
