/*
 * Stand-in for the host application's entity of an INVLINE row (an invoice line): only the
 * members that Invoice reads. EPBRemoteFunctionCall fills the fields from the columns.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;

public class Invline {

    private String srcCode;
    private String srcDocId;
    private BigDecimal stkQty;
    private String uom;
    private String name;
    private BigDecimal lineTax;
    private BigDecimal lineTotalNet;

    public String getSrcCode() {
        return srcCode;
    }

    public String getSrcDocId() {
        return srcDocId;
    }

    public BigDecimal getStkQty() {
        return stkQty;
    }

    public String getUom() {
        return uom;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getLineTax() {
        return lineTax;
    }

    public BigDecimal getLineTotalNet() {
        return lineTotalNet;
    }
}
