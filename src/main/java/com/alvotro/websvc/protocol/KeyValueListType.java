package com.alvotro.websvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order: all key_val entries come first, then ErrorMessage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyValueListType", propOrder = {
    "keyVal",
    "errorMessage"
})
public class KeyValueListType {

    @XmlElement(name = "key_val")
    protected List<KeyValType> keyVal;
    @XmlElement(name = "ErrorMessage")
    protected String errorMessage;

    /**
     * Gets the value of the keyVal property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keyVal property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeyVal().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValType }
     * 
     * 
     */
    public List<KeyValType> getKeyVal() {
        // The list is created on first call, so an absent list and an empty one look the same to
        // callers. The same live instance comes back each time, and edits go straight into this
        // object.
        if (keyVal == null) {
            keyVal = new ArrayList<KeyValType>();
        }
        return this.keyVal;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

}
