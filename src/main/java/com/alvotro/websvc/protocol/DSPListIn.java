package com.alvotro.websvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionID",
    "dsp"
})
@XmlRootElement(name = "DSPList_in")
public class DSPListIn {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    // required applies to the schema only. An empty list writes no DSP elements, which is still a
    // request that does not satisfy required.
    @XmlElement(name = "DSP", required = true)
    protected List<DSPType> dsp;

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
     * Gets the value of the dsp property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dsp property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDSP().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DSPType }
     * 
     * 
     */
    public List<DSPType> getDSP() {
        // Never returns null; the first call creates and keeps an empty list.
        if (dsp == null) {
            dsp = new ArrayList<DSPType>();
        }
        return this.dsp;
    }

}
