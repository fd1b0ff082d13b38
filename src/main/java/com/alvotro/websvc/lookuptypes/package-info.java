/**
 * Maps this package's JAXB types to the lookup types namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://websvc.alvotro.com/lookuptypes", elementFormDefault = XmlNsForm.QUALIFIED)
package com.alvotro.websvc.lookuptypes;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
