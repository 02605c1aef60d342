/*
 * An empty class; EmployeesExample adds one new instance before marshalling.
 */
package test;

public class Student {
}
