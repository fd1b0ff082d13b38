/*
 * Defines the WallState_in root element: a session id, a wall object id and a wall state string,
 * marshalled in that order.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sid",
    "wallObjid",
    "wallState"
})
@XmlRootElement(name = "WallState_in")
public class WallStateIn {

    @XmlElement(name = "SID", required = true)
    protected String sid;
    // Unlike the unsignedInt ids elsewhere in this package, WallObjid is a plain int, and a
    // missing element reads as 0.
    @XmlElement(name = "WallObjid")
    protected int wallObjid;
    // The state here is free text rather than a StateType constant.
    @XmlElement(name = "WallState", required = true)
    protected String wallState;

    public String getSID() {
        return sid;
    }

    public void setSID(String value) {
        this.sid = value;
    }

    public int getWallObjid() {
        return wallObjid;
    }

    public void setWallObjid(int value) {
        this.wallObjid = value;
    }

    public String getWallState() {
        return wallState;
    }

    public void setWallState(String value) {
        this.wallState = value;
    }

}
