/**
 * Binds the admin, school and xx prefixes to their URIs for this whole package, so marshalled
 * elements in these namespaces carry these prefixes.
 */
@XmlSchema(xmlns = {@XmlNs(namespaceURI = "http://www.company.com/management/employees/admin", prefix = "admin"),
        @XmlNs(namespaceURI = "http://www.school.com/management/employees/student", prefix = "school"),
        @XmlNs(namespaceURI = "http://www.school.com/management/employees/xx", prefix = "xx")})
package com.bririren.epbxml2;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlSchema;
