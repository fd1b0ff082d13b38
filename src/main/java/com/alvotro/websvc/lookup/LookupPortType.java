/*
 * Declares the SOAP contract with a single operation, get_dataset, which takes one request element
 * and returns one response element, both in the lookup types namespace. BARE parameter style makes
 * that request element the whole message body, with no wrapper named after the operation.
 */
package com.alvotro.websvc.lookup;

import com.alvotro.websvc.lookuptypes.ObjectFactory;
import com.alvotro.websvc.lookuptypes.RequestType;
import com.alvotro.websvc.lookuptypes.ResponseType;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://websvc.alvotro.com/lookup", name = "LookupPortType")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface LookupPortType {

    // operationName and action fix the WSDL operation name and SOAPAction value, which differ from
    // the Java method name.
    @WebMethod(operationName = "get_dataset", action = "LookupService#get_dataset")
    @WebResult(name = "response", targetNamespace = "http://websvc.alvotro.com/lookuptypes", partName = "response")
    public ResponseType getDataset(
        @WebParam(partName = "request", name = "request", targetNamespace = "http://websvc.alvotro.com/lookuptypes")
        RequestType request
    );
}
