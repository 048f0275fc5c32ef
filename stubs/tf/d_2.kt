// Stands in for the minified kotlinx-serialization name `tf.d_2`: the collection serializers merged into one
// class under a kind, `d_2(element, kind)`: kind 0 ArrayListSerializer (ListSerializer), 2
// LinkedHashSetSerializer (SetSerializer); and `tf.F_2(key, value, kind)`: LinkedHashMapSerializer
// (MapSerializer). Each hands on to the library's builtin serializer.
@file:Suppress("UNCHECKED_CAST")

package tf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer

class d_2(element: KSerializer<*>, kind: Int) : KSerializer<Any?> by (
    if (kind == 2) SetSerializer(element as KSerializer<Any?>) else ListSerializer(element as KSerializer<Any?>)
) as KSerializer<Any?>

class F_2(key: KSerializer<*>, value: KSerializer<*>, kind: Int) :
    KSerializer<Any?> by MapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>) as KSerializer<Any?>
