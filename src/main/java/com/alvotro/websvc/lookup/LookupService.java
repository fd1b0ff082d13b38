/*
 * A client-side JAX-WS Service for the lookup service. Each constructor picks a WSDL location, a
 * service QName and optional features, falling back to the built-in WSDL URL and SERVICE when they
 * are not given. getLookupPort turns that Service into a dynamic proxy that implements
 * LookupPortType and is bound to the LookupPort endpoint. Calls made through the proxy go out as
 * SOAP messages to the address that the chosen WSDL names.
 */
package com.alvotro.websvc.lookup;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "LookupService", 
                  wsdlLocation = "file:/var/build/sandbox/va-stratus-3.9.17/smix/src/com.alvotro.stratus.lookup.service/wsdl/LookupService.wsdl",
                  targetNamespace = "http://websvc.alvotro.com/lookup") 
public class LookupService extends Service {

    /**
     * Null when the built-in URL could not be parsed, so the constructors without a location then
     * hand null to Service.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://websvc.alvotro.com/lookup", "LookupService");
    /**
     * The port QName passed to getPort must match a port name in the loaded WSDL for the proxy to
     * be built.
     */
    public final static QName LookupPort = new QName("http://websvc.alvotro.com/lookup", "LookupPort");
    static {
        URL url = null;
        try {
            url = new URL("file:/var/build/sandbox/va-stratus-3.9.17/smix/src/com.alvotro.stratus.lookup.service/wsdl/LookupService.wsdl");
        } catch (MalformedURLException e) {
            java.util.logging.Logger.getLogger(LookupService.class.getName())
                .log(java.util.logging.Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/var/build/sandbox/va-stratus-3.9.17/smix/src/com.alvotro.stratus.lookup.service/wsdl/LookupService.wsdl");
        }
        // Assigned after the try so the final field is set exactly once, whether or not the URL
        // parsed.
        WSDL_LOCATION = url;
    }

    public LookupService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * Lets a caller load a WSDL whose service element carries a name other than SERVICE.
     */
    public LookupService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public LookupService() {
        super(WSDL_LOCATION, SERVICE);
    }
    
    public LookupService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public LookupService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public LookupService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }




    /**
     *
     * @return
     *     returns LookupPortType
     */
    @WebEndpoint(name = "LookupPort")
    public LookupPortType getLookupPort() {
        return super.getPort(LookupPort, LookupPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns LookupPortType
     */
    @WebEndpoint(name = "LookupPort")
    public LookupPortType getLookupPort(WebServiceFeature... features) {
        return super.getPort(LookupPort, LookupPortType.class, features);
    }

}
