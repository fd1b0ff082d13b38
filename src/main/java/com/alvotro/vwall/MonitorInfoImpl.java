/*
 * Fills the inherited monitor fields from constructor arguments, so a MonitorInfo can be built in
 * one call.
 */
package com.alvotro.vwall;

public class MonitorInfoImpl extends I_Wall.MonitorInfo {

	public MonitorInfoImpl(int _id, String _name, String _desc, short _hres, short _vres, short _cellcount,
			int _statenum) {
		id = _id;
		name = _name;
		desc = _desc;
		hres = _hres;
		vres = _vres;
		cellcount = _cellcount;
		statenum = _statenum;
	}
}
