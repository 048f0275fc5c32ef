// Stands in for Firebase's components (firebase-components, not served): Component with intoSetBuilder,
// add(Dependency), factory and build; Dependency.required; ComponentContainer.get.
package com.google.firebase.components

fun interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T
}

interface ComponentContainer {
    fun <T> get(type: Class<T>): T
}

class Dependency private constructor(val type: Class<*>) {
    companion object {
        @JvmStatic
        fun required(type: Class<*>): Dependency = Dependency(type)
    }
}

class Component<T> private constructor(
    val type: Class<T>,
    val dependencies: List<Dependency>,
    val factory: ComponentFactory<T>,
) {
    class Builder<T>(private val type: Class<T>) {
        private val dependencies = mutableListOf<Dependency>()
        private var factory: ComponentFactory<T>? = null

        fun add(dependency: Dependency): Builder<T> = apply { dependencies += dependency }

        fun factory(factory: ComponentFactory<T>): Builder<T> = apply { this.factory = factory }

        /**
         * Without a factory, build throws NullPointerException here, while Firebase's Builder
         * throws IllegalStateException.
         */
        fun build(): Component<T> = Component(type, dependencies.toList(), factory!!)
    }

    companion object {
        @JvmStatic
        fun <T> intoSetBuilder(type: Class<T>): Builder<T> = Builder(type)
    }
}
