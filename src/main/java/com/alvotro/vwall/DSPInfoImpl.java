package com.alvotro.vwall;

import com.alvotro.VSDK.I_ParamImpl;

public class DSPInfoImpl extends I_Wall.DSPInfo {

	// _row: the device's row as stored, or null for a device that the caller fills
	public DSPInfoImpl(I_ParamImpl _row) {
		if (_row == null)
			return;
		id = _row.getAttr("id");
		sourceOBJID = I_WallImpl.num(_row, "source_objid");
		sourceOpts = _row.getAttr("source_opts");
		state = _row.getAttr("state");
		open_timeout = (int)I_WallImpl.num(_row, "open_timeout");
		play_timeout = (int)I_WallImpl.num(_row, "play_timeout");
	}
}
