/*
 * Minimal configuration manager that only stores the SDK given to set_SDK.
 */
package com.alvotro.VSDK;

public class I_ConfigManagerImpl implements I_ConfigManager {
	protected I_SDK sdk;

	public I_ConfigManagerImpl() {
	}

	@Override
	public void set_SDK(I_SDK _sdk) {
		sdk = _sdk;
	}
}
