/*
 * Client entry point for the wall SOAP service: a JAX-WS Service subclass that loads the service
 * description from a default URL or from one the caller passes, and hands out proxies that
 * implement WallSvcPortType. The static block sets the default URL once, when the class loads.
 * Only the constructors without a URL argument use that default. Callers build an instance and
 * then call getWallPort, whose proxy turns each interface call into a SOAP request.
 */
package com.alvotro.websvc;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "Wall_svc", 
                  wsdlLocation = "file:/var/build/sandbox/va-stratus-3.9.17/smix/src/com.alvotro.stratus.vwall.service/wsdl/Wall_svc.wsdl",
                  targetNamespace = "http://websvc.alvotro.com") 
public class WallSvc extends Service {

    /**
     * Default WSDL URL used by the constructors that take no URL. It stays null if the literal
     * could not be parsed, and those constructors then pass null on to Service.
     */
    public final static URL WSDL_LOCATION;

    /**
     * Must match the service name and namespace declared in the WSDL, because Service looks the
     * service up by this QName.
     */
    public final static QName SERVICE = new QName("http://websvc.alvotro.com", "Wall_svc");
    /**
     * Port name that getWallPort passes to getPort to choose the endpoint binding.
     */
    public final static QName WallPort = new QName("http://websvc.alvotro.com", "WallPort");
    static {
        URL url = null;
        try {
            url = new URL("file:/var/build/sandbox/va-stratus-3.9.17/smix/src/com.alvotro.stratus.vwall.service/wsdl/Wall_svc.wsdl");
        } catch (MalformedURLException e) {
            // The failure is only logged, not rethrown, so the class still loads with a null
            // default.
            Logger.getLogger(WallSvc.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/var/build/sandbox/va-stratus-3.9.17/smix/src/com.alvotro.stratus.vwall.service/wsdl/Wall_svc.wsdl");
        }
        // Assigned outside the try so the final field gets exactly one assignment on every path.
        WSDL_LOCATION = url;
    }

    public WallSvc(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public WallSvc(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WallSvc() {
        super(WSDL_LOCATION, SERVICE);
    }
    
    public WallSvc(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public WallSvc(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public WallSvc(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }




    /**
     *
     * @return
     *     returns WallSvcPortType
     */
    @WebEndpoint(name = "WallPort")
    public WallSvcPortType getWallPort() {
        // The returned proxy sends one SOAP request for each WallSvcPortType method call.
        return super.getPort(WallPort, WallSvcPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns WallSvcPortType
     */
    @WebEndpoint(name = "WallPort")
    public WallSvcPortType getWallPort(WebServiceFeature... features) {
        return super.getPort(WallPort, WallSvcPortType.class, features);
    }

}
