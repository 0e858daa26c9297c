package com.velbera.wenzhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.hp.hpl.sparta.Document;
import com.hp.hpl.sparta.Element;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public class XmlPartsTest {

    @Test
    public void parseGivesTheRootElementAndItsText() throws Exception {
        byte[] xml = "<?xml version=\"1.0\"?><list><item id=\"1\">one &amp; two</item><item/></list>"
                .getBytes(StandardCharsets.UTF_8);
        Document document = XmlParserUtil.parse("mem", new ByteArrayInputStream(xml));
        Element root = document.getDocumentElement();
        assertEquals("list", root.getTagName());
        assertEquals("one & two", document.xpathSelectString("/list/item[@id='1']/text()"));
        assertEquals(2, java.util.Collections.list(root.xpathSelectElements("item")).size());
    }

    @Test
    public void visitorsReachTheMatchingVisitAndTheOperatorPrintsByFormat() throws Exception {
        Object[] seen = new Object[2];
        EncodedString value = new EncodedString(new String("v"));
        value.accept(node -> seen[0] = node);
        LessThanOperator less = new LessThanOperator("a", 3);
        less.accept(operator -> seen[1] = operator);
        assertSame(value, seen[0]);
        assertSame(less, seen[1]);
        assertSame(value.getValue(), new EncodedString(new String("v")).getValue());
        assertEquals("a<3", less.toString());
    }
}
