/*
 * Configuration manager contract whose one method attaches the SDK.
 */
package com.alvotro.VSDK;

public interface I_ConfigManager {
	void set_SDK(I_SDK _sdk);
}
