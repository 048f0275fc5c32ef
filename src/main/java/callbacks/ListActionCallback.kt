package callbacks

import listactions.ListActions

/** The onClick of the list actions' icon button: runs [actions]' add-trails action. */
class ListActionCallback(private val actions: ListActions, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        actions.addTrails()
        return Unit
    }
}
