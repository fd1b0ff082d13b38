/*
 * Lists the three shadow styles the XML allows, each holding its schema text. value() returns that
 * text, and fromValue maps it back.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SHADOWSTYLEType")
@XmlEnum
public enum SHADOWSTYLEType {

    @XmlEnumValue("Plain")
    PLAIN("Plain"),
    @XmlEnumValue("Raised")
    RAISED("Raised"),
    @XmlEnumValue("Sunken")
    SUNKEN("Sunken");
    private final String value;

    SHADOWSTYLEType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Walks every constant and compares the text exactly, so "plain" or null throws
     * IllegalArgumentException.
     */
    public static SHADOWSTYLEType fromValue(String v) {
        for (SHADOWSTYLEType c : SHADOWSTYLEType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
