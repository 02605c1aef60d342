/*
 * Keeps the admin and school namespace URIs and prefixes as constants, matching the pairs bound in
 * this package's package-info.
 */
package test;

public class NameSpace {
    public static final String ADMIN_URI = "http://www.company.com/management/employees/admin";
    public static final String ADMIN_PREFIX = "admin";
    
    public static final String SCHOOL_URI = "http://www.school.com/management/employees/student";
    public static final String SCHOOL_PREFIX = "school";
}
