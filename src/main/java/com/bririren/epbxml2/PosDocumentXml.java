/*
 * Maps a document to XML with a PosDocument root element. DocId, DocDate, LineDetails and
 * PayDetails are placed in the admin namespace. The root uses field access, so its annotated
 * fields are mapped directly and the getters and setters serve only Java callers. Each nested
 * holder wraps a list, and every entry in that list becomes one repeated child element.
 */
package com.bririren.epbxml2;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "PosDocument")
@XmlAccessorType(XmlAccessType.FIELD)

public class PosDocumentXml implements Serializable {
    
	private static final long serialVersionUID = 1L;
		public String getDocDate() {
		return docDate;
	}
	public void setDocDate(String DocDate) {
		this.docDate = DocDate;
	}
	public String getDocId() {
		return docId;
	}
	public void setDocId(String docId) {
		this.docId = docId;
	}
	/**
	 * These fields are mapped even though they are declared below the accessors, because the FIELD
	 * access type reads fields regardless of where they appear.
	 */
	@XmlElement(name = "DocId", namespace = NameSpace.ADMIN_URI)
	private String docId;
	@XmlElement(name = "DocDate", namespace = NameSpace.ADMIN_URI)
	private String docDate;
	
	@XmlRootElement(name = "LineDetails")
	@XmlAccessorType(XmlAccessType.NONE)
	static public class LineDetails{
		/**
		 * Each list entry is written as one LineDetail element. No namespace is given here, so the
		 * package-level schema default applies instead of the admin namespace.
		 */
		@XmlElement(name = "LineDetail")
		private List<LineDetail> lineDetail;

		public List<LineDetail> getLineDetail() {
			return lineDetail;
		}
		public void setLineDetail(List<LineDetail> lineDetail) {
			this.lineDetail = lineDetail;
		}
	}
	
	@XmlElement(name = "LineDetails", namespace = NameSpace.ADMIN_URI)
	private LineDetails lineDetails;
	public LineDetails getLineDetails() {
		return lineDetails;
	}
	public void setLineDetails(LineDetails lineDetails) {
		this.lineDetails = lineDetails;
	}
	
	@XmlRootElement(name = "LineDetail")
	@XmlAccessorType(XmlAccessType.NONE)
	static public class LineDetail{
		@XmlElement(name = "StkId")
		private String stkId;

		public String getStkId() {
			return stkId;
		}

		public void setStkId(String stkId) {
			this.stkId = stkId;
		}
	}
	
	@XmlRootElement(name = "PayDetails")
	@XmlAccessorType(XmlAccessType.NONE)
	static public class PayDetails{
		@XmlElement(name = "PayDetail")
		private List<PayDetail> payDetail;

		public List<PayDetail> getPayDetail() {
			return payDetail;
		}
		public void setPayDetail(List<PayDetail> payDetail) {
			this.payDetail = payDetail;
		}
	}	
	
	@XmlElement(name = "PayDetails", namespace = NameSpace.ADMIN_URI)
	private PayDetails payDetails;
	public PayDetails getPayDetails() {
		return payDetails;
	}
	public void setPayDetails(PayDetails payDetails) {
		this.payDetails = payDetails;
	}
	
	@XmlRootElement(name = "PayDetail")
	@XmlAccessorType(XmlAccessType.NONE)
	static public class PayDetail{
		@XmlElement(name = "PmId")
		private String pmId;

		public String getPmId() {
			return pmId;
		}

		public void setPmId(String pmId) {
			this.pmId = pmId;
		}
	}
	
	
} // class
