/**
 * Every class here binds its fields; unqualified elements fall into the cbc namespace, and the
 * prefixes come from the InvoiceXml constants.
 */
@XmlSchema(namespace = InvoiceXml.CBC_URI, elementFormDefault = XmlNsForm.QUALIFIED,
        xmlns = {@XmlNs(namespaceURI = InvoiceXml.INVOICE_URI, prefix = ""),
                @XmlNs(namespaceURI = InvoiceXml.CBC_URI, prefix = "cbc"),
                @XmlNs(namespaceURI = InvoiceXml.CAC_URI, prefix = "cac")})
@XmlAccessorType(XmlAccessType.FIELD)
package com.bririren.epbxml.invoice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
