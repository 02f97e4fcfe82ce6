/*
 * Walks up the owner's class chain and inflates the first ViewBinding class found among any
 * superclass's generic type arguments. It calls that binding's static inflate(LayoutInflater,
 * ViewGroup, boolean) through reflection and casts the result to the caller's VB.
 */
package com.callevex.music.player.mp3.audio.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding that owner's class names as its ViewBinding type argument.
 */
object ViewBindingUtils {
    @JvmStatic
    fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): VB {
        var type: Class<*>? = owner.javaClass
        while (type != null && type != Any::class.java) {
            val superType = type.genericSuperclass
            if (superType is java.lang.reflect.ParameterizedType) {
                for (argument in superType.actualTypeArguments) {
                    // Only arguments that are plain classes count, so a type variable still open
                    // at this level is skipped and the search goes on to the next superclass up.
                    val bindingClass = argument as? Class<*> ?: continue
                    if (ViewBinding::class.java.isAssignableFrom(bindingClass)) {
                        @Suppress("UNCHECKED_CAST")
                        return bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                            .invoke(null, inflater, parent, attach) as VB
                    }
                }
            }
            type = type.superclass
        }
        // Reached when no superclass below Object was declared with a ViewBinding type argument,
        // for example an owner that extends its base class with no type arguments.
        throw IllegalStateException("No ViewBinding type argument on " + owner.javaClass.name)
    }
}
