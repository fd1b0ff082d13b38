/*
 * Binds a header element that has an optional nested FONT element, a TEXT attribute and optional
 * ALIGN and COLOR attributes. The ALIGN and COLOR getters fill in defaults when those attributes
 * are absent. They do not write the default into the field, so the attribute stays out of
 * marshalled XML until a setter assigns it.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HEADERType", propOrder = {
    "font"
})
public class HEADERType {

    @XmlElement(name = "FONT")
    protected FONTType font;
    // Marked required only in the schema binding; the field is still null until it is set or
    // unmarshalled.
    @XmlAttribute(name = "TEXT", required = true)
    protected String text;
    @XmlAttribute(name = "ALIGN")
    protected ALIGNType align;
    @XmlAttribute(name = "COLOR")
    protected Integer color;

    public FONTType getFONT() {
        return font;
    }

    public void setFONT(FONTType value) {
        this.font = value;
    }

    public String getTEXT() {
        return text;
    }

    public void setTEXT(String value) {
        this.text = value;
    }

    public ALIGNType getALIGN() {
        // A null field means no ALIGN attribute was read or set, so callers get ALIGN_LEFT.
        if (align == null) {
            return ALIGNType.ALIGN_LEFT;
        } else {
            return align;
        }
    }

    public void setALIGN(ALIGNType value) {
        this.align = value;
    }

    public int getCOLOR() {
        // The field is an Integer so that an absent COLOR can be null, but the getter unboxes it
        // and reports 0 in that case.
        if (color == null) {
            return 0;
        } else {
            return color;
        }
    }

    // Passing null clears the attribute again, after which getCOLOR returns 0.
    public void setCOLOR(Integer value) {
        this.color = value;
    }

}
