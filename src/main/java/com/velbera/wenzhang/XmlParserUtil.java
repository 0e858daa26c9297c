package com.velbera.wenzhang;

import com.hp.hpl.sparta.Document;
import com.hp.hpl.sparta.ParseException;

import java.io.IOException;
import java.io.InputStream;

public class XmlParserUtil {

    public static Document parse(String systemId, InputStream inputStream) throws ParseException, IOException {
        XmlHandler handler = new XmlHandler();
        // the parser runs in its constructor and reports to the handler
        new XmlSaxParser(systemId, inputStream, null, null, handler);
        // The result is read after the constructor returns, when parsing has finished.
        return handler.getResult();
    }

}
