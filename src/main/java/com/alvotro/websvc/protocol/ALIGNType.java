/*
 * Horizontal alignment values, each bound to its XML spelling for JAXB.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ALIGNType")
@XmlEnum
public enum ALIGNType {

    @XmlEnumValue("AlignLeft")
    ALIGN_LEFT("AlignLeft"),
    @XmlEnumValue("AlignHCenter")
    ALIGN_H_CENTER("AlignHCenter"),
    @XmlEnumValue("AlignRight")
    ALIGN_RIGHT("AlignRight");
    private final String value;

    ALIGNType(String v) {
        value = v;
    }

    /**
     * Returns the XML spelling, the inverse of fromValue.
     */
    public String value() {
        return value;
    }

    /**
     * Matches the exact, case-sensitive XML spelling, so "AlignRight" gives ALIGN_RIGHT; any other
     * string, null included, throws IllegalArgumentException.
     */
    public static ALIGNType fromValue(String v) {
        for (ALIGNType c : ALIGNType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
