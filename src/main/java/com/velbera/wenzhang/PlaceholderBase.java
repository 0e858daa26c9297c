package com.velbera.wenzhang;

/**
 * The base of placeholder values.
 */
public class PlaceholderBase {
}
