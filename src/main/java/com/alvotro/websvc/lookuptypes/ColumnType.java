/*
 * JAXB binding for a column: a required name attribute and an optional value attribute, read and
 * written directly through the fields.
 */
package com.alvotro.websvc.lookuptypes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "columnType")
public class ColumnType {

  @XmlAttribute(name = "name", required = true)
  protected String name;
  /**
   * A null value is left out when marshalled, so an absent value and a null value cannot be told
   * apart.
   */
  @XmlAttribute(name = "value")
  protected String value;

  public String getName() {
    return name;
  }

  public void setName(String value) {
    this.name = value;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

}
