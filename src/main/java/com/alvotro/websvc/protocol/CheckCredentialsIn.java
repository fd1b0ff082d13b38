package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionID",
    "objectID",
    "credentialsSet"
})
@XmlRootElement(name = "CheckCredentials_in")
public class CheckCredentialsIn {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    // ObjectID is a primitive long, so it is always marshalled, as 0 when never set, even though
    // it is not marked required. It is long because unsignedInt exceeds int.
    @XmlElement(name = "ObjectID")
    @XmlSchemaType(name = "unsignedInt")
    protected long objectID;
    // Both SessionID and CredentialsSet are required strings; leaving either null omits its
    // element and produces a message the schema rejects.
    @XmlElement(name = "CredentialsSet", required = true)
    protected String credentialsSet;

    /**
     * Gets the value of the sessionID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionID() {
        return sessionID;
    }

    /**
     * Sets the value of the sessionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionID(String value) {
        this.sessionID = value;
    }

    /**
     * Gets the value of the objectID property.
     * 
     */
    public long getObjectID() {
        return objectID;
    }

    /**
     * Sets the value of the objectID property.
     * 
     */
    public void setObjectID(long value) {
        this.objectID = value;
    }

    /**
     * Gets the value of the credentialsSet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCredentialsSet() {
        return credentialsSet;
    }

    /**
     * Sets the value of the credentialsSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCredentialsSet(String value) {
        this.credentialsSet = value;
    }

}
