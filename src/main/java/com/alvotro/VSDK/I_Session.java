/*
 * Session contract: a SID plus a user, a current role and named string attributes, with serialize
 * and deserialize to move its state to and from storage. Role and user reads may throw
 * NoValueException.
 */
package com.alvotro.VSDK;

public interface I_Session extends SDKType.SIDHolder {
	void setCurrentRole(int _obj) throws SDKException;

	int getCurrentRole() throws SDKException.NoValueException;

	void setUser(int _obj) throws SDKException;

	@Deprecated
	void set_UID(int _uid) throws SDKException;

	int getUser() throws SDKException.NoValueException;

	@Deprecated
	int get_UID() throws SDKException.NoValueException;

	void set_attr(String _attrname, String _attrvalue) throws SDKException;

	String get_attr(String _attrname);

	String[] get_attr_names();

	void serialize() throws SDKException;

	void deserialize() throws SDKException;
}
