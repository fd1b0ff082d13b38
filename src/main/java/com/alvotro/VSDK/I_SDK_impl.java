/*
 * Loads the SDK configuration from the properties file named by the vsdk.config system property. A
 * missing property throws NoValueException, and an unreadable file throws SDKException carrying
 * the IOException. The stream is closed either way.
 */
package com.alvotro.VSDK;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class I_SDK_impl {
	// the system property that names the SDK's properties file
	public static final String CONFIG_PROPERTY = "vsdk.config";

	public static Properties readConfiguration() throws SDKException {
		String path = System.getProperty(CONFIG_PROPERTY);
		if (path == null)
			throw new SDKException.NoValueException("system property " + CONFIG_PROPERTY);
		Properties props = new Properties();
		try (InputStream is = new FileInputStream(path)) {
			props.load(is);
		} catch (IOException e) {
			throw new SDKException("Failed to read SDK configuration " + path, e);
		}
		return props;
	}
}
