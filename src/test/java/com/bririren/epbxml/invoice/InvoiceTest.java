/*
 * Exercises Invoice end to end. It builds an in-memory H2 database with an INVMAS header table and
 * an INVLINE line table, points the rfc.url system property at it, runs exports, and checks the
 * written XML through XPath queries from XmlTestSupport. The database is created once and shared
 * by all tests. One test covers the fixed sample from testMarshal, one a complete database export,
 * and one the inputs that must yield no file.
 */
package com.bririren.epbxml.invoice;

import static com.bririren.epbxml.invoice.XmlTestSupport.parse;
import static com.bririren.epbxml.invoice.XmlTestSupport.xpath;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

class InvoiceTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the setup connection closes.
     * Without it, H2 drops the tables as soon as the try block ends, before any export runs.
     */
    private static final String URL = "jdbc:h2:mem:invoicetest;DB_CLOSE_DELAY=-1";

    /**
     * JUnit injects a fresh directory for each test and deletes it afterwards, so file names can
     * repeat across tests.
     */
    @TempDir
    Path exportFolder;

    /**
     * Must be static under JUnit's default per-method lifecycle; it runs once before all tests in
     * the class.
     */
    @BeforeAll
    static void createDatabase() throws Exception {
        try (Connection connection = DriverManager.getConnection(URL); Statement statement = connection.createStatement()) {
            statement.execute("CREATE TABLE INVMAS (REC_KEY DECIMAL(18), DOC_ID VARCHAR(32), DOC_DATE DATE, CURR_ID VARCHAR(3),"
                    + " TOTAL_TAX DECIMAL(18, 2), TOTAL_NET DECIMAL(18, 2), TAX_RATE DECIMAL(5, 2))");
            statement.execute("CREATE TABLE INVLINE (REC_KEY DECIMAL(18), MAS_REC_KEY DECIMAL(18), SRC_CODE VARCHAR(8),"
                    + " SRC_DOC_ID VARCHAR(32), STK_QTY DECIMAL(18, 4), UOM VARCHAR(8), NAME VARCHAR(200),"
                    + " LINE_TAX DECIMAL(18, 2), LINE_TOTAL_NET DECIMAL(18, 2))");
            // Header 10 is complete: net 1000, tax 70, rate 7. Header 11 differs by a NULL
            // TOTAL_NET and feeds the failure test.
            statement.execute("INSERT INTO INVMAS VALUES (10, 'INV-10', DATE '2026-12-01', 'SGD', 70, 1000, 7),"
                    + " (11, 'INV-11', DATE '2026-12-02', 'SGD', 70, NULL, 7)");
            // Both lines belong to header 10 and add up to it: nets 300 + 700 = 1000 and taxes 21
            // + 49 = 70. Only the second has a source document, DN-77 with code DNN, which the
            // export test finds as the DeliveryNote reference.
            statement.execute("INSERT INTO INVLINE VALUES (1, 10, 'SO', NULL, 2.5, 'H87', 'PIPE', 21, 300),"
                    + " (2, 10, 'DNN', 'DN-77', 1, 'H87', 'FILTER', 49, 700)");
        }
        // Set after the tables exist, so every export in the tests finds a ready database under
        // this URL.
        System.setProperty("rfc.url", URL);
    }

    @AfterAll
    static void forgetDatabase() {
        // Cleared so later test classes in the same JVM do not pick up this URL.
        System.clearProperty("rfc.url");
    }

    @Test
    void testMarshalWritesTheSampleInvoice() throws Exception {
        // testMarshal is called with no target, so the test reads the sample back from this fixed
        // path; the finally block removes the file even when an assertion fails.
        File file = new File("D:\\\\AA\\\\Invoice.xml");
        try {
            Invoice.testMarshal();
            Document document = parse(Files.readString(file.toPath()));

            // Confirms the root sits in the Invoice namespace, the empty-prefix default from
            // package-info.
            assertEquals(InvoiceXml.INVOICE_URI, xpath(document, "namespace-uri(/*)"));
            assertEquals("PS19073456", xpath(document, "/*/cbc:ID"));
            assertEquals("USD", xpath(document, "/*/cbc:DocumentCurrencyCode"));
            assertEquals("ISO4217", xpath(document, "/*/cbc:DocumentCurrencyCode/@listID"));
            // Two references, checked by position, so any change in the order they were added
            // shows up.
            assertEquals("2", xpath(document, "count(/*/cac:AdditionalDocumentReference)"));
            assertEquals("INV", xpath(document, "/*/cac:AdditionalDocumentReference[1]/cbc:DocumentType"));
            assertEquals("DO", xpath(document, "/*/cac:AdditionalDocumentReference[2]/cbc:DocumentType"));
            assertEquals("2", xpath(document, "count(/*/cac:InvoiceLine)"));
            assertEquals("1238.96", xpath(document, "/*/cac:LegalMonetaryTotal/cbc:PayableAmount"));
            assertEquals("USD", xpath(document, "/*/cac:LegalMonetaryTotal/cbc:PayableAmount/@currencyID"));
        } finally {
            file.delete();
        }
    }

    @Test
    void exportInvoiceXmlWritesTheInvoiceFromTheDatabase() throws Exception {
        // Key 10 selects the complete header; the file name is resolved inside the temporary
        // folder.
        Invoice.exportInvoiceXml(new BigDecimal(10), null, exportFolder.toString(), "invoice.xml");
        Document document = parse(Files.readString(exportFolder.resolve("invoice.xml")));

        assertEquals("INV-10", xpath(document, "/*/cbc:ID"));
        assertEquals("SGD", xpath(document, "/*/cbc:DocumentCurrencyCode"));
        assertEquals("2", xpath(document, "count(/*/cac:InvoiceLine)"));
        // Line IDs follow INVLINE rows 1 and 2 in order.
        assertEquals("1", xpath(document, "/*/cac:InvoiceLine[1]/cbc:ID"));
        assertEquals("2", xpath(document, "/*/cac:InvoiceLine[2]/cbc:ID"));
        // Filters by DocumentType rather than position, so extra references do not break the
        // check.
        assertEquals("DN-77", xpath(document, "/*/cac:AdditionalDocumentReference[cbc:DocumentType='DeliveryNote']/cbc:ID"));
        assertEquals("7", xpath(document, "/*/cac:TaxTotal/cac:TaxSubtotal/cac:TaxCategory/cbc:Percent"));
        assertEquals("1000.00", xpath(document, "/*/cac:TaxTotal/cac:TaxSubtotal/cbc:TaxableAmount"));
        assertEquals("098540002099", xpath(document, "/*/cac:AccountingSupplierParty/cac:Party/cac:PartyIdentification/cbc:ID"));
        assertEquals("244004", xpath(document, "/*/cac:AccountingCustomerParty/cac:Party/cac:PartyIdentification/cbc:ID"));

        // Trace: TOTAL_NET 1000 and TOTAL_TAX 70 give 1000.00 exclusive and 1070.00 inclusive;
        // with no allowance or charge, 1070.00 is payable.
        String total = "/*/cac:LegalMonetaryTotal/cbc:";
        assertEquals("1000.00", xpath(document, total + "TaxExclusiveAmount"));
        assertEquals("1070.00", xpath(document, total + "TaxInclusiveAmount"));
        assertEquals("0.00", xpath(document, total + "AllowanceTotalAmount"));
        assertEquals("0.00", xpath(document, total + "ChargeTotalAmount"));
        assertEquals("1070.00", xpath(document, total + "PayableAmount"));

        // Selects the line by item name; 120.00 is the 300 net divided by the quantity 2.5.
        String pipe = "/*/cac:InvoiceLine[cac:Item/cbc:Name='PIPE']/";
        assertEquals("2.5", xpath(document, pipe + "cbc:InvoicedQuantity"));
        assertEquals("300.00", xpath(document, pipe + "cbc:LineExtensionAmount"));
        assertEquals("120.00", xpath(document, pipe + "cac:Price/cbc:PriceAmount"));
    }

    @Test
    void exportInvoiceXmlWritesNoFileWithoutAWholeHeader() {
        // No INVMAS row with that key.
        Invoice.exportInvoiceXml(new BigDecimal(99), null, exportFolder.toString(), "missing.xml");
        // No file means the export stopped before writing anything.
        assertFalse(exportFolder.resolve("missing.xml").toFile().exists());

        // TOTAL_NET is null: building the totals fails, and the failure is only logged.
        Invoice.exportInvoiceXml(new BigDecimal(11), null, exportFolder.toString(), "nonet.xml");
        // Both calls return normally; an exception escaping exportInvoiceXml would fail the test
        // before these checks.
        assertFalse(exportFolder.resolve("nonet.xml").toFile().exists());
    }
}
