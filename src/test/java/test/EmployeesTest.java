/*
 * Builds an Employees holder with two Employee and one Student, marshals it through XMLParser, and
 * counts the root's children by namespace.
 */
package test;

import static com.bririren.epbxml.invoice.XmlTestSupport.parse;
import static com.bririren.epbxml.invoice.XmlTestSupport.xpath;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import com.bririren.epbxml.invoice.XMLParser;

class EmployeesTest {

    @Test
    void marshalsEmployeesAndStudentsUnderTheRoot() throws Exception {
        Employees employees = new Employees();
        employees.addEmployee(new Employee());
        employees.addEmployee(new Employee());
        employees.addStudents(new Student());

        Document document = parse(XMLParser.marshal(employees, Employees.class));
        // A count of 2 converts to the string "2" under XPath number rules, not "2.0".
        assertEquals("2", xpath(document, "count(/employees/admin:employee)"));
        assertEquals("1", xpath(document, "count(/employees/school:student)"));
    }
}
