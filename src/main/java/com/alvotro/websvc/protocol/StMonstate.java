/*
 * Lists three monitor connection states, each tied to a lowercase XML token through @XmlEnumValue
 * and kept in value, so code can convert in both directions.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "st_monstate")
@XmlEnum
public enum StMonstate {

    @XmlEnumValue("connected")
    CONNECTED("connected"),
    @XmlEnumValue("disconnected")
    DISCONNECTED("disconnected"),
    @XmlEnumValue("not_licensed")
    NOT_LICENSED("not_licensed");
    private final String value;

    StMonstate(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does a linear, case-sensitive scan, so "Connected" or null matches nothing and throws
     * IllegalArgumentException.
     */
    public static StMonstate fromValue(String v) {
        for (StMonstate c : StMonstate.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
