/*
 * Suspend block, run with a nullable Folder, that acts only when that folder is absent, by
 * emitting FOLDER_NOT_FOUND into the view model's events channel. create makes a fresh instance
 * holding the folder, and invoke casts its two arguments and starts invokeSuspend. label records
 * whether the single suspension point, the emit, has been passed.
 */
package com.cyralor.app.ui.folder.details

import continuations.Completion as Continuation
import coroutines.SuspendBlock
import folder.entities.Folder
import intrinsics.CoroutineState
import model.FolderDetailsEvent
import support.SharedFunctions

class AwaitFolderState(
    @JvmField val viewModel: FolderDetailsViewModel,
    completion: Continuation?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var folder: Any? = null

    override fun create(value: Any?, completion: Continuation): Continuation {
        val block = AwaitFolderState(viewModel, completion)
        block.folder = value
        return block
    }

    override fun invoke(o1: Any?, o2: Any?): Any? =
        (create(o1 as Folder?, o2 as Continuation) as AwaitFolderState).invokeSuspend(Unit)

    override fun invokeSuspend(o1: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            SharedFunctions.throwOnFailure(o1)
        } else {
            SharedFunctions.throwOnFailure(o1)
            // A missing folder sends the screen back to the folder graph
            if ((folder as Folder?) == null) {
                val events = viewModel.eventsChannel
                val event = FolderDetailsEvent.FOLDER_NOT_FOUND
                // Set before emit so that, if emit suspends, the resumed call takes the label 1
                // branch and just returns Unit. A non-null folder never touches label and finishes
                // at once.
                label = 1
                if (events.emit(event, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
