/*
 * Exposes PerformersFragment.viewModel as a Kotlin mutable property reference, reading and writing
 * that field on the fragment given at construction.
 */
package com.ralvaria.performers

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class PerformersFragmentViewModelReference(fragment: PerformersFragment) :
    MutablePropertyReference0(fragment) {
    override fun get(): Any? = (this.receiver as PerformersFragment).viewModel

    override fun set(value: Any?) {
        (this.receiver as PerformersFragment).viewModel = value as PerformersViewModel
    }

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(PerformersFragment::class.java)
    override val name: String get() = "viewModel"
    /**
     * The signature names the property's JVM getter and its return type in descriptor form.
     */
    override fun getSignature(): String = "getViewModel()Lcom/ralvaria/performers/PerformersViewModel;"
}
