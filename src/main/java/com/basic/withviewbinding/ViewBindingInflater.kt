package com.basic.withviewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Builds the binding that a subclass names as a type argument (BasicActivity<ActivityMainBinding>
 * and the like): the first ViewBinding type argument found walking up from the object's class is
 * inflated through its generated static inflate(LayoutInflater, ViewGroup, boolean).
 */
internal object ViewBindingInflater {

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): VB {
        var type: Class<*>? = owner.javaClass
        while (type != null && type != Any::class.java) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (argument in superType.actualTypeArguments) {
                    val bindingClass = argument as? Class<*> ?: continue
                    if (ViewBinding::class.java.isAssignableFrom(bindingClass)) {
                        val inflate = bindingClass.getMethod(
                            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                        )
                        return inflate.invoke(null, inflater, parent, attach) as VB
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("No ViewBinding type argument on " + owner.javaClass.name)
    }
}
