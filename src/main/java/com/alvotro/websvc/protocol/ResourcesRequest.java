/*
 * Root element ResourcesRequest, which carries a session ID and then an optional ResourcesFilter,
 * in that order.
 */
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sessionID",
    "resourcesFilter"
})
@XmlRootElement(name = "ResourcesRequest")
public class ResourcesRequest {

    @XmlElement(name = "SessionID", required = true)
    protected String sessionID;
    // Not required, so a null filter is simply omitted from the marshalled request.
    @XmlElement(name = "ResourcesFilter")
    protected ResourcesFilterType resourcesFilter;

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String value) {
        this.sessionID = value;
    }

    public ResourcesFilterType getResourcesFilter() {
        return resourcesFilter;
    }

    public void setResourcesFilter(ResourcesFilterType value) {
        this.resourcesFilter = value;
    }

}
