/*
 * Lists the five font weights that FONTType's WEIGHT attribute accepts, each with its exact XML
 * text. value() and fromValue convert between a constant and its text.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "WEIGHTType")
@XmlEnum
public enum WEIGHTType {

    @XmlEnumValue("Light")
    LIGHT("Light"),
    @XmlEnumValue("Normal")
    NORMAL("Normal"),
    @XmlEnumValue("DemiBold")
    DEMI_BOLD("DemiBold"),
    @XmlEnumValue("Bold")
    BOLD("Bold"),
    @XmlEnumValue("Black")
    BLACK("Black");
    private final String value;

    WEIGHTType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the text exactly, so "DemiBold" maps to DEMI_BOLD, while "demibold" or null throws
     * IllegalArgumentException.
     */
    public static WEIGHTType fromValue(String v) {
        for (WEIGHTType c : WEIGHTType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
