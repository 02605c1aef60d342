/*
 * Parses XML text into a namespace-aware DOM and evaluates XPath expressions on it as strings, so
 * tests can check marshalled output by its namespaced element paths.
 */
package com.bririren.epbxml.invoice;

import java.io.StringReader;
import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Reads the XML that a test got, and evaluates XPath on it with the prefixes that the document
 * itself declares on its root.
 */
public class XmlTestSupport {

    public static Document parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, elements carry no namespace URI, so prefixed steps such as
        // admin:DocId would match nothing.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    public static String xpath(Document document, String expression) throws Exception {
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix) {
                // Prefixes resolve only against declarations in scope on the root element; a
                // prefix declared only on a deeper element yields null here.
                return document.getDocumentElement().lookupNamespaceURI(prefix);
            }

            public String getPrefix(String namespaceURI) {
                return null;
            }

            public Iterator<String> getPrefixes(String namespaceURI) {
                return null;
            }
        });
        // The result is the XPath string value: the text of the first matching node, or "" when
        // nothing matches.
        return xpath.evaluate(expression, document);
    }
}
