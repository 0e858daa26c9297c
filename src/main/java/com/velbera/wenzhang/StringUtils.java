/*
 * An empty subclass, so StringUtil's static helpers can also be called through this name.
 */
package com.velbera.wenzhang;

public class StringUtils extends StringUtil {
}
