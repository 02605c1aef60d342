/*
 * Builds a sample PosDocumentXml in memory, marshals it to a string through XMLParser, and prints
 * that string. The document is filled top-down. Simple fields are set first. Then each list is
 * wrapped in its holder object and attached to the root, so the output gets one LineDetail and one
 * PayDetail entry.
 */
package com.bririren.epbxml2;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import com.bririren.epbxml.invoice.XMLParser;

public class Epbxml {
	 public static void main(String[] args) throws FileNotFoundException {
	        testMarshal();
	    }

	    public static void testMarshal() {
	    	PosDocumentXml posDocumentXml = new PosDocumentXml();
	    		posDocumentXml.setDocId("D001");
	    		posDocumentXml.setDocDate("20200202");
	    		
	    		// The root holds LineDetails, not the list directly, so the list must be set on
	    		// this holder before the holder is set on the root.
	    		PosDocumentXml.LineDetails lineDetails = new PosDocumentXml.LineDetails();
	    			List<PosDocumentXml.LineDetail> LineDetailList=new ArrayList<>();
	    				PosDocumentXml.LineDetail lineDetail=new PosDocumentXml.LineDetail();
	    				lineDetail.setStkId("S001");
	    				LineDetailList.add(lineDetail);
	    			lineDetails.setLineDetail(LineDetailList);
	    		posDocumentXml.setLineDetails(lineDetails);
	    		
	    		PosDocumentXml.PayDetails payDetails = new PosDocumentXml.PayDetails();
	    			List<PosDocumentXml.PayDetail> PayDetailList= new ArrayList<>();
	    				PosDocumentXml.PayDetail payDetail= new PosDocumentXml.PayDetail();
	    				payDetail.setPmId("P001");
	    				PayDetailList.add(payDetail);
	    			payDetails.setPayDetail(PayDetailList);
	    		posDocumentXml.setPayDetails(payDetails);
	    	
	        // Both the object and its class are passed to XMLParser, and the returned String is
	        // printed as is.
	        String result=XMLParser.marshal(posDocumentXml,PosDocumentXml.class);
	        
	        System.out.println(result);
		}
	    	    
}
