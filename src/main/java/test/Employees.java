package test;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element employees is in no namespace; its children are in the admin and school ones.
 */
@XmlRootElement(name = "employees")
public class Employees {
    /**
     * Each list is initialised at construction so the add methods never meet a null list.
     */
    @XmlElement(name = "employee", namespace = NameSpace.ADMIN_URI)
    private List<Employee> employees = new ArrayList<>();

    @XmlElement(name = "student", namespace = NameSpace.SCHOOL_URI)
    private List<Student> students = new ArrayList<>();

    public List<Employee> getEmployees() {
        return employees;
    }

    public List<Student> getStudents() {
        return students;
    }

    public void addEmployee(Employee employee) {
        this.employees.add(employee);
    }

    public void addStudents(Student student) {
        this.students.add(student);
    }
}
