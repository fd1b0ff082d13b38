/*
 * Abstract session manager tied to an SDK by set_SDK, with get_SDK returning null before that
 * call. Subclasses turn SID holders into sessions, open and close sessions, and check SIDs.
 */
package com.alvotro.VSDK;

public abstract class I_SessionManager {
	private I_SDK sdk;

	public void set_SDK(I_SDK _sdk) {
		sdk = _sdk;
	}

	public I_SDK get_SDK() {
		return sdk;
	}

	public abstract I_Session fromSID(SDKType.SIDHolder _sidh) throws SDKException;

	public abstract I_Session openSession(String sid, String _encryptedPassword, String _encryptionKey) throws SDKException;

	public abstract void closeSession(SDKType.SIDHolder _sid) throws SDKException;

	public abstract Boolean is_SID_valid(SDKType.SIDHolder _sid) throws SDKException;

	public abstract int whose_sid(SDKType.SIDHolder _sid) throws SDKException;
}
