/*
 * JAXB binding for a border's attributes: frame shape and shadow style as enums, a color, and
 * three byte-sized widths and margins, all optional and bound through the fields.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BORDERType")
public class BORDERType {

    @XmlAttribute(name = "FRAMESHAPE")
    protected FRAMESHAPEType frameshape;
    @XmlAttribute(name = "SHADOWSTYLE")
    protected SHADOWSTYLEType shadowstyle;
    /**
     * Kept as Integer so the field can tell an absent COLOR from zero, even though getCOLOR hides
     * the difference.
     */
    @XmlAttribute(name = "COLOR")
    protected Integer color;
    /**
     * unsignedByte spans 0 to 255, past the range of Java's signed byte, so the value is held in
     * Short; null means the attribute is absent.
     */
    @XmlAttribute(name = "LINEWIDTH")
    @XmlSchemaType(name = "unsignedByte")
    protected Short linewidth;
    @XmlAttribute(name = "MIDLINEWIDTH")
    @XmlSchemaType(name = "unsignedByte")
    protected Short midlinewidth;
    @XmlAttribute(name = "MARGIN")
    @XmlSchemaType(name = "unsignedByte")
    protected Short margin;

    public FRAMESHAPEType getFRAMESHAPE() {
        return frameshape;
    }

    public void setFRAMESHAPE(FRAMESHAPEType value) {
        this.frameshape = value;
    }

    public SHADOWSTYLEType getSHADOWSTYLE() {
        return shadowstyle;
    }

    public void setSHADOWSTYLE(SHADOWSTYLEType value) {
        this.shadowstyle = value;
    }

    /**
     * Reports 0 when COLOR is absent, while the setter still accepts null to remove the attribute.
     */
    public int getCOLOR() {
        if (color == null) {
            return 0;
        } else {
            return color;
        }
    }

    public void setCOLOR(Integer value) {
        this.color = value;
    }

    public Short getLINEWIDTH() {
        return linewidth;
    }

    public void setLINEWIDTH(Short value) {
        this.linewidth = value;
    }

    public Short getMIDLINEWIDTH() {
        return midlinewidth;
    }

    public void setMIDLINEWIDTH(Short value) {
        this.midlinewidth = value;
    }

    public Short getMARGIN() {
        return margin;
    }

    public void setMARGIN(Short value) {
        this.margin = value;
    }

}
