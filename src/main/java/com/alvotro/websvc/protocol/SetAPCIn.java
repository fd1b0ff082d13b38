package com.alvotro.websvc.protocol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request SetAPC_in. Elements are written in SessionID, ActionFlag, Priority order, then the
 * repeated APCInfo entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionID",
    "actionFlag",
    "priority",
    "apcInfo"
})
@XmlRootElement(name = "SetAPC_in")
public class SetAPCIn {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    // This is a primitive boolean: an absent ActionFlag reads as false, and the element is always
    // written on output.
    @XmlElement(name = "ActionFlag")
    protected boolean actionFlag;
    @XmlElement(name = "Priority")
    protected CellPriorityType priority;
    // The list is marked required, but nothing here rejects an empty one. Each item becomes its
    // own APCInfo element.
    @XmlElement(name = "APCInfo", required = true)
    protected List<APCInfoType> apcInfo;

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String value) {
        this.sessionID = value;
    }

    public boolean isActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(boolean value) {
        this.actionFlag = value;
    }

    public CellPriorityType getPriority() {
        return priority;
    }

    public void setPriority(CellPriorityType value) {
        this.priority = value;
    }

    /**
     * Gets the value of the apcInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the apcInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAPCInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link APCInfoType }
     * 
     * 
     */
    public List<APCInfoType> getAPCInfo() {
        // The list is created on first call, so getAPCInfo never returns null. Entries are added
        // through the returned live list.
        if (apcInfo == null) {
            apcInfo = new ArrayList<APCInfoType>();
        }
        return this.apcInfo;
    }

}
