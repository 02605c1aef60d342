/**
 * Binds the admin and school prefixes to their URIs for every mapped class in package test.
 */
@XmlSchema(xmlns = {@XmlNs(namespaceURI = "http://www.company.com/management/employees/admin", prefix = "admin"),
        @XmlNs(namespaceURI = "http://www.school.com/management/employees/student", prefix = "school")})
package test;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlSchema;
