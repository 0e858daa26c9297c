/*
 * An empty class with no fields or methods, so an instance carries no data.
 */
package com.velbera.wenzhang;

public class RefreshEvent {
}
