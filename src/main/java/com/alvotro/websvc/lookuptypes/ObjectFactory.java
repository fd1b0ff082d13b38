package com.alvotro.websvc.lookuptypes;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.alvotro.websvc.lookuptypes package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Each QName pairs with the element name in the matching XmlElementDecl below and must stay in
   * step with it.
   */
  private final static QName _Request_QNAME 
    = new QName("http://websvc.alvotro.com/lookuptypes", "request");
  private final static QName _Dataset_QNAME 
    = new QName("http://websvc.alvotro.com/lookuptypes", "dataset");
  private final static QName _Response_QNAME 
    = new QName("http://websvc.alvotro.com/lookuptypes", "response");

  /**
   * Create a new ObjectFactory that can be used to 
   * create new instances of schema derived classes 
   *  for package: com.alvotro.websvc.lookuptypes
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link ResponseType }
   * 
   */
  public ResponseType createResponseType() {
    // Plain constructors. JAXB calls these when unmarshalling lookuptypes content.
    return new ResponseType();
  }

  /**
   * Create an instance of {@link DatasetType }
   * 
   */
  public DatasetType createDatasetType() {
    return new DatasetType();
  }

  /**
   * Create an instance of {@link RequestType }
   * 
   */
  public RequestType createRequestType() {
    return new RequestType();
  }

  /**
   * Create an instance of {@link RowType }
   * 
   */
  public RowType createRowType() {
    return new RowType();
  }

  /**
   * Create an instance of {@link ColumnType }
   * 
   */
  public ColumnType createColumnType() {
    return new ColumnType();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link RequestType }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://websvc.alvotro.com/lookuptypes", name = "request")
  public JAXBElement<RequestType> createRequest(RequestType value) {
    // A null scope declares request as a global element, so it can be the root or body element on
    // its own.
    return new JAXBElement<RequestType>(_Request_QNAME, RequestType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link DatasetType }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://websvc.alvotro.com/lookuptypes", name = "dataset")
  public JAXBElement<DatasetType> createDataset(DatasetType value) {
    // Global dataset element, referenced by both requestType and responseType.
    return new JAXBElement<DatasetType>(_Dataset_QNAME, DatasetType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ResponseType }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://websvc.alvotro.com/lookuptypes", name = "response")
  public JAXBElement<ResponseType> createResponse(ResponseType value) {
    // Wraps a ResponseType as the top-level response element returned by getDataset.
    return new JAXBElement<ResponseType>(_Response_QNAME, ResponseType.class, null, value);
  }

}
