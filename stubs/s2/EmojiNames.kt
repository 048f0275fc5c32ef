// Stands in for emoji2's names under `s2` as its background font loader uses them: `f_2` = EmojiCompat's
// MetadataRepoLoader (served; its load as `a` in stubs/app/compat/android/DispatchRunnableMembers.kt), `n` = FontRequestEmojiCompatConfig's FontRequestMetadataLoader
// (package-private in emoji2: d = its lock, f = its executor), `i_2` = the loader's callback handing the result on
// to the waiting callback and then shutting the executor down.
package s2

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

typealias f_2 = EmojiCompat.MetadataRepoLoader

abstract class n : EmojiCompat.MetadataRepoLoader {
    @JvmField
    val d = Any()

    @JvmField
    var f: Executor? = null
}

class i_2(private val callback: EmojiCompat.MetadataRepoLoaderCallback, private val executor: ThreadPoolExecutor) :
    EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
