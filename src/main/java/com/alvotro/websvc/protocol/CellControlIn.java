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
    "ctrlCell",
    "priority"
})
@XmlRootElement(name = "CellControl_in")
public class CellControlIn {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    // required only shapes the schema. An empty list writes no ctrl_cell elements at all.
    @XmlElement(name = "ctrl_cell", required = true)
    protected List<CtrlCellType> ctrlCell;
    // Priority is optional; leaving it null omits the element.
    @XmlElement(name = "Priority")
    protected CellPriorityType priority;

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
     * Gets the value of the ctrlCell property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ctrlCell property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCtrlCell().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CtrlCellType }
     * 
     * 
     */
    public List<CtrlCellType> getCtrlCell() {
        // Never returns null. The first call on an object without cells creates and stores an
        // empty list, so even a read-only call changes the object.
        if (ctrlCell == null) {
            ctrlCell = new ArrayList<CtrlCellType>();
        }
        return this.ctrlCell;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link CellPriorityType }
     *     
     */
    public CellPriorityType getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link CellPriorityType }
     *     
     */
    public void setPriority(CellPriorityType value) {
        this.priority = value;
    }

}
