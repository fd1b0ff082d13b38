package com.alvotro.websvc.lookuptypes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for requestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="requestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://websvc.alvotro.com/lookuptypes}dataset" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="contextObjId" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestType", propOrder = {
    "dataset"
})
public class RequestType {

  // Required by the schema with unbounded occurrences, so valid XML holds at least one dataset.
  @XmlElement(required = true)
  protected List<DatasetType> dataset;
  // Optional attribute. It maps to Integer rather than int, so its absence reads as null instead
  // of 0.
  @XmlAttribute(name = "contextObjId")
  protected Integer contextObjId;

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
    // Created lazily, so this getter never returns null. A request without datasets yields an
    // empty list.
    if (dataset == null) {
      dataset = new ArrayList<DatasetType>();
    }
    // The live list is returned, so callers add datasets to it directly.
    return this.dataset;
  }

  /**
   * Gets the value of the contextObjId property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getContextObjId() {
    // Null when the attribute was not sent.
    return contextObjId;
  }

  /**
   * Sets the value of the contextObjId property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setContextObjId(Integer value) {
    this.contextObjId = value;
  }

}
