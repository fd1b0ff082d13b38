/*
 * Defines the WallState_out root element, holding one wall, its state text and an optional
 * ErrorMessage as child elements in that order.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wall",
    "wallState",
    "errorMessage"
})
@XmlRootElement(name = "WallState_out")
public class WallStateOut {

    // All three fields are references, so any absent element stays null, and callers need to check
    // each one before use.
    @XmlElement(name = "wall")
    protected WallType wall;
    @XmlElement(name = "WallState")
    protected String wallState;
    // Nothing here makes this message exclusive of the wall, so a reply may carry both.
    @XmlElement(name = "ErrorMessage")
    protected String errorMessage;

    public WallType getWall() {
        return wall;
    }

    public void setWall(WallType value) {
        this.wall = value;
    }

    public String getWallState() {
        return wallState;
    }

    public void setWallState(String value) {
        this.wallState = value;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

}
