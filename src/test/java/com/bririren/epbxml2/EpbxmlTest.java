/*
 * Captures what Epbxml.testMarshal prints to standard output, parses it as XML and checks four
 * values in the printed POS document.
 */
package com.bririren.epbxml2;

import static com.bririren.epbxml.invoice.XmlTestSupport.parse;
import static com.bririren.epbxml.invoice.XmlTestSupport.xpath;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class EpbxmlTest {

    @Test
    void testMarshalPrintsThePosDocument() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Auto-flush and UTF-8 make sure every printed byte reaches the buffer in the charset that
        // is later used to decode it.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Epbxml.testMarshal();
        } finally {
            // Restoring in finally puts standard output back even when testMarshal throws, so
            // later tests print normally.
            System.setOut(out);
        }

        Document document = parse(printed.toString(StandardCharsets.UTF_8));
        // Unprefixed steps match only no-namespace elements, while admin: must be declared on the
        // printed root.
        assertEquals("D001", xpath(document, "/PosDocument/admin:DocId"));
        assertEquals("20200202", xpath(document, "/PosDocument/admin:DocDate"));
        assertEquals("S001", xpath(document, "/PosDocument/admin:LineDetails/LineDetail/StkId"));
        assertEquals("P001", xpath(document, "/PosDocument/admin:PayDetails/PayDetail/PmId"));
    }
}
