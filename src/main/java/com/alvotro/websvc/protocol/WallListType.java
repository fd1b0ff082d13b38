/*
 * Holds any number of wall elements followed by an optional ErrorMessage, in that element order.
 */
package com.alvotro.websvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WallListType", propOrder = {
    "wall",
    "errorMessage"
})
public class WallListType {

    @XmlElement(name = "wall")
    protected List<WallType> wall;
    @XmlElement(name = "ErrorMessage")
    protected String errorMessage;

    // Creates the list on the first call and returns the same live list. There is no setter, so
    // walls are added through it, and an empty list writes no wall elements.
    public List<WallType> getWall() {
        if (wall == null) {
            wall = new ArrayList<WallType>();
        }
        return this.wall;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

}
