/*
 * JAXB binding for the appearance element, with optional BORDER, FONT and HEADER children written
 * in that order and bound through the fields, not the getters.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "APPEARANCEType", propOrder = {
    "border",
    "font",
    "header"
})
public class AppearanceType {

    // Each child is optional; a null field means the element is absent on read and is left out on
    // write.
    @XmlElement(name = "BORDER")
    protected BORDERType border;
    @XmlElement(name = "FONT")
    protected FONTType font;
    @XmlElement(name = "HEADER")
    protected HEADERType header;

    public BORDERType getBORDER() {
        return border;
    }

    public void setBORDER(BORDERType value) {
        this.border = value;
    }

    public FONTType getFONT() {
        return font;
    }

    public void setFONT(FONTType value) {
        this.font = value;
    }

    public HEADERType getHEADER() {
        return header;
    }

    public void setHEADER(HEADERType value) {
        this.header = value;
    }

}
