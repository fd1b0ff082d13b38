/*
 * Base for database implementations that fixes the SDK at construction.
 */
package com.alvotro.VSDK;

public abstract class I_DBImpl implements I_DB {
	private final I_SDK sdk;

	public I_DBImpl(I_SDK _sdk) {
		sdk = _sdk;
	}

	public I_SDK get_SDK() {
		return sdk;
	}
}
