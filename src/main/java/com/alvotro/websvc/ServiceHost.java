/*
 * Loads the properties, builds one PostgreSQL data source from the db settings, and hands it to
 * both service implementations before publishing them. The lookup service also gets a table-to-key
 * map parsed from lookup.tables. Each implementation is published under its declared WSDL service
 * and port names at its own configured address. The endpoints come back in the order wall, then
 * lookup.
 */
package com.alvotro.websvc;

import com.alvotro.websvc.lookup.LookupService;
import com.alvotro.websvc.lookup.LookupServiceImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;

import org.apache.log4j.Logger;
import org.postgresql.ds.PGSimpleDataSource;

/**
 * The start: does the container's part for Wall_svc and LookupService, with the settings of
 * websvc.properties, and publishes both on the JDK's HTTP server.
 */
public class ServiceHost {

	private final static Logger logger = Logger.getLogger(ServiceHost.class);

	public static void main(String[] args) throws IOException {
		publish(settings());
	}

	public static Properties settings() throws IOException {
		Properties props = new Properties();
		// The properties file is read from the classpath root, and the stream is closed even when
		// loading fails.
		try (InputStream is = ServiceHost.class.getResourceAsStream("/websvc.properties")) {
			props.load(is);
		}
		return props;
	}

	public static Endpoint[] publish(Properties _props) {
		// One data source is shared by both services, so they reach the same database.
		PGSimpleDataSource dataSource = new PGSimpleDataSource();
		dataSource.setURL(_props.getProperty("db.url"));
		dataSource.setUser(_props.getProperty("db.user"));
		dataSource.setPassword(_props.getProperty("db.password"));

		WallSvcImpl wall = new WallSvcImpl();
		wall.setDataSource(dataSource);

		LookupServiceImpl lookup = new LookupServiceImpl();
		lookup.setDataSource(dataSource);
		Map<String, String> tablesKeys = new HashMap<String, String>();
		// Entries are comma-separated table:key pairs; "Camera:id, Monitor" maps camera to id and
		// monitor to an empty key.
		for (String entry : _props.getProperty("lookup.tables").split(",")) {
			String[] tableKey = entry.trim().split(":");
			tablesKeys.put(tableKey[0].toLowerCase(), (tableKey.length > 1) ? tableKey[1] : "");
		}
		lookup.setTablesKeysMap(tablesKeys);

		return new Endpoint[] {
				publish(wall, WallSvc.SERVICE, WallSvc.WallPort, _props.getProperty("wall.address")),
				publish(lookup, LookupService.SERVICE, LookupService.LookupPort, _props.getProperty("lookup.address"))};
	}

	private static Endpoint publish(Object _impl, QName _service, QName _port, String _address) {
		Endpoint endpoint = Endpoint.create(_impl);
		Map<String, Object> props = new HashMap<String, Object>();
		// The service and port names are set before publish, so the endpoint is published under
		// these names.
		props.put(Endpoint.WSDL_SERVICE, _service);
		props.put(Endpoint.WSDL_PORT, _port);
		endpoint.setProperties(props);
		endpoint.publish(_address);
		logger.info(_service.getLocalPart() + " listens at " + _address);
		return endpoint;
	}
}
