import java.math.BigDecimal;

import com.bririren.epbxml.invoice.Invoice;

/**
 * Does the host application's part: exports one invoice. Arguments: recKey exportFolder
 * exportFileName.
 */
public class ExportInvoiceExample {
    public static void main(String[] args) {
        // new BigDecimal throws NumberFormatException unless args[0] is a decimal string.
        Invoice.exportInvoiceXml(new BigDecimal(args[0]), null, args[1], args[2]);
    }
}
