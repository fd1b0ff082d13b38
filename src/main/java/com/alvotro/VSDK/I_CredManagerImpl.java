/*
 * Minimal credential manager that only stores the SDK given to set_SDK.
 */
package com.alvotro.VSDK;

public class I_CredManagerImpl implements I_CredManager {
	protected I_SDK sdk;

	public I_CredManagerImpl() {
	}

	@Override
	public void set_SDK(I_SDK _sdk) {
		sdk = _sdk;
	}
}
