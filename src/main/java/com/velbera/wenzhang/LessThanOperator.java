/*
 * An XPath operator node that prints as "<" through format and dispatches to the visitor's
 * overload for this type.
 */
package com.velbera.wenzhang;

import com.hp.hpl.sparta.xpath.XPathException;

public class LessThanOperator extends XPathOperator {

	public LessThanOperator(String token, int sym) {
		super(token, sym);
	}

	@Override
	public String toString() {
		return format("<");
	}
	
	@Override
	public void accept(XPathVisitor visitor) throws XPathException {
		visitor.visit(this);
	}
}
