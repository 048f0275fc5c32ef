/*
 * Holds the three gesture callbacks. When launch is called with a pointer input scope, it builds a
 * StateCollectorRunner and runs it inside the block passed to Te.H_2.j.
 */
package app.dialog

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.Function0
import kotlin.Function1

class CollectorLauncher(private val onStateChanged: Function1<Offset, Unit>,
                        private val onLoaded: Function1<Offset, Unit>?,
                        private val onFinished: Function0<Unit>?){

    suspend fun launch(collector: PointerInputScope){
        Te.H_2.j {
            val runner = StateCollectorRunner(collector, onStateChanged,
                onLoaded, onFinished);
            runner.run();
        }
    }

}
