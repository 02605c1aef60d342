/*
 * Declares a utility class with one private method that takes a PDF file path.
 */
package com.bririren.epbxml.invoice;

public class XmlUtility {
	
	private void pdfFileConvertToBinary(final String pdfFilePath) {		
	}
	
} // class
