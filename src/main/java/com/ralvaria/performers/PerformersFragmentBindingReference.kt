/*
 * Exposes PerformersFragment.binding as a Kotlin mutable property reference, whose get and set
 * read and write that field on the fragment given at construction.
 */
package com.ralvaria.performers

import com.ralvaria.databinding.FragmentPerformersBinding
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class PerformersFragmentBindingReference(fragment: PerformersFragment) :
    MutablePropertyReference0(fragment) {
    override fun get(): Any? = (this.receiver as PerformersFragment).binding

    /**
     * A null value, or a value of the wrong type, fails the cast and throws.
     */
    override fun set(value: Any?) {
        (this.receiver as PerformersFragment).binding = value as FragmentPerformersBinding
    }

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(PerformersFragment::class.java)
    override val name: String get() = "binding"
    override fun getSignature(): String = "getBinding()Lcom/ralvaria/databinding/FragmentPerformersBinding;"
}
