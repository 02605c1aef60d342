/*
 * Stand-in for the host application's entity of an INVMAS row (an invoice header): only the
 * members that Invoice reads. EPBRemoteFunctionCall fills the fields from the columns.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;

public class Invmas {

    private String docId;
    private Date docDate;
    private String currId;
    private BigDecimal totalTax;
    private BigDecimal totalNet;
    private BigDecimal taxRate;

    public String getDocId() {
        return docId;
    }

    public Date getDocDate() {
        return docDate;
    }

    public String getCurrId() {
        return currId;
    }

    public BigDecimal getTotalTax() {
        return totalTax;
    }

    public BigDecimal getTotalNet() {
        return totalNet;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }
}
