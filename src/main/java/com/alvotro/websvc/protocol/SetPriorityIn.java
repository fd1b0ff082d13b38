/*
 * Defines the root element SetPriority_in: a request that names a session and an object, with an
 * optional monitor priority and any number of Priority entries, marshalled in the propOrder
 * sequence.
 */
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
 * The empty type name makes this an anonymous type, defined only through its root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionID",
    "objectID",
    "monitorPriority",
    "priority"
})
@XmlRootElement(name = "SetPriority_in")
public class SetPriorityIn {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    @XmlElement(name = "ObjectID")
    @XmlSchemaType(name = "unsignedInt")
    protected long objectID;
    // Integer rather than int, so an omitted MonitorPriority stays null and is not written out.
    @XmlElement(name = "MonitorPriority")
    protected Integer monitorPriority;
    @XmlElement(name = "Priority")
    protected List<CellPriorityType> priority;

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

    public Integer getMonitorPriority() {
        return monitorPriority;
    }

    public void setMonitorPriority(Integer value) {
        this.monitorPriority = value;
    }

    // Builds the list on the first call and hands back the live list. Callers add entries to it,
    // because there is no setter.
    public List<CellPriorityType> getPriority() {
        if (priority == null) {
            priority = new ArrayList<CellPriorityType>();
        }
        return this.priority;
    }

}
