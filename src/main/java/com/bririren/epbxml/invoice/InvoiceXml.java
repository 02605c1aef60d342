/*
 * Models a UBL invoice as a JAXB object tree that is only written out. The root class and its
 * static nested classes each map one element. Callers build the tree bottom-up through setters,
 * then pass the root to XMLParser.marshal with InvoiceXml.class. There are no getters, so only the
 * marshaller reads the filled tree, walking the annotated fields directly. A field left null
 * produces no element, so optional parts are dropped by not setting them. Several nested types,
 * such as Party, ID, CompanyID, TaxCategory, TaxScheme and Amount, are reused under different
 * parents, and the element name always comes from the holding field.
 */
package com.bririren.epbxml.invoice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * The UBL 2.1 invoice document that Invoice fills. Fields are declared in schema order, which
 * is the order of the elements. Strings and the value classes (text with attributes) are basic
 * components in the cbc namespace, the package default; aggregates name the cac namespace.
 */
@XmlRootElement(name = "Invoice", namespace = InvoiceXml.INVOICE_URI)
@XmlAccessorType(XmlAccessType.FIELD)

public class InvoiceXml implements Serializable {

	/**
	 * Matters only for Java serialization of the tree; the XML output does not depend on it.
	 */
	private static final long serialVersionUID = 1L;

	public static final String INVOICE_URI = "urn:oasis:names:specification:ubl:schema:xsd:Invoice-2";
	public static final String CBC_URI = "urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2";
	/**
	 * Has to be repeated on every aggregate field, nested classes included. Leaving it off does
	 * not fail; it quietly writes the element into the cbc namespace instead.
	 */
	public static final String CAC_URI = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2";

	/**
	 * Plain String fields like this one are written as element text exactly as given, with no
	 * attributes, and null omits the element.
	 */
	@XmlElement(name = "UBLVersionID")
	private String ublVersionID;
	public void setUBLVersionID(String ublVersionID) {
		this.ublVersionID = ublVersionID;
	}
	@XmlElement(name = "CustomizationID")
	private String customizationID;
	public void setCustomizationID(String customizationID) {
		this.customizationID = customizationID;
	}
	@XmlElement(name = "ProfileID")
	private String profileID;
	public void setProfileID(String profileID) {
		this.profileID = profileID;
	}
	@XmlElement(name = "ID")
	private String id;
	public void setID(String id) {
		this.id = id;
	}
	/**
	 * Kept as text, so no date conversion happens here; the caller decides the format that appears
	 * in the document.
	 */
	@XmlElement(name = "IssueDate")
	private String issueDate;
	public void setIssueDate(String issueDate) {
		this.issueDate = issueDate;
	}
	/**
	 * A wrapper rather than a String because the code carries a listID attribute next to its text.
	 */
	@XmlElement(name = "InvoiceTypeCode")
	private InvoiceTypeCode invoiceTypeCode;
	public void setInvoiceTypeCode(InvoiceTypeCode invoiceTypeCode) {
		this.invoiceTypeCode = invoiceTypeCode;
	}
	@XmlElement(name = "Note")
	private String note;
	public void setNote(String note) {
		this.note = note;
	}
	/**
	 * In the sample from Invoice.testMarshal this becomes USD with listID ISO4217; the database
	 * export test expects the header's currency, SGD.
	 */
	@XmlElement(name = "DocumentCurrencyCode")
	private DocumentCurrencyCode documentCurrencyCode;
	public void setDocumentCurrencyCode(DocumentCurrencyCode documentCurrencyCode) {
		this.documentCurrencyCode = documentCurrencyCode;
	}
	/**
	 * Wrapper classes like this exist to nest a cbc ID inside a cac element, and the element name
	 * comes from this field.
	 */
	@XmlElement(name = "OrderReference", namespace = CAC_URI)
	private OrderReference orderReference;
	public void setOrderReference(OrderReference orderReference) {
		this.orderReference = orderReference;
	}
	@XmlElement(name = "ContractDocumentReference", namespace = CAC_URI)
	private ContractDocumentReference contractDocumentReference;
	public void setContractDocumentReference(ContractDocumentReference contractDocumentReference) {
		this.contractDocumentReference = contractDocumentReference;
	}
	/**
	 * Each call adds one reference; they are written as repeated AdditionalDocumentReference
	 * elements in the order added.
	 */
	@XmlElement(name = "AdditionalDocumentReference", namespace = CAC_URI)
	private List<AdditionalDocumentReference> additionalDocumentReferences = new ArrayList<>();
	/**
	 * The list is created with the instance, so adding works on a fresh object. With no calls, the
	 * empty list writes no AdditionalDocumentReference element.
	 */
	public void addAdditionalDocumentReference(AdditionalDocumentReference additionalDocumentReference) {
		this.additionalDocumentReferences.add(additionalDocumentReference);
	}
	@XmlElement(name = "AccountingSupplierParty", namespace = CAC_URI)
	private AccountingSupplierParty accountingSupplierParty;
	public void setAccountingSupplierParty(AccountingSupplierParty accountingSupplierParty) {
		this.accountingSupplierParty = accountingSupplierParty;
	}
	@XmlElement(name = "AccountingCustomerParty", namespace = CAC_URI)
	private AccountingCustomerParty accountingCustomerParty;
	public void setAccountingCustomerParty(AccountingCustomerParty accountingCustomerParty) {
		this.accountingCustomerParty = accountingCustomerParty;
	}
	@XmlElement(name = "PayeeParty", namespace = CAC_URI)
	private PayeeParty payeeParty;
	public void setPayeeParty(PayeeParty payeeParty) {
		this.payeeParty = payeeParty;
	}
	@XmlElement(name = "Delivery", namespace = CAC_URI)
	private Delivery delivery;
	public void setDelivery(Delivery delivery) {
		this.delivery = delivery;
	}
	@XmlElement(name = "PaymentMeans", namespace = CAC_URI)
	private PaymentMeans paymentMeans;
	public void setPaymentMeans(PaymentMeans paymentMeans) {
		this.paymentMeans = paymentMeans;
	}
	@XmlElement(name = "PaymentTerms", namespace = CAC_URI)
	private PaymentTerms paymentTerms;
	public void setPaymentTerms(PaymentTerms paymentTerms) {
		this.paymentTerms = paymentTerms;
	}
	@XmlElement(name = "AllowanceCharge", namespace = CAC_URI)
	private AllowanceCharge allowanceCharge;
	public void setAllowanceCharge(AllowanceCharge allowanceCharge) {
		this.allowanceCharge = allowanceCharge;
	}
	@XmlElement(name = "TaxTotal", namespace = CAC_URI)
	private TaxTotal taxTotal;
	public void setTaxTotal(TaxTotal taxTotal) {
		this.taxTotal = taxTotal;
	}
	@XmlElement(name = "LegalMonetaryTotal", namespace = CAC_URI)
	private LegalMonetaryTotal legalMonetaryTotal;
	public void setLegalMonetaryTotal(LegalMonetaryTotal legalMonetaryTotal) {
		this.legalMonetaryTotal = legalMonetaryTotal;
	}
	/**
	 * Unlike the references list, this starts null and is replaced whole. The caller's list itself
	 * is kept, so changes made to it before marshalling appear in the output, one InvoiceLine
	 * element per entry in list order.
	 */
	@XmlElement(name = "InvoiceLine", namespace = CAC_URI)
	private List<InvoiceLine> invoiceLines;
	public void setInvoiceLineList(List<InvoiceLine> invoiceLines) {
		this.invoiceLines = invoiceLines;
	}

	static public class InvoiceTypeCode {
		@XmlAttribute
		private String listID;
		public void setListID(String listID) {
			this.listID = listID;
		}
		@XmlValue
		private String invoiceTypeCode;
		public void setInvoiceTypeCode(String invoiceTypeCode) {
			this.invoiceTypeCode = invoiceTypeCode;
		}
	}

	/**
	 * Written as element text, e.g. USD, with the listID attribute, e.g. ISO4217, on the same
	 * element.
	 */
	static public class DocumentCurrencyCode {
		@XmlValue
		private String documentCurrencyCode;
		public void setDocumentCurrencyCode(String documentCurrencyCode) {
			this.documentCurrencyCode = documentCurrencyCode;
		}
		@XmlAttribute
		private String listID;
		public void setListID(String listID) {
			this.listID = listID;
		}
	}

	/**
	 * The class gives only the content, a plain cbc ID. The name OrderReference comes from the
	 * InvoiceXml field, which is why ContractDocumentReference below can have the same shape.
	 */
	static public class OrderReference {
		@XmlElement(name = "ID")
		private String id;
		public void setId(String id) {
			this.id = id;
		}
	}

	static public class ContractDocumentReference {
		@XmlElement(name = "ID")
		private String id;
		public void setId(String id) {
			this.id = id;
		}
	}

	/**
	 * One per referenced document. The sample has two, with DocumentType INV and then DO. The
	 * database export adds one with DocumentType DeliveryNote whose ID is a line's source document
	 * number, e.g. DN-77.
	 */
	static public class AdditionalDocumentReference {
		@XmlElement(name = "ID")
		private String id;
		public void setId(String id) {
			this.id = id;
		}
		@XmlElement(name = "DocumentType")
		private String documentType;
		public void setDocumentType(String documentType) {
			this.documentType = documentType;
		}
		@XmlElement(name = "Attachment", namespace = CAC_URI)
		private Attachment attachment;
		public void setAttachment(Attachment attachment) {
			this.attachment = attachment;
		}
	}

	/**
	 * The content is a String written as given, so any binary data must already be encoded as text
	 * by the caller; format and mimeCode go along as attributes.
	 */
	static public class EmbeddedDocumentBinaryObject {
		@XmlAttribute
		private String format;
		public void setFormat(String format) {
			this.format = format;
		}
		@XmlAttribute
		private String mimeCode;
		public void setMimeCode(String mimeCode) {
			this.mimeCode = mimeCode;
		}
		@XmlValue
		private String embeddedDocumentBinaryObject;
		public void setEmbeddedDocumentBinaryObject(String embeddedDocumentBinaryObject) {
			this.embeddedDocumentBinaryObject = embeddedDocumentBinaryObject;
		}
	}

	/**
	 * Adds only the nesting level between the cac Attachment and the cbc binary object.
	 */
	static public class Attachment {
		@XmlElement(name = "EmbeddedDocumentBinaryObject")
		private EmbeddedDocumentBinaryObject embeddedDocumentBinaryObject;
		public void setEmbeddedDocumentBinaryObject(EmbeddedDocumentBinaryObject embeddedDocumentBinaryObject) {
			this.embeddedDocumentBinaryObject = embeddedDocumentBinaryObject;
		}
	}

	/**
	 * Endpoint identifier text with its schemeID attribute; only Party uses it.
	 */
	static public class EndpointID {
		@XmlValue
		private String endpointID;
		public void setEndpointID(String endpointID) {
			this.endpointID = endpointID;
		}
		@XmlAttribute
		private String schemeID;
		public void setSchemeID(String schemeID) {
			this.schemeID = schemeID;
		}
	}

	/**
	 * One shape for both trading parties: AccountingSupplierParty and AccountingCustomerParty each
	 * wrap a Party in a cac:Party element. The export test expects different PartyIdentification
	 * IDs on the two sides, so they get separately filled instances.
	 */
	static public class Party {
		@XmlElement(name = "EndpointID")
		private EndpointID endpointID;
		public void setEndpointID(EndpointID endpointID) {
			this.endpointID = endpointID;
		}
		@XmlElement(name = "PartyIdentification", namespace = CAC_URI)
		private PartyIdentification partyIdentification;
		public void setPartyIdentification(PartyIdentification partyIdentification) {
			this.partyIdentification = partyIdentification;
		}
		@XmlElement(name = "PartyName", namespace = CAC_URI)
		private PartyName partyName;
		public void setPartyName(PartyName partyName) {
			this.partyName = partyName;
		}
		@XmlElement(name = "PostalAddress", namespace = CAC_URI)
		private PostalAddress postalAddress;
		public void setPostalAddress(PostalAddress postalAddress) {
			this.postalAddress = postalAddress;
		}
		@XmlElement(name = "PartyTaxScheme", namespace = CAC_URI)
		private PartyTaxScheme partyTaxScheme;
		public void setPartyTaxScheme(PartyTaxScheme partyTaxScheme) {
			this.partyTaxScheme = partyTaxScheme;
		}
		@XmlElement(name = "PartyLegalEntity", namespace = CAC_URI)
		private PartyLegalEntity partyLegalEntity;
		public void setPartyLegalEntity(PartyLegalEntity partyLegalEntity) {
			this.partyLegalEntity = partyLegalEntity;
		}
		@XmlElement(name = "Contact", namespace = CAC_URI)
		private Contact contact;
		public void setContact(Contact contact) {
			this.contact = contact;
		}
	}

	/**
	 * Identifier with a schemeID attribute, shared by PartyIdentification, DeliveryLocation,
	 * PayeeFinancialAccount, FinancialInstitution and TaxCategory. Other ID fields, such as those
	 * in OrderReference, Contact and TaxScheme, are plain Strings with no attribute. The setter
	 * spelling differs between holders (setID, setId).
	 */
	static public class ID {
		@XmlAttribute
		private String schemeID;
		public void setSchemeID(String schemeID) {
			this.schemeID = schemeID;
		}
		@XmlValue
		private String id;
		public void setID(String id) {
			this.id = id;
		}
	}

	/**
	 * Shared by Party and PayeeParty; it holds a single ID, not a list.
	 */
	static public class PartyIdentification {
		@XmlElement(name = "ID")
		private ID id;
		public void setID(ID id) {
			this.id = id;
		}
	}

	static public class PartyName {
		@XmlElement(name = "Name")
		private String name;
		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Street, city and postal zone are cbc text; the country is a nested cac element that carries
	 * the code.
	 */
	static public class PostalAddress {
		@XmlElement(name = "StreetName")
		private String streetName;
		public void setStreetName(String streetName) {
			this.streetName = streetName;
		}
		@XmlElement(name = "CityName")
		private String cityName;
		public void setCityName(String cityName) {
			this.cityName = cityName;
		}
		@XmlElement(name = "PostalZone")
		private String postalZone;
		public void setPostalZone(String postalZone) {
			this.postalZone = postalZone;
		}
		@XmlElement(name = "Country", namespace = CAC_URI)
		private Country country;
		public void setCountry(Country country) {
			this.country = country;
		}
	}

	/**
	 * Country code text with a listID attribute naming its code list.
	 */
	static public class IdentificationCode {
		@XmlValue
		private String identificationCode;
		public void setIdentificationCode(String identificationCode) {
			this.identificationCode = identificationCode;
		}
		@XmlAttribute
		private String listID;
		public void setListID(String listID) {
			this.listID = listID;
		}
	}

	static public class Country {
		@XmlElement(name = "IdentificationCode")
		private IdentificationCode identificationCode;
		public void setIdentificationCode(IdentificationCode identificationCode) {
			this.identificationCode = identificationCode;
		}
	}

	/**
	 * Shared by PartyTaxScheme and PartyLegalEntity, so both can carry a schemeID with the company
	 * number.
	 */
	static public class CompanyID {
		@XmlValue
		private String companyID;
		public void setCompanyID(String companyID) {
			this.companyID = companyID;
		}
		@XmlAttribute
		private String schemeID;
		public void setSchemeID(String schemeID) {
			this.schemeID = schemeID;
		}
	}

	/**
	 * Tax registration of a party: the company number plus the tax scheme it belongs to.
	 */
	static public class PartyTaxScheme {
		@XmlElement(name = "CompanyID")
		private CompanyID companyID;
		public void setCompanyID(CompanyID companyID) {
			this.companyID = companyID;
		}
		@XmlElement(name = "TaxScheme", namespace = CAC_URI)
		private TaxScheme taxScheme;
		public void setTaxScheme(TaxScheme taxScheme) {
			this.taxScheme = taxScheme;
		}
	}

	/**
	 * Plain-text ID, unlike the ID class above; TaxCategory reuses it as well as PartyTaxScheme.
	 */
	static public class TaxScheme {
		@XmlElement(name = "ID")
		private String id;
		public void setID(String id) {
			this.id = id;
		}
	}

	/**
	 * Legal name plus the registration number as a CompanyID.
	 */
	static public class PartyLegalEntity {
		@XmlElement(name = "RegistrationName")
		private String registrationName;
		public void setRegistrationName(String registrationName) {
			this.registrationName = registrationName;
		}
		@XmlElement(name = "CompanyID")
		private CompanyID companyID;
		public void setCompanyID(CompanyID companyID) {
			this.companyID = companyID;
		}
	}

	/**
	 * ID and Name are both plain cbc text.
	 */
	static public class Contact {
		@XmlElement(name = "ID")
		private String id;
		public void setId(String id) {
			this.id = id;
		}
		@XmlElement(name = "Name")
		private String name;
		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Adds only the cac:Party level; AccountingCustomerParty below has the same shape.
	 */
	static public class AccountingSupplierParty {
		@XmlElement(name = "Party", namespace = CAC_URI)
		private Party party;
		public void setParty(Party party) {
			this.party = party;
		}
	}

	static public class AccountingCustomerParty {
		@XmlElement(name = "Party", namespace = CAC_URI)
		private Party party;
		public void setParty(Party party) {
			this.party = party;
		}
	}

	/**
	 * Reuses the party building blocks, but without a Party wrapper and without EndpointID,
	 * address, tax scheme or contact.
	 */
	static public class PayeeParty {
		@XmlElement(name = "PartyIdentification", namespace = CAC_URI)
		private PartyIdentification partyIdentification;
		public void setPartyIdentification(PartyIdentification partyIdentification) {
			this.partyIdentification = partyIdentification;
		}
		@XmlElement(name = "PartyName", namespace = CAC_URI)
		private PartyName partyName;
		public void setPartyName(PartyName partyName) {
			this.partyName = partyName;
		}
		@XmlElement(name = "PartyLegalEntity", namespace = CAC_URI)
		private PartyLegalEntity partyLegalEntity;
		public void setPartyLegalEntity(PartyLegalEntity partyLegalEntity) {
			this.partyLegalEntity = partyLegalEntity;
		}
	}

	/**
	 * Location ID with a scheme, plus an address. The Address here carries only a street name,
	 * unlike PostalAddress.
	 */
	static public class DeliveryLocation {
		@XmlElement(name = "ID")
		private ID id;
		public void setID(ID id) {
			this.id = id;
		}
		@XmlElement(name = "Address", namespace = CAC_URI)
		private Address address;
		public void setAddress(Address address) {
			this.address = address;
		}
	}

	static public class Address {
		@XmlElement(name = "StreetName")
		private String streetName;
		public void setStreetName(String streetName) {
			this.streetName = streetName;
		}
	}

	/**
	 * Only the delivery location is modelled; Delivery adds the cac nesting level.
	 */
	static public class Delivery {
		@XmlElement(name = "DeliveryLocation", namespace = CAC_URI)
		private DeliveryLocation deliveryLocation;
		public void setDeliveryLocation(DeliveryLocation deliveryLocation) {
			this.deliveryLocation = deliveryLocation;
		}
	}

	/**
	 * Code text with listID, as with the other code classes.
	 */
	static public class PaymentMeansCode {
		@XmlValue
		private String paymentMeansCode;
		public void setPaymentMeansCode(String paymentMeansCode) {
			this.paymentMeansCode = paymentMeansCode;
		}
		@XmlAttribute
		private String listID;
		public void setListID(String listID) {
			this.listID = listID;
		}
	}

	/**
	 * How payment is made and into which account. The account chain is PayeeFinancialAccount, then
	 * FinancialInstitutionBranch, then FinancialInstitution, each a cac level.
	 */
	static public class PaymentMeans {
		@XmlElement(name = "PaymentMeansCode")
		private PaymentMeansCode paymentMeansCode;
		public void setPaymentMeansCode(PaymentMeansCode paymentMeansCode) {
			this.paymentMeansCode = paymentMeansCode;
		}
		@XmlElement(name = "PayeeFinancialAccount", namespace = CAC_URI)
		private PayeeFinancialAccount payeeFinancialAccount;
		public void setPayeeFinancialAccount(PayeeFinancialAccount payeeFinancialAccount) {
			this.payeeFinancialAccount = payeeFinancialAccount;
		}
	}

	/**
	 * Account number as an ID with a scheme, then the branch that holds the bank identifier.
	 */
	static public class PayeeFinancialAccount {
		@XmlElement(name = "ID")
		private ID id;
		public void setId(ID id) {
			this.id = id;
		}
		@XmlElement(name = "FinancialInstitutionBranch", namespace = CAC_URI)
		private FinancialInstitutionBranch financialInstitutionBranch;
		public void setFinancialInstitutionBranch(FinancialInstitutionBranch financialInstitutionBranch) {
			this.financialInstitutionBranch = financialInstitutionBranch;
		}
	}

	static public class FinancialInstitution {
		@XmlElement(name = "ID")
		private ID id;
		public void setId(ID id) {
			this.id = id;
		}
	}

	/**
	 * Pure nesting level between the account and its FinancialInstitution.
	 */
	static public class FinancialInstitutionBranch {
		@XmlElement(name = "FinancialInstitution", namespace = CAC_URI)
		private FinancialInstitution financialInstitution;
		public void setFinancialInstitution(FinancialInstitution financialInstitution) {
			this.financialInstitution = financialInstitution;
		}
	}

	/**
	 * Free-text payment terms only.
	 */
	static public class PaymentTerms {
		@XmlElement(name = "Note")
		private String note;
		public void setNote(String note) {
			this.note = note;
		}
	}

	/**
	 * A single document-level allowance or charge; only one can be held. Its Amount field is the
	 * base type, written as element Amount.
	 */
	static public class AllowanceCharge {
		@XmlElement(name = "AllowanceChargeReason")
		private String allowanceChargeReason;
		public void setAllowanceChargeReason(String allowanceChargeReason) {
			this.allowanceChargeReason = allowanceChargeReason;
		}
		@XmlElement(name = "Amount")
		private Amount amount;
		public void setAmount(Amount amount) {
			this.amount = amount;
		}
		@XmlElement(name = "TaxCategory", namespace = CAC_URI)
		private TaxCategory taxCategory;
		public void setTaxCategory(TaxCategory taxCategory) {
			this.taxCategory = taxCategory;
		}
	}

	/**
	 * Base of every monetary element: currencyID as an attribute, the figure as text. The figure
	 * is a String, so the caller fixes rounding and scale; the export test expects two decimals,
	 * e.g. 0.00 and 1070.00. The subclasses below add no fields and inherit both parts.
	 */
	static public class Amount {
		@XmlAttribute
		private String currencyID;
		public void setCurrencyID(String currencyID) {
			this.currencyID = currencyID;
		}
		@XmlValue
		private String amount;
		public void setAmount(String amount) {
			this.amount = amount;
		}
	}

	/**
	 * Category ID with a scheme, the rate, and the tax scheme. Percent is written as given, e.g. 7
	 * in the export test for a header TAX_RATE of 7.
	 */
	static public class TaxCategory {
		@XmlElement(name = "ID")
		private ID id;
		public void setId(ID id) {
			this.id = id;
		}
		@XmlElement(name = "Percent")
		private String percent;
		public void setPercent(String percent) {
			this.percent = percent;
		}
		@XmlElement(name = "TaxScheme", namespace = CAC_URI)
		private TaxScheme taxScheme;
		public void setTaxScheme(TaxScheme taxScheme) {
			this.taxScheme = taxScheme;
		}
	}

	/**
	 * Same content as Amount; the distinct type only matches the field it sits in.
	 */
	static public class TaxAmount extends Amount {
	}

	/**
	 * Holds one TaxSubtotal only, so one tax category per invoice.
	 */
	static public class TaxTotal {
		@XmlElement(name = "TaxAmount")
		private TaxAmount taxAmount;
		public void setTaxAmount(TaxAmount taxAmount) {
			this.taxAmount = taxAmount;
		}
		@XmlElement(name = "TaxSubtotal", namespace = CAC_URI)
		private TaxSubtotal taxSubtotal;
		public void setTaxSubtotal(TaxSubtotal taxSubtotal) {
			this.taxSubtotal = taxSubtotal;
		}
	}

	static public class TaxableAmount extends Amount {
	}

	/**
	 * Amount taxed in the subtotal's category; in the export test it is the header net, 1000.00.
	 */
	static public class TaxSubtotal {
		@XmlElement(name = "TaxableAmount")
		private TaxableAmount taxableAmount;
		public void setTaxableAmount(TaxableAmount taxableAmount) {
			this.taxableAmount = taxableAmount;
		}
		@XmlElement(name = "TaxCategory", namespace = CAC_URI)
		private TaxCategory taxCategory;
		public void setTaxCategory(TaxCategory taxCategory) {
			this.taxCategory = taxCategory;
		}
	}

	/**
	 * Used both for the document total and for each InvoiceLine.
	 */
	static public class LineExtensionAmount extends Amount {
	}

	/**
	 * Holds the totals without checking them, so keeping them consistent is up to the caller.
	 * Export test trace for header 10: net 1000 gives TaxExclusiveAmount 1000.00. Adding tax 70
	 * gives TaxInclusiveAmount 1070.00. With allowance and charge at 0.00, PayableAmount stays
	 * 1070.00.
	 */
	static public class LegalMonetaryTotal {
		@XmlElement(name = "LineExtensionAmount")
		private LineExtensionAmount lineExtensionAmount;
		public void setLineExtensionAmount(LineExtensionAmount lineExtensionAmount) {
			this.lineExtensionAmount = lineExtensionAmount;
		}
		@XmlElement(name = "TaxExclusiveAmount")
		private TaxExclusiveAmount taxExclusiveAmount;
		public void setTaxExclusiveAmount(TaxExclusiveAmount taxExclusiveAmount) {
			this.taxExclusiveAmount = taxExclusiveAmount;
		}
		@XmlElement(name = "TaxInclusiveAmount")
		private TaxInclusiveAmount taxInclusiveAmount;
		public void setTaxInclusiveAmount(TaxInclusiveAmount taxInclusiveAmount) {
			this.taxInclusiveAmount = taxInclusiveAmount;
		}
		@XmlElement(name = "AllowanceTotalAmount")
		private AllowanceTotalAmount allowanceTotalAmount;
		public void setAllowanceTotalAmount(AllowanceTotalAmount allowanceTotalAmount) {
			this.allowanceTotalAmount = allowanceTotalAmount;
		}
		@XmlElement(name = "ChargeTotalAmount")
		private ChargeTotalAmount chargeTotalAmount;
		public void setChargeTotalAmount(ChargeTotalAmount chargeTotalAmount) {
			this.chargeTotalAmount = chargeTotalAmount;
		}
		@XmlElement(name = "PayableAmount")
		private PayableAmount payableAmount;
		public void setPayableAmount(PayableAmount payableAmount) {
			this.payableAmount = payableAmount;
		}
	}

	static public class TaxExclusiveAmount extends Amount {
	}

	static public class TaxInclusiveAmount extends Amount {
	}

	static public class AllowanceTotalAmount extends Amount {
	}

	static public class ChargeTotalAmount extends Amount {
	}

	static public class PayableAmount extends Amount {
	}

	/**
	 * For the PIPE line in the export test: quantity 2.5, LineExtensionAmount 300.00 and
	 * PriceAmount 120.00, which is 300 / 2.5.
	 */
	static public class InvoiceLine {
		@XmlElement(name = "ID")
		private String id;
		public void setId(String id) {
			this.id = id;
		}
		@XmlElement(name = "Note")
		private String note;
		public void setNote(String note) {
			this.note = note;
		}
		@XmlElement(name = "InvoicedQuantity")
		private InvoicedQuantity invoicedQuantity;
		public void setInvoicedQuantity(InvoicedQuantity invoicedQuantity) {
			this.invoicedQuantity = invoicedQuantity;
		}
		@XmlElement(name = "LineExtensionAmount")
		private LineExtensionAmount lineExtensionAmount;
		public void setLineExtensionAmount(LineExtensionAmount lineExtensionAmount) {
			this.lineExtensionAmount = lineExtensionAmount;
		}
		@XmlElement(name = "OrderLineReference", namespace = CAC_URI)
		private OrderLineReference orderLineReference;
		public void setOrderLineReference(OrderLineReference orderLineReference) {
			this.orderLineReference = orderLineReference;
		}
		@XmlElement(name = "Item", namespace = CAC_URI)
		private Item item;
		public void setItem(Item item) {
			this.item = item;
		}
		@XmlElement(name = "Price", namespace = CAC_URI)
		private Price price;
		public void setPrice(Price price) {
			this.price = price;
		}
	}

	/**
	 * Quantity text with unit code and code list attributes; the export test expects 2.5 for PIPE,
	 * with no trailing zeros.
	 */
	static public class InvoicedQuantity {
		@XmlValue
		private String invoicedQuantity;
		public void setInvoicedQuantity(String invoicedQuantity) {
			this.invoicedQuantity = invoicedQuantity;
		}
		@XmlAttribute
		private String unitCode;
		public void setUnitCode(String unitCode) {
			this.unitCode = unitCode;
		}
		@XmlAttribute
		private String unitCodeListID;
		public void setUnitCodeListID(String unitCodeListID) {
			this.unitCodeListID = unitCodeListID;
		}
	}

	static public class OrderLineReference {
		@XmlElement(name = "LineID")
		private String lineID;
		public void setLineID(String lineID) {
			this.lineID = lineID;
		}
	}

	/**
	 * Item name, seller's item number, tax category and one extra name/value property.
	 */
	static public class Item {
		@XmlElement(name = "Name")
		private String name;
		public void setName(String name) {
			this.name = name;
		}
		@XmlElement(name = "SellersItemIdentification", namespace = CAC_URI)
		private SellersItemIdentification sellersItemIdentification;
		public void setSellersItemIdentification(SellersItemIdentification sellersItemIdentification) {
			this.sellersItemIdentification = sellersItemIdentification;
		}
		@XmlElement(name = "ClassifiedTaxCategory", namespace = CAC_URI)
		private ClassifiedTaxCategory classifiedTaxCategory;
		public void setClassifiedTaxCategory(ClassifiedTaxCategory classifiedTaxCategory) {
			this.classifiedTaxCategory = classifiedTaxCategory;
		}
		@XmlElement(name = "AdditionalItemProperty", namespace = CAC_URI)
		private AdditionalItemProperty additionalItemProperty;
		public void setAdditionalItemProperty(AdditionalItemProperty additionalItemProperty) {
			this.additionalItemProperty = additionalItemProperty;
		}
	}

	static public class SellersItemIdentification {
		@XmlElement(name = "ID")
		private String id;
		public void setId(String id) {
			this.id = id;
		}
	}

	/**
	 * TaxCategory's content under Item's ClassifiedTaxCategory field.
	 */
	static public class ClassifiedTaxCategory extends TaxCategory {
	}

	/**
	 * A single name/value pair; Item holds at most one.
	 */
	static public class AdditionalItemProperty {
		@XmlElement(name = "Name")
		private String name;
		public void setName(String name) {
			this.name = name;
		}
		@XmlElement(name = "Value")
		private String value;
		public void setValue(String value) {
			this.value = value;
		}
	}

	static public class PriceAmount extends Amount {
	}

	/**
	 * Unit price; InvoiceLine shows how it relates to the line amount in the test data.
	 */
	static public class Price {
		@XmlElement(name = "PriceAmount")
		private PriceAmount priceAmount;
		public void setPriceAmount(PriceAmount priceAmount) {
			this.priceAmount = priceAmount;
		}
	}
} // class
