/*
 * A wrapper whose only job is to run Sparta's Parser.parse. All the work happens in the
 * constructor, so the object holds no state afterwards.
 */
package com.velbera.wenzhang;

import com.hp.hpl.sparta.ParseException;
import com.hp.hpl.sparta.ParseHandler;
import com.hp.hpl.sparta.ParseLog;
import com.hp.hpl.sparta.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses a byte stream in its constructor and reports to the handler (Sparta's own byte-stream
 * parser is package-private). A null log or encoding takes Sparta's defaults.
 */
public class XmlSaxParser {

    public XmlSaxParser(String systemId, InputStream stream, ParseLog log, String encoding,
                        ParseHandler handler) throws ParseException, IOException {
        // Parse and IO errors propagate to whoever called the constructor.
        Parser.parse(systemId, stream, log, encoding, handler);
    }
}
