/*
 * Credential manager contract whose one method attaches the SDK.
 */
package com.alvotro.VSDK;

public interface I_CredManager {
	void set_SDK(I_SDK _sdk);
}
