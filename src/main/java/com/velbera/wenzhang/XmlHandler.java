/*
 * A Sparta parse handler that builds a Document tree as callbacks arrive, keeping the innermost
 * open element in current. The first element becomes the document's root, and getResult returns
 * the document as built so far.
 */
package com.velbera.wenzhang;

import com.hp.hpl.sparta.DefaultParseHandler;
import com.hp.hpl.sparta.Document;
import com.hp.hpl.sparta.Element;
import com.hp.hpl.sparta.Node;
import com.hp.hpl.sparta.Text;

/**
 * Builds the document from the parser's callbacks: each element goes under the open one, text is
 * joined into the open element's last text node.
 */
public class XmlHandler extends DefaultParseHandler {
    private final Document document = new Document();
    private Element current;

    @Override
    public void startElement(Element element) {
        if (current == null) {
            document.setDocumentElement(element);
        } else {
            current.appendChild(element);
        }
        current = element;
    }

    @Override
    public void endElement(Element element) {
        // Stepping to the parent on close keeps current pointing at the innermost element still
        // open.
        current = current.getParentNode();
    }

    @Override
    public void characters(char[] buf, int offset, int len) {
        Node last = current.getLastChild();
        // Merging consecutive chunks keeps a single Text node when the parser delivers one run of
        // text in several calls.
        if (last instanceof Text) {
            ((Text) last).appendData(buf, offset, len);
        } else {
            current.appendChild(new Text(new String(buf, offset, len)));
        }
    }

    public Document getResult() {
        return document;
    }
}
