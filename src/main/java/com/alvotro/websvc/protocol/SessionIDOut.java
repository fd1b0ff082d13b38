/*
 * Root element SessionID_out, a reply holding a result string and an optional ErrorMessage,
 * written in that order.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "result",
    "errorMessage"
})
@XmlRootElement(name = "SessionID_out")
public class SessionIDOut {

    // Without @XmlElement, field access binds it under its own field name, result.
    protected String result;
    @XmlElement(name = "ErrorMessage")
    protected String errorMessage;

    public String getResult() {
        return result;
    }

    public void setResult(String value) {
        this.result = value;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

}
