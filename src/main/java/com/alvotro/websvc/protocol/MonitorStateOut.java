/*
 * Root element MonitorState_out, a reply with an optional monitor_info element followed by an
 * optional ErrorMessage; either field may be null, and null ones are left out when marshalling.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "monitorInfo",
    "errorMessage"
})
@XmlRootElement(name = "MonitorState_out")
public class MonitorStateOut {

    @XmlElement(name = "monitor_info")
    protected MonitorInfoType monitorInfo;
    // Plain text that is not bound to any structured error type.
    @XmlElement(name = "ErrorMessage")
    protected String errorMessage;

    public MonitorInfoType getMonitorInfo() {
        return monitorInfo;
    }

    public void setMonitorInfo(MonitorInfoType value) {
        this.monitorInfo = value;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

}
