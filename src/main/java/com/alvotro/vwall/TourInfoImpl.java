/*
 * Builds a TourInfo for one cell from a monitor id, a cell id and a delay.
 */
package com.alvotro.vwall;

public class TourInfoImpl extends I_Wall.TourInfo {

	public TourInfoImpl(int _monid, String _cellid, int _delay) {
		monitorOBJID = _monid;
		cellID = _cellid;
		delay = _delay;
	}
}
