package com.alvotro.VSDK;

import java.util.HashMap;

/**
 * A named set of string values: one row of a query, its values by column name.
 */
public class I_ParamImpl {
	protected String name;
	protected HashMap<String, String> attrs = new HashMap<String, String>();

	public I_ParamImpl(String _name) {
		name = _name;
	}

	public void addAttr(String _name, String _value) {
		attrs.put(_name, _value);
	}

	public String getAttr(String _name) {
		return attrs.get(_name);
	}
}
