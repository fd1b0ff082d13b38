/*
 * Lists the play states none, play, pause and stop, used by the state attributes of CtrlCellType
 * and DSPType. value() and fromValue convert between constants and XML text.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "stateType")
@XmlEnum
public enum StateType {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("play")
    PLAY("play"),
    @XmlEnumValue("pause")
    PAUSE("pause"),
    @XmlEnumValue("stop")
    STOP("stop");
    private final String value;

    StateType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The text must match exactly, so "PLAY" or null ends in IllegalArgumentException.
     */
    public static StateType fromValue(String v) {
        for (StateType c : StateType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
