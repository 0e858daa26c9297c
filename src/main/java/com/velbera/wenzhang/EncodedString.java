/*
 * Wraps one string as a visitable value node; the string passes through Sparta.intern, serves as
 * toString, and isEmpty always returns false.
 */
package com.velbera.wenzhang;

import com.hp.hpl.sparta.Sparta;

public class EncodedString extends ValueNode {
  public final String value;

  public EncodedString(String value) {
    this.value = Sparta.intern(value);
  }

  @Override
  public String toString() {
    return value;
  }

  @Override
  public void accept(Visitor visitor) {
    visitor.visit(this);
  }
  public String getValue() {
    return value;
  }
  @Override
  public boolean isEmpty() {
    return false;
  }
}
