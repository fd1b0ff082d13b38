package com.alvotro.websvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request split_info. propOrder fixes the output as SessionID, ObjectID, cellmatrix, the cell
 * entries, APPEARANCE, then Priority.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionID",
    "objectID",
    "cellmatrix",
    "cell",
    "appearance",
    "priority"
})
@XmlRootElement(name = "split_info")
public class SplitInfo {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    // This is unsignedInt carried in a long. An absent ObjectID reads as 0.
    @XmlElement(name = "ObjectID")
    @XmlSchemaType(name = "unsignedInt")
    protected long objectID;
    // cellmatrix and cell have no @XmlElement, so they map to elements named after the fields. All
    // four trailing children are optional and are left out when null or empty.
    protected CellmatrixType cellmatrix;
    protected List<CellType> cell;
    @XmlElement(name = "APPEARANCE")
    protected AppearanceType appearance;
    @XmlElement(name = "Priority")
    protected CellPriorityType priority;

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

    public CellmatrixType getCellmatrix() {
        return cellmatrix;
    }

    public void setCellmatrix(CellmatrixType value) {
        this.cellmatrix = value;
    }

    /**
     * Gets the value of the cell property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cell property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCell().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CellType }
     * 
     * 
     */
    public List<CellType> getCell() {
        // The list is created on first call, so callers never see null. This live list is the only
        // way to set cells.
        if (cell == null) {
            cell = new ArrayList<CellType>();
        }
        return this.cell;
    }

    public AppearanceType getAPPEARANCE() {
        return appearance;
    }

    public void setAPPEARANCE(AppearanceType value) {
        this.appearance = value;
    }

    public CellPriorityType getPriority() {
        return priority;
    }

    public void setPriority(CellPriorityType value) {
        this.priority = value;
    }

}
