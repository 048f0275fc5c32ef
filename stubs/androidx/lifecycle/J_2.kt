// Stand-in: androidx.lifecycle's MutableLiveData under its minified name.
package androidx.lifecycle

typealias J_2<T> = MutableLiveData<T>
