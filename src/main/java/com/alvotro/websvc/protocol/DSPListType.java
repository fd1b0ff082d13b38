package com.alvotro.websvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DSPListType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DSPListType", propOrder = {
    "dsp",
    "errorMessage"
})
public class DSPListType {

    // This type has no @XmlRootElement, so it marshals only under an enclosing element such as
    // DSPList_out. Here DSP is optional and an empty list emits nothing.
    @XmlElement(name = "DSP")
    protected List<DSPType> dsp;
    @XmlElement(name = "ErrorMessage")
    protected String errorMessage;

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
        // Never returns null; an empty list can come from a reply that held only ErrorMessage.
        if (dsp == null) {
            dsp = new ArrayList<DSPType>();
        }
        return this.dsp;
    }

    /**
     * Gets the value of the errorMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the value of the errorMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

}
