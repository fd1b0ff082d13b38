/*
 * Root element ObjectAttrs_in, a request that targets one object within a session and carries a
 * KeyValueList of string pairs for it.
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
    "keyValueList"
})
@XmlRootElement(name = "ObjectAttrs_in")
public class ObjectAttrsIn {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    // Unsigned 32-bit in the schema, so it is held in a long; it defaults to 0.
    @XmlElement(name = "ObjectID")
    @XmlSchemaType(name = "unsignedInt")
    protected long objectID;
    // Stays null until it is set or unmarshalled. To build a request, set a KeyValueListType here,
    // then add pairs through its live getKeyVal() list.
    @XmlElement(name = "KeyValueList", required = true)
    protected KeyValueListType keyValueList;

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

    public KeyValueListType getKeyValueList() {
        return keyValueList;
    }

    public void setKeyValueList(KeyValueListType value) {
        this.keyValueList = value;
    }

}
