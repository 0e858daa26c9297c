/*
 * A PlaceholderBase subclass that adds nothing beyond inherited no-argument construction.
 */
package com.velbera.wenzhang;

public class EmptyPlaceholder extends PlaceholderBase {
  public EmptyPlaceholder() {
    super();
  }
}
