import com.bririren.epbxml.invoice.XMLParser;

import test.Employee;
import test.Employees;
import test.Student;

/**
 * Builds an Employees with two employees and one student, marshals it and prints it.
 */
public class EmployeesExample {
    public static void main(String[] args) {
        Employees employees = new Employees();
        employees.addEmployee(new Employee());
        employees.addEmployee(new Employee());
        employees.addStudents(new Student());
        // Employees.class is the context root, so every class reachable from it is bound as well.
        System.out.println(XMLParser.marshal(employees, Employees.class));
    }
}
