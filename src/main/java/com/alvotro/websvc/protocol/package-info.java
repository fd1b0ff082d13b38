/**
 * Places this package's bound classes in one XML namespace with qualified elements.
 */
@XmlSchema(namespace = "http://websvc.alvotro.com/protocol", elementFormDefault = XmlNsForm.QUALIFIED)
package com.alvotro.websvc.protocol;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
