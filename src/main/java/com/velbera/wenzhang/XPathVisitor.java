/*
 * A visitor with one overload, for LessThanOperator, that may throw XPathException.
 */
package com.velbera.wenzhang;

import com.hp.hpl.sparta.xpath.XPathException;

public interface XPathVisitor {
    void visit(LessThanOperator operator) throws XPathException;
}
