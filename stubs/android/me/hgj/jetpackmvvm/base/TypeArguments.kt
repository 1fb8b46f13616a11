// Stand-in for the JetpackMvvm library (not served by any registry here): reads the ViewModel and
// binding classes a screen names as type arguments of its base class.
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

/** The class given as type argument [index] of the nearest generic superclass of [type]. */
fun typeArgument(type: Class<*>, index: Int): Class<*> {
    var current: Class<*> = type
    while (true) {
        val generic = current.genericSuperclass
        if (generic is ParameterizedType && generic.actualTypeArguments.size > index) {
            return when (val argument = generic.actualTypeArguments[index]) {
                is Class<*> -> argument
                is ParameterizedType -> argument.rawType as Class<*>
                else -> error("${type.name} names no concrete type argument $index")
            }
        }
        current = current.superclass ?: error("${type.name} has no type argument $index")
    }
}
