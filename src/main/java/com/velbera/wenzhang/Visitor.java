/*
 * A visitor with a single visit overload, for EncodedString nodes.
 */
package com.velbera.wenzhang;

public interface Visitor {
    void visit(EncodedString node);
}
