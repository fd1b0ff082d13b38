package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

// Empty type; used only as the ResourcesFilter element of ResourcesRequest.
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourcesFilterType")
public class ResourcesFilterType {

}
