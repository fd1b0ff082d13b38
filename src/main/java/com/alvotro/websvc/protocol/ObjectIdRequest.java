/*
 * Pairs a session identifier with one object id as two child elements, written in the order
 * SessionID then ObjectID, as propOrder sets.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

// No @XmlRootElement: this type is used under several element names.
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObjectIdRequest", propOrder = {
    "sessionID",
    "objectID"
})
public class ObjectIdRequest {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    // A primitive long, so a request without ObjectID unmarshals to 0. unsignedInt needs a long
    // because its maximum, 4294967295, is past the int range.
    @XmlElement(name = "ObjectID")
    @XmlSchemaType(name = "unsignedInt")
    protected long objectID;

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

}
