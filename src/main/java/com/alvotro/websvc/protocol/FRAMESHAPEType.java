/*
 * Lists the frame shapes allowed in the XML, with each constant carrying its exact schema text.
 * value() gives that text, and fromValue maps text back to a constant.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FRAMESHAPEType")
@XmlEnum
public enum FRAMESHAPEType {

    @XmlEnumValue("NoFrame")
    NO_FRAME("NoFrame"),
    @XmlEnumValue("Box")
    BOX("Box"),
    @XmlEnumValue("Panel")
    PANEL("Panel"),
    @XmlEnumValue("StyledPanel")
    STYLED_PANEL("StyledPanel");
    private final String value;

    FRAMESHAPEType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "box" or null matches no constant and throws
     * IllegalArgumentException.
     */
    public static FRAMESHAPEType fromValue(String v) {
        for (FRAMESHAPEType c : FRAMESHAPEType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
