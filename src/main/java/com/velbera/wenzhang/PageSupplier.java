/*
 * GuideBuilder invokes one lazily each time a page is reached, and also for onDismiss.
 */
package com.velbera.wenzhang;

/** Supplies a value when asked, such as a guide page when the guide reaches it. */
public interface PageSupplier<T> {
    T invoke();
}
