/*
 * Root element MonitorState_in, a request naming a session, an object and a monitor state by
 * numeric identifiers, marshalled in that order.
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
    "monitorStateID"
})
@XmlRootElement(name = "MonitorState_in")
public class MonitorStateIn {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    // An unsignedInt is kept in a long because values up to 4294967295 exceed int.
    @XmlElement(name = "ObjectID")
    @XmlSchemaType(name = "unsignedInt")
    protected long objectID;
    // Being a primitive, it is always marshalled, and an unset value cannot be told apart from an
    // explicit 0.
    @XmlElement(name = "MonitorStateID")
    @XmlSchemaType(name = "unsignedInt")
    protected long monitorStateID;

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

    public long getMonitorStateID() {
        return monitorStateID;
    }

    public void setMonitorStateID(long value) {
        this.monitorStateID = value;
    }

}
