package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose state helpers under the renamer's names. */
object ComposeUtils {
    /** A snapshot state holding [value], compared by [policy] (mutableStateOf). */
    fun <T> createState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
}

/** The default state policy: a write counts as a change when the value is not equal to the old one. */
val EmptyState: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
