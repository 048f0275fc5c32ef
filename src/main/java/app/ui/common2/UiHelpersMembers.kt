package app.ui.common2

import L2.K_2
import com.cyralor.app.E as parametrizedSerializerOrNull
import com.cyralor.app.N as serializersForParameters
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull
import app.navigation.NavigationHelper
import app.trail.Difficulty
import app.trail.SearchEntity

// UiHelpers.kt's names for members of the app's classes.

/** A listing's name is its title. */
internal val SearchEntity.name: String get() = title

/** The town a listing lies near (null when unknown). */
internal val SearchEntity.city: String? get() = nearestTown

/** The region a listing lies in: its state code. */
internal val SearchEntity.country: String get() = stateCode

/** The code of a listing's difficulty tag: its difficulty text. */
internal val SearchEntity.countryCode: String get() = difficulty

/** A difficulty's code is its display text ("Easy" … "Extreme"). */
internal val Difficulty.code: String get() = value

/** The controller the helper navigates with. */
internal val NavigationHelper.navController: K_2 get() = mNavController

// The kotlinx-serialization helpers serializer(module, type, …) calls under their minified names.

/** The class of a type (a type parameter or other classifier is rejected). */
@Suppress("UNCHECKED_CAST")
internal fun tf.c0_2.j(type: KType): KClass<Any> = when (val classifier = type.classifier) {
    is KClass<*> -> classifier as KClass<Any>
    is KTypeParameter -> throw IllegalArgumentException(
        "Captured type parameter $classifier from generic non-reified function. " +
            "Such functionality cannot be supported because $classifier is erased, either specify serializer explicitly or make calling function inline with reified $classifier."
    )
    else -> throw IllegalArgumentException("Only KClass supported as classifier, got $classifier")
}

/** Whether the class is an interface. */
internal fun tf.c0_2.i(kClass: KClass<*>): Boolean = kClass.java.isInterface

/** The serializer the class itself provides (generated, object or enum), or null. */
@OptIn(InternalSerializationApi::class)
internal fun app.util5.t_2.L(kClass: KClass<Any>): KSerializer<Any>? = kClass.serializerOrNull()

/** The serializers of the type arguments (null when one is missing and that is not an error). */
internal fun app.util5.t_2.N(module: SerializersModule, types: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
    serializersForParameters(module, types, failOnMissing)

/** The serializer of a parametrized class built from its type arguments' serializers, or null. */
internal fun app.util5.t_2.E(
    kClass: KClass<*>,
    serializers: List<KSerializer<Any?>>,
    elementClassifier: () -> KClassifier?,
): KSerializer<Any>? = parametrizedSerializerOrNull(kClass, serializers, elementClassifier)
