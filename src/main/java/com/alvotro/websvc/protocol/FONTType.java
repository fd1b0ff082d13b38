/*
 * Describes a font as XML attributes: family, size, weight, stretch, an RGB integer and four style
 * flags. Every attribute is optional and is held as a wrapper or reference, so an absent one stays
 * null. The RGB and style getters turn null into 0 or false, while the other getters return null
 * as is.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FONTType")
public class FONTType {

    @XmlAttribute(name = "FAMILY")
    protected String family;
    /**
     * unsignedByte allows 0 to 255, which does not fit a Java byte, so the value is held in a
     * Short.
     */
    @XmlAttribute(name = "POINTSIZE")
    @XmlSchemaType(name = "unsignedByte")
    protected Short pointsize;
    /**
     * Mapped through WEIGHTType, whose XML values are Light, Normal, DemiBold, Bold and Black.
     */
    @XmlAttribute(name = "WEIGHT")
    protected WEIGHTType weight;
    @XmlAttribute(name = "STRETCH")
    protected String stretch;
    @XmlAttribute(name = "RGB")
    protected Integer rgb;
    @XmlAttribute(name = "ITALIC")
    protected Boolean italic;
    @XmlAttribute(name = "UNDERLINE")
    protected Boolean underline;
    @XmlAttribute(name = "OVERLINE")
    protected Boolean overline;
    @XmlAttribute(name = "STRIKEOUT")
    protected Boolean strikeout;

    public String getFAMILY() {
        return family;
    }

    public void setFAMILY(String value) {
        this.family = value;
    }

    public Short getPOINTSIZE() {
        return pointsize;
    }

    public void setPOINTSIZE(Short value) {
        this.pointsize = value;
    }

    public WEIGHTType getWEIGHT() {
        return weight;
    }

    public void setWEIGHT(WEIGHTType value) {
        this.weight = value;
    }

    public String getSTRETCH() {
        return stretch;
    }

    public void setSTRETCH(String value) {
        this.stretch = value;
    }

    /**
     * Returns 0 when no RGB attribute was present, so an unset value and an explicit 0 read the
     * same.
     */
    public int getRGB() {
        if (rgb == null) {
            return 0;
        } else {
            return rgb;
        }
    }

    public void setRGB(Integer value) {
        this.rgb = value;
    }

    /**
     * An absent ITALIC attribute reads as false, and the UNDERLINE, OVERLINE and STRIKEOUT getters
     * below follow the same rule.
     */
    public boolean isITALIC() {
        if (italic == null) {
            return false;
        } else {
            return italic;
        }
    }

    public void setITALIC(Boolean value) {
        this.italic = value;
    }

    public boolean isUNDERLINE() {
        if (underline == null) {
            return false;
        } else {
            return underline;
        }
    }

    public void setUNDERLINE(Boolean value) {
        this.underline = value;
    }

    public boolean isOVERLINE() {
        if (overline == null) {
            return false;
        } else {
            return overline;
        }
    }

    public void setOVERLINE(Boolean value) {
        this.overline = value;
    }

    public boolean isSTRIKEOUT() {
        if (strikeout == null) {
            return false;
        } else {
            return strikeout;
        }
    }

    public void setSTRIKEOUT(Boolean value) {
        this.strikeout = value;
    }

}
