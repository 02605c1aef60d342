/*
 * Holds one string written as element no in the admin namespace; the no-argument constructor
 * allows instances to be created when reading XML.
 */
package test;

import javax.xml.bind.annotation.XmlElement;

public class Header {
    @XmlElement(name = "no", namespace = NameSpace.ADMIN_URI)
    private String no;
    
    public Header() {}
    
    public Header(String no) {
        this.no = no;
    }
    
    public String getNo() {
        return no;
    }
}
