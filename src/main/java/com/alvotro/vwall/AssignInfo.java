/*
 * Carries one cell's new stream settings to I_WallImpl.assign_stream, which reads the fields
 * directly within the package. It writes them into the live cell (layout 0) that monitorID and
 * cell_id pick out. Fields start at Java defaults, so any written field left unset overwrites the
 * cell with 0 or null.
 */
package com.alvotro.vwall;

/**
 * What assign_stream puts on one cell of a monitor.
 */
public class AssignInfo {
	/**
	 * An unknown pair of monitorID and cell_id makes assign_stream throw before it changes any
	 * cell.
	 */
	protected String cell_id;
	protected int monitorID;
	protected int sourceOBJID;
	/**
	 * Stored as given in the cell's arc_from column, as are arc_to and arc_pos.
	 */
	protected long arc_from;
	protected long arc_to;
	protected long arc_pos;
	/**
	 * Written to the cell's stream_state column.
	 */
	protected String cellState;
	/**
	 * Written to the cell's show_text column.
	 */
	protected String showText;
	protected String dspid;
	protected String vncurl;
	protected int analytics;
	protected int streamnum;
	protected int audioObjid;
	protected int volume;
	protected String weburl;
	protected int refresh;
	protected int buffer_length;
	protected boolean rtp_over_tcp;
	protected int stream_delay;
	protected boolean indication;

	public void set_cell_id(String _cell_id) {
		cell_id = _cell_id;
	}

	public void set_monitorID(int _monitorID) {
		monitorID = _monitorID;
	}

	public void set_sourceOBJID(int _sourceOBJID) {
		sourceOBJID = _sourceOBJID;
	}

	public void set_arc_from(long _arc_from) {
		arc_from = _arc_from;
	}

	public void set_arc_to(long _arc_to) {
		arc_to = _arc_to;
	}

	public void set_arc_pos(long _arc_pos) {
		arc_pos = _arc_pos;
	}

	public void set_cellState(String _cellState) {
		cellState = _cellState;
	}

	public void set_showText(String _showText) {
		showText = _showText;
	}

	public void set_dspid(String _dspid) {
		dspid = _dspid;
	}

	public void set_vncurl(String _vncurl) {
		vncurl = _vncurl;
	}

	public void set_analytics(int _analytics) {
		analytics = _analytics;
	}

	public void set_streamnum(int _streamnum) {
		streamnum = _streamnum;
	}

	public void set_audioObjid(int _audioObjid) {
		audioObjid = _audioObjid;
	}

	public void set_volume(int _volume) {
		volume = _volume;
	}

	public void set_weburl(String _weburl) {
		weburl = _weburl;
	}

	public void set_refresh(int _refresh) {
		refresh = _refresh;
	}

	public void set_buffer_length(int _buffer_length) {
		buffer_length = _buffer_length;
	}

	public void set_rtp_over_tcp(boolean _rtp_over_tcp) {
		rtp_over_tcp = _rtp_over_tcp;
	}

	public void set_stream_delay(int _stream_delay) {
		stream_delay = _stream_delay;
	}

	public void set_indication(boolean _indication) {
		indication = _indication;
	}
}
