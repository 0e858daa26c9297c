/*
 * Finds the ViewBinding class named as a type argument of a superclass of the host, then calls
 * that class's static bind(View) on the root by reflection. The search starts at the host's own
 * class and climbs upward, so a subclass of a generic base screen is still matched. Every failure
 * is rethrown as IllegalStateException.
 */
package com.velbera.wenzhang.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binds a view through the static bind(View) of the ViewBinding class a base screen is declared
 * with, e.g. MainActivity extends BaseFullScreenActivity&lt;ActivityMainBinding&gt;.
 */
final class ViewBindings {
    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB bind(Object host, View root) {
        // Climbs until some class's superclass has a first type argument that is a ViewBinding
        // class. A type variable in that place, as in a generic intermediate base, is not a Class,
        // so the search moves on upward.
        for (Class<?> c = host.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                try {
                    return (VB) ((Class<?>) arg).getMethod("bind", View.class).invoke(null, root);
                } catch (InvocationTargetException e) {
                    // Unwraps the exception, so the error that bind itself threw is the one
                    // reported.
                    throw new IllegalStateException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(host.getClass().getName() + " names no ViewBinding");
    }
}
