/*
 * Turns one invoice header row and its line rows into a UBL 2.1 invoice object tree, marshals the
 * tree to XML text and writes that text to a file. exportInvoiceXml pulls the INVMAS row by record
 * key and the INVLINE rows by master key through EPBRemoteFunctionCall. It fills the header,
 * party, payment, tax and total sections from fixed literals plus the header's currency, document
 * id, date, rate and totals, then adds one InvoiceLine per fetched row in fetch order. The
 * finished tree goes to XMLParser.marshal, is echoed to standard output and is written over any
 * existing file of the same name. testMarshal, run from main, builds the same shape from literals
 * only, with two lines, and writes it to a fixed path. The shared static formats fix how dates,
 * amounts and rates print in both paths.
 */
package com.bririren.epbxml.invoice;

import com.bririren.pst.entity.Invline;
import com.bririren.pst.entity.Invmas;
import com.bririren.rfc.EPBRemoteFunctionCall;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * All members are static, so the class is used without an instance, and both public builders share
 * the same static date and number formats.
 */
public class Invoice {

    /**
     * Commons-logging logger for export and write failures; exportInvoiceXml returns normally
     * either way, so this log is where a failed export shows up.
     */
    private final static Log LOG = LogFactory.getLog(Invoice.class);
    
    /**
     * Empty string used three ways: as the blank value of placeholder elements, as the not-found
     * value of dnDocId, and appended to an int to turn a line number into text (3 + EMPTY gives
     * "3").
     */
    private static final String EMPTY = "";
    /**
     * Source code value that, when it equals a line's getSrcCode exactly (case-sensitive), lets
     * that line's source document id become the DeliveryNote reference.
     */
    private static final String DNN = "DNN";
    /**
     * Prints the document date as a four-digit year, two-digit month and two-digit day joined by
     * hyphens; a single static instance serves every call.
     */
    private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Two fixed decimals with a point, no grouping, and half-even rounding, on any locale. For
     * example, 1234567.891 gives "1234567.89" and 0.125 gives "0.12".
     */
    private static final DecimalFormat AMOUNTFORMAT = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
    /**
     * Whole number, no grouping, half-even rounding: 7 gives "7" and 2.5 gives "2". It is used for
     * tax rates.
     */
    private static final DecimalFormat TAXRATEFORMAT = new DecimalFormat("##0");

    /**
     * Exports the invoice with key recKey to the file exportFileName inside exportFolder. When no
     * header row matches, nothing is written and nothing is logged. Any Throwable raised while
     * querying, building, formatting, marshalling or closing is caught and logged, so the method
     * returns normally in every case and a caller can only tell success from failure by looking at
     * the file.
     */
    public static void exportInvoiceXml(BigDecimal recKey, File pdfFile, String exportFolder, String exportFileName) {
        try {
            // Parameterised query: recKey is bound to the single placeholder rather than spliced
            // into the SQL text, and the class argument matches the Invmas cast on the next line.
            List<Object> entities = EPBRemoteFunctionCall.pullEntities("SELECT * FROM INVMAS WHERE REC_KEY = ?", new Object[]{recKey}, Invmas.class);
            // Only the first row is used. If the query returns null or an empty list, invmas is
            // null and the method returns at the check below; for example, a key with no INVMAS
            // row writes no file and logs nothing.
            Invmas invmas = entities != null && !entities.isEmpty() ? (Invmas) entities.get(0) : null;
            // Stays empty unless some line qualifies as a delivery note source; the later empty
            // check on it decides whether a second AdditionalDocumentReference is added.
            String dnDocId = EMPTY;
            List<Invline> invlines = new ArrayList<>();
            if (invmas == null) {
                return;
            }

            // Lines are fetched by the header's key (MAS_REC_KEY equal to recKey). Their order
            // here becomes the InvoiceLine order and numbering below. A null list would make the
            // for-each throw, which the outer catch logs.
            entities = EPBRemoteFunctionCall.pullEntities("SELECT * FROM INVLINE WHERE MAS_REC_KEY = ?", new Object[]{recKey}, Invline.class);
            for (Object entity : entities) {
                Invline invline = (Invline) entity;
                invlines.add(invline);
                // Each qualifying line overwrites dnDocId, so the last one wins: lines carrying
                // ids A then B leave B, and only one DeliveryNote reference is emitted. Null and
                // empty ids are skipped, so they never clear an id found earlier.
                if (DNN.equals(invline.getSrcCode()) && invline.getSrcDocId() != null && !EMPTY.equals(invline.getSrcDocId())) {
                    dnDocId = invline.getSrcDocId();
                }
            }

            // The tree is filled top-down. Each section creates its own objects before attaching
            // them, and locals such as party, ID and taxScheme are later reassigned to fresh
            // instances rather than edited, so objects already attached to an earlier section stay
            // as they were set.
            InvoiceXml invoiceXml = new InvoiceXml();
            // UBLVersionID
            invoiceXml.setUBLVersionID("2.1");
            // CustomizationID 
            invoiceXml.setCustomizationID("urn:www.cenbii.eu:transaction:biitrns010:ver2.0:extended:urn:www.peppol.eu:bis:peppol5a:ver2.0");
            // ProfileID 
            invoiceXml.setProfileID("urn:www.cenbii.eu:profile:bii05:ver2.0");
            // ID
            invoiceXml.setID(invmas.getDocId());
            // IssueDate 
            invoiceXml.setIssueDate(DATEFORMAT.format(invmas.getDocDate()));
            // InvoiceTypeCode
            InvoiceXml.InvoiceTypeCode invoiceTypeCode = new InvoiceXml.InvoiceTypeCode();
            // List id and type code are both literals, so every export gets the same invoice type
            // whatever the header holds.
            invoiceTypeCode.setListID("UNCL1001");
            // return fixed code
            invoiceTypeCode.setInvoiceTypeCode("380");
            invoiceXml.setInvoiceTypeCode(invoiceTypeCode);
            // Note
            invoiceXml.setNote("General Conditions: The provision of products and/or services by Example Marine Supply (EMS) is at all times subject to the EMS Standard Terms");
            // DocumentCurrencyCode
            InvoiceXml.DocumentCurrencyCode documentCurrencyCode = new InvoiceXml.DocumentCurrencyCode();
            // Currency comes from the header and is reused as the currencyID of every amount
            // below, header and line alike, so all amounts in one file share a single currency.
            documentCurrencyCode.setDocumentCurrencyCode(invmas.getCurrId());
            documentCurrencyCode.setListID("ISO4217");
            invoiceXml.setDocumentCurrencyCode(documentCurrencyCode);
            // OrderReference
            InvoiceXml.OrderReference orderReference = new InvoiceXml.OrderReference();
            // return fixed code
            orderReference.setId("19-0078-1");
            // The order reference is a literal rather than a value from the header or the lines,
            // so every export carries the same one.
            invoiceXml.setOrderReference(orderReference);
            // ContractDocumentReference
            InvoiceXml.ContractDocumentReference contractDocumentReference = new InvoiceXml.ContractDocumentReference();
            // The contract reference repeats the invoice's own document id, the same value given
            // to the ID element above.
            contractDocumentReference.setId(invmas.getDocId());
            invoiceXml.setContractDocumentReference(contractDocumentReference);
            // AdditionalDocumentReference
            InvoiceXml.AdditionalDocumentReference additionalDocumentReference = new InvoiceXml.AdditionalDocumentReference();
            // This first additional reference is added on every export with a blank id and type
            // CommercialInvoice; a second one appears only when a delivery note id was found.
            additionalDocumentReference.setId(EMPTY);
            additionalDocumentReference.setDocumentType("CommercialInvoice");

            InvoiceXml.Attachment attachment = new InvoiceXml.Attachment();

            // Format and MIME code describe the attachment as a binary PDF.
            InvoiceXml.EmbeddedDocumentBinaryObject embeddedDocumentBinaryObject = new InvoiceXml.EmbeddedDocumentBinaryObject();
            embeddedDocumentBinaryObject.setFormat("binary");
            embeddedDocumentBinaryObject.setMimeCode("application/pdf");
            embeddedDocumentBinaryObject.setEmbeddedDocumentBinaryObject(EMPTY);

            attachment.setEmbeddedDocumentBinaryObject(embeddedDocumentBinaryObject);
            additionalDocumentReference.setAttachment(attachment);

            // Added before the optional DeliveryNote reference.
            invoiceXml.addAdditionalDocumentReference(additionalDocumentReference);

            // dnDocId is never null here, because it starts as EMPTY and the loop assigns only
            // non-empty ids, so this reference appears exactly when at least one qualifying line
            // exists.
            if (dnDocId != null && !EMPTY.equals(dnDocId)) {
                additionalDocumentReference = new InvoiceXml.AdditionalDocumentReference();
                additionalDocumentReference.setId(dnDocId);
                // fixed value
                additionalDocumentReference.setDocumentType("DeliveryNote");
                invoiceXml.addAdditionalDocumentReference(additionalDocumentReference);
            }

            // AccountingSupplierParty
            InvoiceXml.AccountingSupplierParty accountingSupplierParty = new InvoiceXml.AccountingSupplierParty();

            // Supplier party: identifiers, name, address, tax id and contact are all literals, so
            // nothing in this section depends on recKey.
            InvoiceXml.Party party = new InvoiceXml.Party();

            // The endpoint and the party identification carry the same id under the same scheme.
            InvoiceXml.EndpointID endpointID = new InvoiceXml.EndpointID();
            // fixed data
            endpointID.setEndpointID("098540002099");
            endpointID.setSchemeID("ZZZ");
            party.setEndpointID(endpointID);

            InvoiceXml.PartyIdentification partyIdentification = new InvoiceXml.PartyIdentification();

            InvoiceXml.ID ID = new InvoiceXml.ID();
            // fixed data
            ID.setID("098540002099");
            ID.setSchemeID("ZZZ");
            partyIdentification.setID(ID);
            party.setPartyIdentification(partyIdentification);

            InvoiceXml.PartyName partyName = new InvoiceXml.PartyName();
            // return fixed code
            partyName.setName("Acme Supplier Inc.");
            party.setPartyName(partyName);

            InvoiceXml.PostalAddress postalAddress = new InvoiceXml.PostalAddress();
            // return fixed code
            postalAddress.setStreetName("1 Example Street");
            // return fixed code
            postalAddress.setCityName("Exampleville");
            // return fixed code
            postalAddress.setPostalZone("000-000");

            InvoiceXml.Country country = new InvoiceXml.Country();

            InvoiceXml.IdentificationCode identificationCode = new InvoiceXml.IdentificationCode();
            // return fixed code
            identificationCode.setIdentificationCode("KR");
            // The list id names the two-letter ISO 3166-1 form that the country codes set here
            // use.
            identificationCode.setListID("ISO3166-1:Alpha2");
            country.setIdentificationCode(identificationCode);
            postalAddress.setCountry(country);
            party.setPostalAddress(postalAddress);

            // One CompanyID instance is created here and passed both to PartyTaxScheme and, below,
            // to PartyLegalEntity, so the two elements carry the same id and scheme.
            InvoiceXml.PartyTaxScheme partyTaxScheme = new InvoiceXml.PartyTaxScheme();
            InvoiceXml.CompanyID companyID = new InvoiceXml.CompanyID();
            // return fixed code
            companyID.setCompanyID("M2-0022967-3");
            companyID.setSchemeID("ZZZ");
            partyTaxScheme.setCompanyID(companyID);

            InvoiceXml.TaxScheme taxScheme = new InvoiceXml.TaxScheme();
            // return fixed code
            taxScheme.setID("VAT");
            partyTaxScheme.setTaxScheme(taxScheme);
            party.setPartyTaxScheme(partyTaxScheme);

            InvoiceXml.PartyLegalEntity partyLegalEntity = new InvoiceXml.PartyLegalEntity();
            partyLegalEntity.setRegistrationName("Example Marine Supply (S) Pte Ltd");

            // Passes the same CompanyID instance that the tax scheme got; giving the legal entity
            // a different id needs a separate CompanyID object.
            partyLegalEntity.setCompanyID(companyID);
            party.setPartyLegalEntity(partyLegalEntity);

            InvoiceXml.Contact contact = new InvoiceXml.Contact();
            // return fixed code
            contact.setId("customerService");
            contact.setName("SAMPLE VESSEL");
            party.setContact(contact);

            accountingSupplierParty.setParty(party);
            // Supplier section done. From here party, endpointID and the other locals are
            // reassigned to new objects for the customer, and the supplier's objects are not
            // touched again.
            invoiceXml.setAccountingSupplierParty(accountingSupplierParty);

            // AccountingCustomerParty
            InvoiceXml.AccountingCustomerParty accountingCustomerParty = new InvoiceXml.AccountingCustomerParty();

            // Customer party: the same element layout as the supplier, again built only from
            // literals, with its own endpoint, identification, address and tax ids.
            party = new InvoiceXml.Party();

            endpointID = new InvoiceXml.EndpointID();
            endpointID.setEndpointID("934021592");
            endpointID.setSchemeID("ZZZ");
            party.setEndpointID(endpointID);

            partyIdentification = new InvoiceXml.PartyIdentification();

            // Here the identification id differs from the endpoint id, while the supplier uses one
            // value for both.
            ID = new InvoiceXml.ID();
            ID.setID("244004");
            ID.setSchemeID("ZZZ");
            partyIdentification.setID(ID);
            party.setPartyIdentification(partyIdentification);

            partyName = new InvoiceXml.PartyName();
            partyName.setName("SAMPLE FLEET OPERATIONS");
            party.setPartyName(partyName);

            postalAddress = new InvoiceXml.PostalAddress();
            postalAddress.setStreetName("2 Sample Road");
            postalAddress.setCityName("Sampletown");
            postalAddress.setPostalZone("00000");

            country = new InvoiceXml.Country();

            identificationCode = new InvoiceXml.IdentificationCode();
            identificationCode.setIdentificationCode("MY");
            identificationCode.setListID("ISO3166-1:Alpha2");
            country.setIdentificationCode(identificationCode);

            postalAddress.setCountry(country);
            party.setPostalAddress(postalAddress);

            partyTaxScheme = new InvoiceXml.PartyTaxScheme();
            // The customer's tax id equals its endpoint id and, as with the supplier, this
            // CompanyID instance is also handed to the legal entity below.
            companyID = new InvoiceXml.CompanyID();
            companyID.setCompanyID("934021592");
            companyID.setSchemeID("ZZZ");
            partyTaxScheme.setCompanyID(companyID);

            taxScheme = new InvoiceXml.TaxScheme();
            taxScheme.setID("VAT");
            partyTaxScheme.setTaxScheme(taxScheme);
            party.setPartyTaxScheme(partyTaxScheme);

            partyLegalEntity = new InvoiceXml.PartyLegalEntity();
            partyLegalEntity.setRegistrationName("SAMPLE FLEET OPERATIONS");
            partyLegalEntity.setCompanyID(companyID);
            party.setPartyLegalEntity(partyLegalEntity);

            contact = new InvoiceXml.Contact();
            contact.setId("SAMPLE VESSEL");
            contact.setName("SAMPLE VESSEL");
            party.setContact(contact);

            accountingCustomerParty.setParty(party);
            // Customer section done; the payee below reuses the partyIdentification, ID,
            // partyName, partyLegalEntity and companyID variables, each with a newly created
            // object.
            invoiceXml.setAccountingCustomerParty(accountingCustomerParty);

            // PayeeParty
            InvoiceXml.PayeeParty payeeParty = new InvoiceXml.PayeeParty();
            // The payee carries only identification, name and legal entity, with no endpoint,
            // address or tax scheme, and its ids use scheme NO:ORGNR instead of the ZZZ used by
            // the two parties above.
            partyIdentification = new InvoiceXml.PartyIdentification();
            ID = new InvoiceXml.ID();

            ID.setID("098540002099");
            ID.setSchemeID("NO:ORGNR");
            partyIdentification.setID(ID);
            payeeParty.setPartyIdentification(partyIdentification);

            partyName = new InvoiceXml.PartyName();
            partyName.setName("Example Marine Supply AS (000 000 000 MVA Foretaksregisteret)");
            payeeParty.setPartyName(partyName);

            partyLegalEntity = new InvoiceXml.PartyLegalEntity();
            companyID = new InvoiceXml.CompanyID();
            companyID.setCompanyID("098540002099");
            companyID.setSchemeID("NO:ORGNR");
            partyLegalEntity.setCompanyID(companyID);
            payeeParty.setPartyLegalEntity(partyLegalEntity);

            invoiceXml.setPayeeParty(payeeParty);

            // Delivery
            InvoiceXml.Delivery delivery = new InvoiceXml.Delivery();
            // Delivery location: a fixed location id plus an address whose street name holds a
            // fixed text; no field here depends on the invoice.
            InvoiceXml.DeliveryLocation deliveryLocation = new InvoiceXml.DeliveryLocation();
            ID = new InvoiceXml.ID();
            // return fixed code
            ID.setID("SGSIN");
            ID.setSchemeID("ZZZ");
            deliveryLocation.setID(ID);
            InvoiceXml.Address address = new InvoiceXml.Address();
            address.setStreetName("SAMPLE VESSEL");
            deliveryLocation.setAddress(address);
            delivery.setDeliveryLocation(deliveryLocation);
            invoiceXml.setDelivery(delivery);

            // PaymentMeans
            InvoiceXml.PaymentMeans paymentMeans = new InvoiceXml.PaymentMeans();
            // Payment means code and list id are literals, and the payee account below gives an
            // account id under scheme IBAN and an institution id under scheme BIC, both literal as
            // well.
            InvoiceXml.PaymentMeansCode paymentMeansCode = new InvoiceXml.PaymentMeansCode();

            paymentMeansCode.setPaymentMeansCode("31");
            paymentMeansCode.setListID("UNCL4461");
            paymentMeans.setPaymentMeansCode(paymentMeansCode);

            InvoiceXml.PayeeFinancialAccount payeeFinancialAccount = new InvoiceXml.PayeeFinancialAccount();
            ID = new InvoiceXml.ID();
            ID.setID("098540002099");
            ID.setSchemeID("IBAN");
            payeeFinancialAccount.setId(ID);

            InvoiceXml.FinancialInstitutionBranch financialInstitutionBranch = new InvoiceXml.FinancialInstitutionBranch();
            InvoiceXml.FinancialInstitution financialInstitution = new InvoiceXml.FinancialInstitution();
            ID = new InvoiceXml.ID();
            ID.setID("DABANO22");
            ID.setSchemeID("BIC");
            financialInstitution.setId(ID);
            financialInstitutionBranch.setFinancialInstitution(financialInstitution);

            payeeFinancialAccount.setFinancialInstitutionBranch(financialInstitutionBranch);
            paymentMeans.setPayeeFinancialAccount(payeeFinancialAccount);
            invoiceXml.setPaymentMeans(paymentMeans);

            InvoiceXml.PaymentTerms paymentTerms = new InvoiceXml.PaymentTerms();
            paymentTerms.setNote(EMPTY);

            invoiceXml.setPaymentTerms(paymentTerms);

            // AllowanceCharge
            InvoiceXml.AllowanceCharge allowanceCharge = new InvoiceXml.AllowanceCharge();
            // A single allowance/charge entry with a fixed reason and amount "0.00" in the header
            // currency, in line with the zero allowance and charge totals set in
            // LegalMonetaryTotal.
            allowanceCharge.setAllowanceChargeReason("ORDER CHARGE");

            InvoiceXml.Amount amount = new InvoiceXml.Amount();
            amount.setCurrencyID(invmas.getCurrId());
            amount.setAmount("0.00");
            allowanceCharge.setAmount(amount);

            InvoiceXml.TaxCategory taxCategory = new InvoiceXml.TaxCategory();

            ID = new InvoiceXml.ID();
            // This tax category has id Z and no percent, while the tax subtotal below sets a
            // percent from the header rate.
            ID.setID("Z");
            ID.setSchemeID("UNCL5305");
            taxCategory.setId(ID);

            taxScheme = new InvoiceXml.TaxScheme();
            taxScheme.setID("VAT");
            taxCategory.setTaxScheme(taxScheme);

            allowanceCharge.setTaxCategory(taxCategory);
            invoiceXml.setAllowanceCharge(allowanceCharge);

            // TaxTotal
            InvoiceXml.TaxTotal taxTotal = new InvoiceXml.TaxTotal();

            InvoiceXml.TaxAmount taxAmount = new InvoiceXml.TaxAmount();
            taxAmount.setCurrencyID(invmas.getCurrId());
            // The header's total tax is printed as stored; nothing here recomputes it from the net
            // total and the rate.
            taxAmount.setAmount(AMOUNTFORMAT.format(invmas.getTotalTax()));
            taxTotal.setTaxAmount(taxAmount);

            InvoiceXml.TaxSubtotal taxSubtotal = new InvoiceXml.TaxSubtotal();

            InvoiceXml.TaxableAmount taxableAmount = new InvoiceXml.TaxableAmount();
            taxableAmount.setCurrencyID(invmas.getCurrId());
            // Taxable amount is the net total. For example, a net total of 1000 gives "1000.00".
            // A null net total throws here, a null tax below, and the outer catch logs it.
            taxableAmount.setAmount(AMOUNTFORMAT.format(invmas.getTotalNet()));
            taxSubtotal.setTaxableAmount(taxableAmount);
            taxTotal.setTaxAmount(taxAmount);

            // Subtotal category has id Z with its percent taken from the header tax rate, so a
            // rate of 7 gives "7".
            taxCategory = new InvoiceXml.TaxCategory();
            ID = new InvoiceXml.ID();
            // return fixed code
            ID.setID("Z");
            ID.setSchemeID("UNCL5305");
            taxCategory.setId(ID);
            // The same formatted header rate also fills every line's note and classified tax
            // category, so one rate applies to all lines; no per-line rate is read.
            taxCategory.setPercent(TAXRATEFORMAT.format(invmas.getTaxRate()));
            taxScheme = new InvoiceXml.TaxScheme();
            // return fixed code
            taxScheme.setID("VAT");
            taxCategory.setTaxScheme(taxScheme);

            taxSubtotal.setTaxCategory(taxCategory);
            taxTotal.setTaxSubtotal(taxSubtotal);
            // The tax total holds one subtotal only, for the header's whole net total at the
            // header rate.
            invoiceXml.setTaxTotal(taxTotal);

            // LegalMonetaryTotal
            InvoiceXml.LegalMonetaryTotal legalMonetaryTotal = new InvoiceXml.LegalMonetaryTotal();

            // Line extension and tax exclusive amounts are both the header's net total as stored,
            // not a sum of the lines' net totals.
            InvoiceXml.LineExtensionAmount lineExtensionAmount = new InvoiceXml.LineExtensionAmount();
            lineExtensionAmount.setCurrencyID(invmas.getCurrId());
            lineExtensionAmount.setAmount(AMOUNTFORMAT.format(invmas.getTotalNet()));
            legalMonetaryTotal.setLineExtensionAmount(lineExtensionAmount);

            InvoiceXml.TaxExclusiveAmount taxExclusiveAmount = new InvoiceXml.TaxExclusiveAmount();
            taxExclusiveAmount.setCurrencyID(invmas.getCurrId());
            taxExclusiveAmount.setAmount(AMOUNTFORMAT.format(invmas.getTotalNet()));
            legalMonetaryTotal.setTaxExclusiveAmount(taxExclusiveAmount);

            InvoiceXml.TaxInclusiveAmount taxInclusiveAmount = new InvoiceXml.TaxInclusiveAmount();
            taxInclusiveAmount.setCurrencyID(invmas.getCurrId());
            // Net and tax are added as BigDecimal before formatting, so only one rounding happens:
            // net 1000.005 plus tax 70 gives 1070.005, printed as "1070.00" under half-even
            // rounding.
            taxInclusiveAmount.setAmount(AMOUNTFORMAT.format(invmas.getTotalNet().add(invmas.getTotalTax())));
            legalMonetaryTotal.setTaxInclusiveAmount(taxInclusiveAmount);

            InvoiceXml.AllowanceTotalAmount allowanceTotalAmount = new InvoiceXml.AllowanceTotalAmount();
            allowanceTotalAmount.setCurrencyID(invmas.getCurrId());
            // Allowance and charge totals are fixed at "0.00", so the payable amount below is net
            // plus tax with no adjustment.
            allowanceTotalAmount.setAmount("0.00");
            legalMonetaryTotal.setAllowanceTotalAmount(allowanceTotalAmount);

            InvoiceXml.ChargeTotalAmount chargeTotalAmount = new InvoiceXml.ChargeTotalAmount();
            chargeTotalAmount.setCurrencyID(invmas.getCurrId());
            chargeTotalAmount.setAmount("0.00");
            legalMonetaryTotal.setChargeTotalAmount(chargeTotalAmount);

            InvoiceXml.PayableAmount payableAmount = new InvoiceXml.PayableAmount();
            payableAmount.setCurrencyID(invmas.getCurrId());
            // Payable repeats the tax inclusive calculation; both must change together to keep the
            // two totals equal.
            payableAmount.setAmount(AMOUNTFORMAT.format(invmas.getTotalNet().add(invmas.getTotalTax())));
            legalMonetaryTotal.setPayableAmount(payableAmount);

            invoiceXml.setLegalMonetaryTotal(legalMonetaryTotal);

            // Line
            List<InvoiceXml.InvoiceLine> invoiceLineList = new ArrayList<>();
            // The counter starts at 0 and is incremented before use, so the first line gets id "1"
            // and order line id "1.0"; numbering follows fetch order, not any field of the line.
            int lineNo = 0;

            for (Invline invline : invlines) {
                InvoiceXml.InvoiceLine invoiceLine = new InvoiceXml.InvoiceLine();
                lineNo++;
                // 순차 로우 번호(1,2,3...)
                invoiceLine.setId(lineNo + EMPTY);

                // Note built from the header rate, so a rate of 7 gives "7% GST" on every line.
                invoiceLine.setNote(TAXRATEFORMAT.format(invmas.getTaxRate()) + "% " + "GST");

                // InvoicedQuantity
                InvoiceXml.InvoicedQuantity invoicedQuantity = new InvoiceXml.InvoicedQuantity();
                // stk_qty
                invoicedQuantity.setInvoicedQuantity(invline.getStkQty().stripTrailingZeros().toPlainString());
                // The quantity set above is the line's stock quantity with trailing zeros removed
                // and printed without an exponent: 2.500 gives "2.5" and 10.00 gives "10", where
                // stripTrailingZeros alone would give 1E+1. A null quantity throws there and the
                // outer catch logs it. The unit code is the line's uom as stored.
                invoicedQuantity.setUnitCode(invline.getUom());
                invoicedQuantity.setUnitCodeListID("UNECERec20");
                invoiceLine.setInvoicedQuantity(invoicedQuantity);

                // LineExtensionAmount
                lineExtensionAmount = new InvoiceXml.LineExtensionAmount();
                // The line amount is the line's own net total at two decimal places; line amounts
                // are not summed into any header total.
                lineExtensionAmount.setAmount(AMOUNTFORMAT.format(invline.getLineTotalNet()));
                lineExtensionAmount.setCurrencyID(invmas.getCurrId());
                invoiceLine.setLineExtensionAmount(lineExtensionAmount);

                // OrderLineReference
                InvoiceXml.OrderLineReference orderLineReference = new InvoiceXml.OrderLineReference();
                // 순차 로우 번호(1,2,3...) + .0
                orderLineReference.setLineID(lineNo + EMPTY + ".0");
                invoiceLine.setOrderLineReference(orderLineReference);

                // Item
                InvoiceXml.Item item = new InvoiceXml.Item();
                // The item name is the line's name as stored, while the seller's item id and the
                // additional property's name and value are set to the empty string on every line.
                item.setName(invline.getName());

                InvoiceXml.SellersItemIdentification sellersItemIdentification = new InvoiceXml.SellersItemIdentification();
                sellersItemIdentification.setId(EMPTY);
                item.setSellersItemIdentification(sellersItemIdentification);

                InvoiceXml.ClassifiedTaxCategory classifiedTaxCategory = new InvoiceXml.ClassifiedTaxCategory();
                ID = new InvoiceXml.ID();
                // return fixed code
                ID.setID("S");
                // Line items use tax category S with the header rate, while the tax subtotal and
                // the allowance use Z.
                ID.setSchemeID("UNCL5305");
                classifiedTaxCategory.setId(ID);
                classifiedTaxCategory.setPercent(TAXRATEFORMAT.format(invmas.getTaxRate()));
                taxScheme = new InvoiceXml.TaxScheme();
                // return fixed code
                taxScheme.setID("VAT");
                classifiedTaxCategory.setTaxScheme(taxScheme);
                item.setClassifiedTaxCategory(classifiedTaxCategory);

                InvoiceXml.AdditionalItemProperty additionalItemProperty = new InvoiceXml.AdditionalItemProperty();
                additionalItemProperty.setName(EMPTY);
                additionalItemProperty.setValue(EMPTY);

                item.setAdditionalItemProperty(additionalItemProperty);
                invoiceLine.setItem(item);

                InvoiceXml.Price price = new InvoiceXml.Price();

                InvoiceXml.PriceAmount priceAmount = new InvoiceXml.PriceAmount();
                // The division below uses DECIMAL64, 16 significant digits with half-even
                // rounding, so a non-terminating quotient does not throw: 100 over 3 gives
                // 33.33333333333333, printed as "33.33".
                priceAmount.setCurrencyID(invmas.getCurrId());
                // The unit price is the line's net total over its quantity, so 1234.5 for 2 becomes
                // "617.25". A line with quantity 0 carries its net total.
                priceAmount.setAmount(AMOUNTFORMAT.format(invline.getStkQty().signum() == 0 ? invline.getLineTotalNet()
                        : invline.getLineTotalNet().divide(invline.getStkQty(), MathContext.DECIMAL64)));
                price.setPriceAmount(priceAmount);
                invoiceLine.setPrice(price);

                // Lines go into a local list that is attached once after the loop; an invoice with
                // no INVLINE rows gets an empty list.
                invoiceLineList.add(invoiceLine);
            }

            // The list holds one entry per fetched INVLINE row, in fetch order.
            invoiceXml.setInvoiceLineList(invoiceLineList);

            // Marshalling takes InvoiceXml.class as its binding type; the returned string is both
            // what gets printed and what gets written.
            String result = XMLParser.marshal(invoiceXml, InvoiceXml.class);

            // Each export echoes the full XML to standard output before writing the file.
            System.out.println(result);
            
            // The target is exportFileName inside exportFolder. Nothing here creates the folder,
            // so a missing folder makes the FileWriter constructor fail, and the inner catch logs
            // it.
            File xmlFile = new File(exportFolder, exportFileName);
            // The writer below opens with append false, which also truncates an existing file.
            if (xmlFile.exists()) {
                xmlFile.delete();
            }

            FileWriter fileWriter = null;

            try {
                // Opens in overwrite mode with the platform default charset; write followed by
                // flush pushes the whole string out before close.
                fileWriter = new FileWriter(xmlFile, false);
                fileWriter.write(result);
                fileWriter.flush();
            } catch (Throwable th) {
                // Write failures are logged and swallowed here, so they never reach the outer
                // catch, and a partly written file may remain.
                LOG.error("failed to write invoice XML", th);
            } finally {
                // The null check covers a constructor failure, where no writer was opened. An
                // IOException from close leaves this finally block and is logged by the outer
                // catch.
                if (fileWriter != null) {
                    fileWriter.close();
                }
            }
        } catch (Throwable th) {
            // Catches everything from the queries, casts, formatting of null values, marshalling
            // and close. If the failure came before the delete step, a file from an earlier export
            // stays in place.
            LOG.error("failed to export invoice XML", th);
        }
    }

    /**
     * Entry point that only runs testMarshal, so it needs no arguments and no database.
     */
    public static void main(String[] args) throws FileNotFoundException, IOException {
        testMarshal();
    }

    /**
     * Builds a sample invoice with the same element layout as exportInvoiceXml but from literal
     * values only, in USD with two lines, then marshals it, prints it and writes it to a fixed
     * path on drive D. Write errors are printed to standard output, and an IOException from close
     * propagates to the caller.
     */
    public static void testMarshal() throws IOException {
        InvoiceXml invoiceXml = new InvoiceXml();

        // UBLVersionID
        invoiceXml.setUBLVersionID("2.1");
        // CustomizationID 
        invoiceXml.setCustomizationID("urn:www.cenbii.eu:transaction:biitrns010:ver2.0:extended:urn:www.peppol.eu:bis:peppol5a:ver2.0");
        // ProfileID 
        invoiceXml.setProfileID("urn:www.cenbii.eu:profile:bii05:ver2.0");
        // ID
        invoiceXml.setID("PS19073456");
        // IssueDate 
        invoiceXml.setIssueDate("2019-07-24");
        // InvoiceTypeCode
        InvoiceXml.InvoiceTypeCode invoiceTypeCode = new InvoiceXml.InvoiceTypeCode();
        invoiceTypeCode.setListID("UNCL1001");
        // return fixed code
        invoiceTypeCode.setInvoiceTypeCode("380");
        invoiceXml.setInvoiceTypeCode(invoiceTypeCode);
        // Note
        invoiceXml.setNote("General Conditions: The provision of products and/or services by Example Marine Supply (EMS) is at all times subject to the EMS Standard Terms");
        // DocumentCurrencyCode
        InvoiceXml.DocumentCurrencyCode documentCurrencyCode = new InvoiceXml.DocumentCurrencyCode();
        // Currency
        documentCurrencyCode.setDocumentCurrencyCode("USD");
        documentCurrencyCode.setListID("ISO4217");
        invoiceXml.setDocumentCurrencyCode(documentCurrencyCode);
        // OrderReference
        InvoiceXml.OrderReference orderReference = new InvoiceXml.OrderReference();
        // return fixed code
        orderReference.setId("19-0078-1");
        invoiceXml.setOrderReference(orderReference);
        // ContractDocumentReference
        InvoiceXml.ContractDocumentReference contractDocumentReference = new InvoiceXml.ContractDocumentReference();
        contractDocumentReference.setId("PS19073456");
        invoiceXml.setContractDocumentReference(contractDocumentReference);
        // AdditionalDocumentReference
        InvoiceXml.AdditionalDocumentReference additionalDocumentReference = new InvoiceXml.AdditionalDocumentReference();
        // doc_id
        additionalDocumentReference.setId("inv0000000");
        // The sample uses document types INV and DO where the export uses CommercialInvoice and
        // DeliveryNote, and it always adds both references.
        additionalDocumentReference.setDocumentType("INV");

        InvoiceXml.Attachment attachment = new InvoiceXml.Attachment();

        InvoiceXml.EmbeddedDocumentBinaryObject embeddedDocumentBinaryObject = new InvoiceXml.EmbeddedDocumentBinaryObject();

        embeddedDocumentBinaryObject.setFormat("binary");
        embeddedDocumentBinaryObject.setMimeCode("application/pdf");
        // The attachment content is a short literal string here, where the export sets the empty
        // string.
        embeddedDocumentBinaryObject.setEmbeddedDocumentBinaryObject("PDF-xx");

        attachment.setEmbeddedDocumentBinaryObject(embeddedDocumentBinaryObject);
        additionalDocumentReference.setAttachment(attachment);

        invoiceXml.addAdditionalDocumentReference(additionalDocumentReference);

        additionalDocumentReference = new InvoiceXml.AdditionalDocumentReference();
        additionalDocumentReference.setId("0000000");
        // fixed value
        additionalDocumentReference.setDocumentType("DO");
        invoiceXml.addAdditionalDocumentReference(additionalDocumentReference);

        // AccountingSupplierParty
        InvoiceXml.AccountingSupplierParty accountingSupplierParty = new InvoiceXml.AccountingSupplierParty();
        // The supplier section repeats the export's supplier literals.
        InvoiceXml.Party party = new InvoiceXml.Party();
        InvoiceXml.EndpointID endpointID = new InvoiceXml.EndpointID();
        // fixed data
        endpointID.setEndpointID("098540002099");
        endpointID.setSchemeID("ZZZ");
        party.setEndpointID(endpointID);

        InvoiceXml.PartyIdentification partyIdentification = new InvoiceXml.PartyIdentification();
        InvoiceXml.ID id = new InvoiceXml.ID();
        // fixed data
        id.setSchemeID("098540002099");
        id.setID("ZZZ");
        partyIdentification.setID(id);
        party.setPartyIdentification(partyIdentification);

        InvoiceXml.PartyName partyName = new InvoiceXml.PartyName();
        partyName.setName("Acme Supplier Inc.");
        party.setPartyName(partyName);

        InvoiceXml.PostalAddress postalAddress = new InvoiceXml.PostalAddress();
        // return fixed code
        postalAddress.setStreetName("1 Example Street");
        postalAddress.setCityName("Exampleville");
        postalAddress.setPostalZone("000-000");

        InvoiceXml.Country country = new InvoiceXml.Country();

        InvoiceXml.IdentificationCode identificationCode = new InvoiceXml.IdentificationCode();
        // return fixed code
        identificationCode.setIdentificationCode("KR");
        identificationCode.setListID("ISO3166-1:Alpha2");
        country.setIdentificationCode(identificationCode);
        postalAddress.setCountry(country);
        party.setPostalAddress(postalAddress);

        InvoiceXml.PartyTaxScheme partyTaxScheme = new InvoiceXml.PartyTaxScheme();
        // As in the export, one CompanyID instance is passed to both the tax scheme and the legal
        // entity.
        InvoiceXml.CompanyID companyID = new InvoiceXml.CompanyID();
        companyID.setCompanyID("M2-0022967-3");
        companyID.setSchemeID("ZZZ");
        partyTaxScheme.setCompanyID(companyID);

        InvoiceXml.TaxScheme taxScheme = new InvoiceXml.TaxScheme();
        // return fixed code
        taxScheme.setID("VAT");
        partyTaxScheme.setTaxScheme(taxScheme);
        party.setPartyTaxScheme(partyTaxScheme);

        InvoiceXml.PartyLegalEntity partyLegalEntity = new InvoiceXml.PartyLegalEntity();
        partyLegalEntity.setRegistrationName("Example Marine Supply (S) Pte Ltd");

        partyLegalEntity.setCompanyID(companyID);
        party.setPartyLegalEntity(partyLegalEntity);

        InvoiceXml.Contact contact = new InvoiceXml.Contact();
        // return fixed
        contact.setId("customerService");
        contact.setName("SAMPLE VESSEL");
        party.setContact(contact);
        accountingSupplierParty.setParty(party);
        invoiceXml.setAccountingSupplierParty(accountingSupplierParty);

        /**
         * *AccountingCustomerParty*
         */
        InvoiceXml.AccountingCustomerParty accountingCustomerParty = new InvoiceXml.AccountingCustomerParty();

        // The customer section repeats the export's customer literals.
        party = new InvoiceXml.Party();

        endpointID = new InvoiceXml.EndpointID();
        // fixed data
        endpointID.setEndpointID("934021592");
        endpointID.setSchemeID("ZZZ");
        party.setEndpointID(endpointID);

        partyIdentification = new InvoiceXml.PartyIdentification();

        id = new InvoiceXml.ID();
        // fixed data
        id.setSchemeID("244004");
        id.setID("ZZZ");
        partyIdentification.setID(id);
        party.setPartyIdentification(partyIdentification);

        partyName = new InvoiceXml.PartyName();
        partyName.setName("SAMPLE FLEET OPERATIONS");
        party.setPartyName(partyName);

        postalAddress = new InvoiceXml.PostalAddress();
        // return fixed code
        postalAddress.setStreetName("2 Sample Road");
        postalAddress.setCityName("Sampletown");
        postalAddress.setPostalZone("00000");

        country = new InvoiceXml.Country();

        identificationCode = new InvoiceXml.IdentificationCode();
        // return fixed code
        identificationCode.setIdentificationCode("MY");
        identificationCode.setListID("ISO3166-1:Alpha2");
        country.setIdentificationCode(identificationCode);

        postalAddress.setCountry(country);
        party.setPostalAddress(postalAddress);

        partyTaxScheme = new InvoiceXml.PartyTaxScheme();
        companyID = new InvoiceXml.CompanyID();
        companyID.setCompanyID("934021592");
        companyID.setSchemeID("ZZZ");
        partyTaxScheme.setCompanyID(companyID);

        taxScheme = new InvoiceXml.TaxScheme();
        taxScheme.setID("VAT");
        partyTaxScheme.setTaxScheme(taxScheme);
        party.setPartyTaxScheme(partyTaxScheme);

        partyLegalEntity = new InvoiceXml.PartyLegalEntity();
        partyLegalEntity.setRegistrationName("SAMPLE FLEET OPERATIONS");
        partyLegalEntity.setCompanyID(companyID);
        party.setPartyLegalEntity(partyLegalEntity);

        contact = new InvoiceXml.Contact();
        contact.setId("SAMPLE VESSEL");
        contact.setName("SAMPLE VESSEL");
        party.setContact(contact);

        accountingCustomerParty.setParty(party);
        invoiceXml.setAccountingCustomerParty(accountingCustomerParty);

        /**
         * *PayeeParty*
         */
        InvoiceXml.PayeeParty payeeParty = new InvoiceXml.PayeeParty();
        // The payee section matches the export's, with ids under scheme NO:ORGNR.
        partyIdentification = new InvoiceXml.PartyIdentification();
        id = new InvoiceXml.ID();

        id.setID("098540002099");
        id.setSchemeID("NO:ORGNR");
        partyIdentification.setID(id);
        payeeParty.setPartyIdentification(partyIdentification);

        partyName = new InvoiceXml.PartyName();
        partyName.setName("Example Marine Supply AS (000 000 000 MVA Foretaksregisteret)");
        payeeParty.setPartyName(partyName);

        partyLegalEntity = new InvoiceXml.PartyLegalEntity();
        companyID = new InvoiceXml.CompanyID();
        companyID.setCompanyID("098540002099");
        companyID.setSchemeID("NO:ORGNR");
        partyLegalEntity.setCompanyID(companyID);

        payeeParty.setPartyLegalEntity(partyLegalEntity);

        invoiceXml.setPayeeParty(payeeParty);

        /**
         * *Delivery*
         */
        InvoiceXml.Delivery delivery = new InvoiceXml.Delivery();
        // Same fixed delivery location id and street text as the export.
        InvoiceXml.DeliveryLocation deliveryLocation = new InvoiceXml.DeliveryLocation();
        id = new InvoiceXml.ID();
        // return fixed code
        id.setID("SGSIN");
        id.setSchemeID("ZZZ");
        deliveryLocation.setID(id);

        InvoiceXml.Address address = new InvoiceXml.Address();
        address.setStreetName("SAMPLE VESSEL");
        deliveryLocation.setAddress(address);

        delivery.setDeliveryLocation(deliveryLocation);

        invoiceXml.setDelivery(delivery);

        /**
         * *PaymentMeans*
         */
        InvoiceXml.PaymentMeans paymentMeans = new InvoiceXml.PaymentMeans();
        // Payment means code, account id and institution id match the export's literals.
        InvoiceXml.PaymentMeansCode paymentMeansCode = new InvoiceXml.PaymentMeansCode();

        paymentMeansCode.setPaymentMeansCode("31");
        paymentMeansCode.setListID("UNCL4461");
        paymentMeans.setPaymentMeansCode(paymentMeansCode);

        InvoiceXml.PayeeFinancialAccount payeeFinancialAccount = new InvoiceXml.PayeeFinancialAccount();

        id = new InvoiceXml.ID();
        // return fixed code
        id.setID("098540002099");
        id.setSchemeID("IBAN");
        payeeFinancialAccount.setId(id);

        InvoiceXml.FinancialInstitutionBranch financialInstitutionBranch = new InvoiceXml.FinancialInstitutionBranch();

        InvoiceXml.FinancialInstitution financialInstitution = new InvoiceXml.FinancialInstitution();
        id = new InvoiceXml.ID();
        // return fixed code
        id.setID("DABANO22");
        id.setSchemeID("BIC");
        financialInstitution.setId(id);

        financialInstitutionBranch.setFinancialInstitution(financialInstitution);
        payeeFinancialAccount.setFinancialInstitutionBranch(financialInstitutionBranch);

        paymentMeans.setPayeeFinancialAccount(payeeFinancialAccount);

        invoiceXml.setPaymentMeans(paymentMeans);

        /**
         * *PaymentTerms*
         */
        InvoiceXml.PaymentTerms paymentTerms = new InvoiceXml.PaymentTerms();
        paymentTerms.setNote("");

        invoiceXml.setPaymentTerms(paymentTerms);

        /**
         * *AllowanceCharge*
         */
        InvoiceXml.AllowanceCharge allowanceCharge = new InvoiceXml.AllowanceCharge();
        // A zero allowance/charge in USD with tax category Z, as in the export.
        allowanceCharge.setAllowanceChargeReason("ORDER CHARGE");

        InvoiceXml.Amount amount = new InvoiceXml.Amount();

        amount.setCurrencyID("USD");
        amount.setAmount("0.00");
        allowanceCharge.setAmount(amount);

        InvoiceXml.TaxCategory taxCategory = new InvoiceXml.TaxCategory();

        id = new InvoiceXml.ID();
        id.setID("Z");
        id.setSchemeID("UNCL5305");
        taxCategory.setId(id);

        taxScheme = new InvoiceXml.TaxScheme();
        taxScheme.setID("VAT");
        taxCategory.setTaxScheme(taxScheme);

        allowanceCharge.setTaxCategory(taxCategory);

        invoiceXml.setAllowanceCharge(allowanceCharge);

        /**
         * *TaxTotal*
         */
        InvoiceXml.TaxTotal taxTotal = new InvoiceXml.TaxTotal();

        // Tax figures are fixed at "0.00" and the percent at "0", so this sample carries no tax.
        InvoiceXml.TaxAmount taxAmount = new InvoiceXml.TaxAmount();
        // Currency
        taxAmount.setCurrencyID("USD");
        taxAmount.setAmount("0.00");
        taxTotal.setTaxAmount(taxAmount);

        InvoiceXml.TaxSubtotal taxSubtotal = new InvoiceXml.TaxSubtotal();

        InvoiceXml.TaxableAmount taxableAmount = new InvoiceXml.TaxableAmount();
        // Currency
        taxableAmount.setCurrencyID("USD");
        taxableAmount.setAmount("0.00");
        taxSubtotal.setTaxableAmount(taxableAmount);
        taxTotal.setTaxAmount(taxAmount);

        taxCategory = new InvoiceXml.TaxCategory();
        id = new InvoiceXml.ID();
        // return fixed code
        id.setID("Z");
        id.setSchemeID("UNCL5305");
        taxCategory.setId(id);
        taxCategory.setPercent("0");
        taxScheme = new InvoiceXml.TaxScheme();
        // return fixed code
        taxScheme.setID("VAT");
        taxCategory.setTaxScheme(taxScheme);

        taxSubtotal.setTaxCategory(taxCategory);
        taxTotal.setTaxSubtotal(taxSubtotal);
        invoiceXml.setTaxTotal(taxTotal);

        /**
         * *LegalMonetaryTotal*
         */
        InvoiceXml.LegalMonetaryTotal legalMonetaryTotal = new InvoiceXml.LegalMonetaryTotal();

        InvoiceXml.LineExtensionAmount lineExtensionAmount = new InvoiceXml.LineExtensionAmount();
        lineExtensionAmount.setCurrencyID("USD");
        // The header totals are literals here; nothing sums the two lines' amounts.
        lineExtensionAmount.setAmount("1238.96");
        legalMonetaryTotal.setLineExtensionAmount(lineExtensionAmount);

        InvoiceXml.TaxExclusiveAmount taxExclusiveAmount = new InvoiceXml.TaxExclusiveAmount();
        taxExclusiveAmount.setCurrencyID("USD");
        taxExclusiveAmount.setAmount("0.00");
        legalMonetaryTotal.setTaxExclusiveAmount(taxExclusiveAmount);

        InvoiceXml.TaxInclusiveAmount taxInclusiveAmount = new InvoiceXml.TaxInclusiveAmount();
        taxInclusiveAmount.setCurrencyID("USD");
        taxInclusiveAmount.setAmount("1238.96");

        legalMonetaryTotal.setTaxInclusiveAmount(taxInclusiveAmount);

        InvoiceXml.AllowanceTotalAmount allowanceTotalAmount = new InvoiceXml.AllowanceTotalAmount();
        allowanceTotalAmount.setCurrencyID("USD");
        allowanceTotalAmount.setAmount("0.00");
        legalMonetaryTotal.setAllowanceTotalAmount(allowanceTotalAmount);

        InvoiceXml.ChargeTotalAmount chargeTotalAmount = new InvoiceXml.ChargeTotalAmount();
        chargeTotalAmount.setCurrencyID("USD");
        chargeTotalAmount.setAmount("1238.96");
        legalMonetaryTotal.setChargeTotalAmount(chargeTotalAmount);

        InvoiceXml.PayableAmount payableAmount = new InvoiceXml.PayableAmount();
        payableAmount.setCurrencyID("USD");
        payableAmount.setAmount("1238.96");
        legalMonetaryTotal.setPayableAmount(payableAmount);

        invoiceXml.setLegalMonetaryTotal(legalMonetaryTotal);

        /**
         * *Line*
         */
        List<InvoiceXml.InvoiceLine> invoiceLineList = new ArrayList<>();
        // First sample line: quantity "1" with unit code H87, line amount "513.90" and note "0%
        // GST", built in the same order as the export's loop body.
        InvoiceXml.InvoiceLine invoiceLine = new InvoiceXml.InvoiceLine();

        // 순차 로우 번호(1,2,3...)
        invoiceLine.setId("1");
        invoiceLine.setNote("0% GST");

        /**
         * *InvoicedQuantity*
         */
        InvoiceXml.InvoicedQuantity invoicedQuantity = new InvoiceXml.InvoicedQuantity();
        // stk_qty
        invoicedQuantity.setInvoicedQuantity("1");
        invoicedQuantity.setUnitCode("H87");
        invoicedQuantity.setUnitCodeListID("UNECERec20");
        invoiceLine.setInvoicedQuantity(invoicedQuantity);

        /**
         * *LineExtensionAmount*
         */
        lineExtensionAmount = new InvoiceXml.LineExtensionAmount();
        lineExtensionAmount.setAmount("513.90");
        lineExtensionAmount.setCurrencyID("USD");
        invoiceLine.setLineExtensionAmount(lineExtensionAmount);

        /**
         * *OrderLineReference*
         */
        InvoiceXml.OrderLineReference orderLineReference = new InvoiceXml.OrderLineReference();
        // 순차 로우 번호(1,2,3...) + .0
        orderLineReference.setLineID("1.0");
        invoiceLine.setOrderLineReference(orderLineReference);

        /**
         * *Item*
         */
        InvoiceXml.Item item = new InvoiceXml.Item();
        item.setName("HIGH PRESS . FUEL OIL PIPE COMPLEE-FORE ");

        InvoiceXml.SellersItemIdentification sellersItemIdentification = new InvoiceXml.SellersItemIdentification();
        sellersItemIdentification.setId("");
        item.setSellersItemIdentification(sellersItemIdentification);

        InvoiceXml.ClassifiedTaxCategory classifiedTaxCategory = new InvoiceXml.ClassifiedTaxCategory();
        id = new InvoiceXml.ID();
        // return fixed code
        id.setID("S");
        id.setSchemeID("UNCL5305");
        classifiedTaxCategory.setId(id);
        classifiedTaxCategory.setPercent("0");
        taxScheme = new InvoiceXml.TaxScheme();
        // return fixed code
        taxScheme.setID("VAT");
        classifiedTaxCategory.setTaxScheme(taxScheme);

        item.setClassifiedTaxCategory(classifiedTaxCategory);

        InvoiceXml.AdditionalItemProperty additionalItemProperty = new InvoiceXml.AdditionalItemProperty();
        additionalItemProperty.setName(EMPTY);
        additionalItemProperty.setValue(EMPTY);

        item.setAdditionalItemProperty(additionalItemProperty);
        invoiceLine.setItem(item);

        /**
         * *Price*
         */
        InvoiceXml.Price price = new InvoiceXml.Price();

        InvoiceXml.PriceAmount priceAmount = new InvoiceXml.PriceAmount();
        // Currency
        priceAmount.setCurrencyID("USD");
        priceAmount.setAmount("571");
        price.setPriceAmount(priceAmount);
        invoiceLine.setPrice(price);

        invoiceLineList.add(invoiceLine);

        // Second sample line, built from fresh objects with the same values as the first except
        // its id "2".
        invoiceLine = new InvoiceXml.InvoiceLine();

        // 순차 로우 번호(1,2,3...)
        invoiceLine.setId("2");
        invoiceLine.setNote("0% GST");

        /**
         * *InvoicedQuantity*
         */
        invoicedQuantity = new InvoiceXml.InvoicedQuantity();
        // stk_qty
        invoicedQuantity.setInvoicedQuantity("1");
        invoicedQuantity.setUnitCode("H87");
        invoicedQuantity.setUnitCodeListID("UNECERec20");
        invoiceLine.setInvoicedQuantity(invoicedQuantity);

        /**
         * *LineExtensionAmount*
         */
        lineExtensionAmount = new InvoiceXml.LineExtensionAmount();
        lineExtensionAmount.setAmount("513.90");
        lineExtensionAmount.setCurrencyID("USD");
        invoiceLine.setLineExtensionAmount(lineExtensionAmount);

        /**
         * *OrderLineReference*
         */
        orderLineReference = new InvoiceXml.OrderLineReference();
        orderLineReference.setLineID("1.0");
        invoiceLine.setOrderLineReference(orderLineReference);

        /**
         * *Item*
         */
        item = new InvoiceXml.Item();
        item.setName("HIGH PRESS . FUEL OIL PIPE COMPLEE-FORE ");

        sellersItemIdentification = new InvoiceXml.SellersItemIdentification();
        sellersItemIdentification.setId("");
        item.setSellersItemIdentification(sellersItemIdentification);

        classifiedTaxCategory = new InvoiceXml.ClassifiedTaxCategory();
        id = new InvoiceXml.ID();
        // return fixed code
        id.setID("S");
        id.setSchemeID("UNCL5305");
        classifiedTaxCategory.setId(id);
        classifiedTaxCategory.setPercent("0");
        taxScheme = new InvoiceXml.TaxScheme();
        // return fixed code
        taxScheme.setID("VAT");
        classifiedTaxCategory.setTaxScheme(taxScheme);

        item.setClassifiedTaxCategory(classifiedTaxCategory);

        additionalItemProperty = new InvoiceXml.AdditionalItemProperty();
        additionalItemProperty.setName(EMPTY);
        additionalItemProperty.setValue(EMPTY);

        item.setAdditionalItemProperty(additionalItemProperty);
        invoiceLine.setItem(item);

        /**
         * *Price*
         */
        price = new InvoiceXml.Price();

        priceAmount = new InvoiceXml.PriceAmount();
        // Currency
        priceAmount.setCurrencyID("USD");
        priceAmount.setAmount("571");
        price.setPriceAmount(priceAmount);
        invoiceLine.setPrice(price);

        invoiceLineList.add(invoiceLine);

        // InvoiceLine
        invoiceXml.setInvoiceLineList(invoiceLineList);

        /**
         * 마샬링
         */
        // xml로 변환 결과를 변수에 저장
        String result = XMLParser.marshal(invoiceXml, InvoiceXml.class);

        // 저장된 결과를 console창에 출력
        System.out.println(result);

        // 생성될 파일의 경로
        String xmlPath = "D:" + "\\\\" + "AA" + "\\\\" + "Invoice.xml";

        // 생성될 파일의 경로를 File에 저장
        File xmlFile = new File(xmlPath);
        // 파일이 이미 존재하면 파일 삭제
        if (xmlFile.exists()) {
            xmlFile.delete();
        }

        // 파일 쓰기
        FileWriter fileWriter = null;

        try {
            // Printed just before the file is opened, so the console shows whether the write step
            // was reached.
            System.out.println("input");
            fileWriter = new FileWriter(xmlFile, false);
            fileWriter.write(result);
            fileWriter.flush();
        } catch (Throwable th) {
            // Write errors are only printed, not rethrown, so testMarshal still returns normally
            // after a failed write unless close throws.
            System.out.println(th);
        } finally {
            // close runs outside the try, so its IOException propagates through testMarshal and
            // main, both of which declare it.
            if (fileWriter != null) {
                fileWriter.close();
            }
        }
    }
}
