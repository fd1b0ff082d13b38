/*
 * Lists the scale modes used by the scale attribute of CtrlCellType. value() gives the lowercase
 * XML text, and fromValue turns text back into a constant.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "scaleType")
@XmlEnum
public enum ScaleType {

    @XmlEnumValue("fit")
    FIT("fit"),
    @XmlEnumValue("fill")
    FILL("fill"),
    @XmlEnumValue("original")
    ORIGINAL("original");
    private final String value;

    ScaleType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Uses an exact-match loop, so any other text, including "Fit", throws
     * IllegalArgumentException.
     */
    public static ScaleType fromValue(String v) {
        for (ScaleType c : ScaleType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
