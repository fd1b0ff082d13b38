/*
 * Carries a touring setup as child elements in the fixed propOrder sequence: session, monitor
 * object id, cell id, delay, optional position, a list of TOURSOURCEType sources and an optional
 * priority. It has no root element of its own, so it appears only inside elements declared with
 * this type.
 */
package com.alvotro.websvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TouringType", propOrder = {
    "sessionID",
    "monitorOBJID",
    "cellID",
    "delaySeconds",
    "position",
    "source",
    "priority"
})
public class TouringType {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    // Held as a long so it can fit unsignedInt values up to 4294967295.
    @XmlElement(name = "MonitorOBJID")
    @XmlSchemaType(name = "unsignedInt")
    protected long monitorOBJID;
    @XmlElement(name = "CellID", required = true)
    protected String cellID;
    // delaySeconds is a primitive short, so a missing element reads as 0 and values above 32767
    // cannot be held.
    @XmlElement(name = "DelaySeconds")
    protected short delaySeconds;
    // Position and Priority are references that stay null when their elements are absent.
    @XmlElement(name = "Position")
    protected Integer position;
    @XmlElement(name = "SOURCE")
    protected List<TOURSOURCEType> source;
    @XmlElement(name = "Priority")
    protected CellPriorityType priority;

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String value) {
        this.sessionID = value;
    }

    public long getMonitorOBJID() {
        return monitorOBJID;
    }

    public void setMonitorOBJID(long value) {
        this.monitorOBJID = value;
    }

    public String getCellID() {
        return cellID;
    }

    public void setCellID(String value) {
        this.cellID = value;
    }

    public short getDelaySeconds() {
        return delaySeconds;
    }

    public void setDelaySeconds(short value) {
        this.delaySeconds = value;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer value) {
        this.position = value;
    }

    // Creates the list on first use and returns it live, so sources are added through it. An empty
    // list writes no SOURCE elements.
    public List<TOURSOURCEType> getSOURCE() {
        if (source == null) {
            source = new ArrayList<TOURSOURCEType>();
        }
        return this.source;
    }

    public CellPriorityType getPriority() {
        return priority;
    }

    public void setPriority(CellPriorityType value) {
        this.priority = value;
    }

}
