/*
 * Root element Layout_in, a request that pairs a session identifier and an object identifier with
 * a wall description; JAXB writes the children in the order SessionID, ObjectID, wall.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionID",
    "objectID",
    "wall"
})
@XmlRootElement(name = "Layout_in")
public class LayoutIn {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    // The schema type is unsigned 32-bit, so a long is needed to hold values above
    // Integer.MAX_VALUE such as 4294967295; being primitive, it is 0 when never set.
    @XmlElement(name = "ObjectID")
    @XmlSchemaType(name = "unsignedInt")
    protected long objectID;
    // No name is given, so the element takes the field name, wall.
    @XmlElement(required = true)
    protected WallType wall;

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String value) {
        this.sessionID = value;
    }

    public long getObjectID() {
        return objectID;
    }

    public void setObjectID(long value) {
        this.objectID = value;
    }

    public WallType getWall() {
        return wall;
    }

    public void setWall(WallType value) {
        this.wall = value;
    }

}
