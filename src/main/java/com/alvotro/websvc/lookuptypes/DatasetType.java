/*
 * JAXB binding for a named dataset with an optional key attribute and a list of row elements,
 * bound through the fields.
 */
package com.alvotro.websvc.lookuptypes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "datasetType", propOrder = {
    "row"
})
public class DatasetType {

  @XmlElement(required = true)
  protected List<RowType> row;
  @XmlAttribute(name = "name", required = true)
  protected String name;
  @XmlAttribute(name = "key")
  protected String key;

  // Creates the list on first use and returns the live list, so callers add rows through it; there
  // is no setter.
  public List<RowType> getRow() {
    if (row == null) {
      row = new ArrayList<RowType>();
    }
    return this.row;
  }

  public String getName() {
    return name;
  }

  public void setName(String value) {
    this.name = value;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String value) {
    this.key = value;
  }

}
