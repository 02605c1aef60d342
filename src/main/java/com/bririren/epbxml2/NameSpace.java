/*
 * Namespace URIs and their prefixes are kept as constants so that annotation attributes in
 * PosDocumentXml can refer to them. The URIs match the ones bound in this package's package-info.
 */
package com.bririren.epbxml2;

public class NameSpace {
    public static final String ADMIN_URI = "http://www.company.com/management/employees/admin";
    public static final String ADMIN_PREFIX = "admin";
    
    public static final String SCHOOL_URI = "http://www.school.com/management/employees/student";
    public static final String SCHOOL_PREFIX = "school";
    
    public static final String XX_URI = "http://www.school.com/management/employees/xx";
    public static final String XX_PREFIX = "xx";
    
    
    
}
