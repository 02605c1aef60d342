package com.bririren.epbxml.invoice;

import java.io.StringWriter;

import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class XMLParser {

	/**
	 * Marshals the object with a binding context of the given root type, as formatted XML text.
	 * A JAXBException leaves as the unchecked DataBindingException.
	 */
	public static String marshal(Object object, Class<?> type) {
		try {
			// A new JAXBContext is built on every call, so the type and every class it reaches are
			// scanned again each time.
			Marshaller marshaller = JAXBContext.newInstance(type).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			StringWriter writer = new StringWriter();
			marshaller.marshal(object, writer);
			return writer.toString();
		} catch (JAXBException e) {
			throw new DataBindingException(e);
		}
	}

} // class
