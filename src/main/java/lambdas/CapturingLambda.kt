package lambdas

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/**
 * The serializer caches' element-classifier lambda (kinds 4 and 5): the classifier of the first of the
 * captured type arguments, which is what an array's element serializer is looked up by.
 */
class CapturingLambda(private val kind: Int, private val types: List<*>) : Function0<KClassifier?> {
    override fun invoke(): KClassifier? = (types[0] as KType).classifier
}
