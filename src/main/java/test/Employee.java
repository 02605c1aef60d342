/*
 * An empty class; EmployeesExample adds new instances to an Employees before marshalling.
 */
package test;

public class Employee {
}
