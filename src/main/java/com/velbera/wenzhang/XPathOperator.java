/*
 * Abstract base for XPath operators: the token and the integer symbol are fixed and public, format
 * joins them around a sign, and each subclass supplies its own visitor dispatch, which may throw
 * XPathException.
 */
package com.velbera.wenzhang;

import com.hp.hpl.sparta.xpath.XPathException;

/**
 * An operator of an XPath expression: the token it was read from and its symbol code.
 */
public abstract class XPathOperator {
    public final String token;
    public final int sym;

    public XPathOperator(String token, int sym) {
        this.token = token;
        this.sym = sym;
    }

    /** The operator's sign between its token and its symbol code, such as "a<3". */
    public String format(String sign) {
        return token + sign + sym;
    }

    public abstract void accept(XPathVisitor visitor) throws XPathException;
}
