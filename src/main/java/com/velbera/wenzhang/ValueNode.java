/*
 * Base for visitor-dispatched value nodes; subclasses define accept and isEmpty.
 */
package com.velbera.wenzhang;

/**
 * A value in an XPath expression tree; a Visitor handles each kind.
 */
public abstract class ValueNode {

    public abstract void accept(Visitor visitor);

    public abstract boolean isEmpty();
}
