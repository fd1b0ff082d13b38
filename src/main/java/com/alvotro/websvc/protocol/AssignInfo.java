/*
 * JAXB root element assign_info: a session id, a list of assigned cells and an optional priority,
 * in that element order.
 */
package com.alvotro.websvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionID",
    "assignedCell",
    "priority"
})
@XmlRootElement(name = "assign_info")
public class AssignInfo {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    // An empty list produces no assigned_cell elements when marshalled.
    @XmlElement(name = "assigned_cell", required = true)
    protected List<AssignedCellType> assignedCell;
    // An absent Priority element leaves this field null.
    @XmlElement(name = "Priority")
    protected CellPriorityType priority;

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String value) {
        this.sessionID = value;
    }

    // Creates the list on first use and returns it live, so callers add cells through it; there is
    // no setter.
    public List<AssignedCellType> getAssignedCell() {
        if (assignedCell == null) {
            assignedCell = new ArrayList<AssignedCellType>();
        }
        return this.assignedCell;
    }

    public CellPriorityType getPriority() {
        return priority;
    }

    public void setPriority(CellPriorityType value) {
        this.priority = value;
    }

}
