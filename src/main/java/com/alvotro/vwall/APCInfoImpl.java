/*
 * An APCInfo filled from a monitor id, a group id and a cell id.
 */
package com.alvotro.vwall;

public class APCInfoImpl extends I_Wall.APCInfo {

	public APCInfoImpl(int _monid, int _groupid, String _cellid) {
		monid = _monid;
		groupid = _groupid;
		cellid = _cellid;
	}
}
