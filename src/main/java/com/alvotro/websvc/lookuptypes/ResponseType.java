package com.alvotro.websvc.lookuptypes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for responseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="responseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://websvc.alvotro.com/lookuptypes}dataset" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "responseType", propOrder = {
    "dataset"
})
public class ResponseType {

  // Required by the schema, but the getter below never forces an entry. An empty list is still
  // possible in Java.
  @XmlElement(required = true)
  protected List<DatasetType> dataset;

  /**
   * Gets the value of the dataset property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the dataset property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getDataset().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link DatasetType }
   * 
   * 
   */
  public List<DatasetType> getDataset() {
    // Lazily created, so callers can add datasets without a null check.
    if (dataset == null) {
      dataset = new ArrayList<DatasetType>();
    }
    return this.dataset;
  }

}
