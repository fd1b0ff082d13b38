/*
 * Declares the wall API and the value types passed through it. A wall is a row-by-column grid of
 * slots holding monitor ids, a monitor keeps an ordered list of cells, and a cell may carry a tour
 * with an ordered list of sources. Most value types are abstract classes with public fields, so
 * implementations subclass them and callers set and read the fields directly.
 */
package com.alvotro.vwall;

import com.alvotro.VSDK.SDKException;
import com.alvotro.VSDK.SDKType.SIDHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The video wall: walls of monitors, the cells that each monitor shows, layouts and audio devices.
 * Every operation resolves its session first.
 */
public interface I_Wall {

	WallInfo[] get_wallmaps(SIDHolder _sid) throws SDKException;

	MonitorInfo[] get_monitor_list(SIDHolder _sid) throws SDKException;

	DSPInfo[] get_audio_devices(SIDHolder _sid) throws SDKException;

	void assign_audio(SIDHolder _sid, DSPInfo[] _dsps) throws SDKException;

	WallInfo[] get_layout_list(SIDHolder _sid, int _wallid) throws SDKException;

	I_Layout read_layout(SIDHolder _sid, int _layoutid) throws SDKException;

	void save_layout(SIDHolder _sid, int _wallid, WallInfo _wall) throws SDKException;

	void set_layout(SIDHolder _sid, int _layoutid) throws SDKException;

	void delete_layout(SIDHolder _sid, int _layoutid) throws SDKException;

	Boolean is_mon_state_changed(SIDHolder _sid, int _monid, int _statenum) throws SDKException;

	byte[] get_screenshot(SIDHolder _sid, int _monid) throws SDKException;

	interface I_Layout {
		WallInfo getWallInfo();
	}

	interface IAppearance {
		enum TFontWeight { Light, Normal, DemiBold, Bold, Black }

		enum TFontStretch { Condensed, Unstretched, Expanded }

		enum THeaderAlignment { AlignLeft, AlignHCenter, AlignRight }
	}

	abstract class MonitorInfo {
		/**
		 * I_WallImpl maps the stored state text with valueOf, so stored values must match these
		 * names exactly, case included.
		 */
		public enum e_state { connected, disconnected, notlicensed }

		public int id;
		public String name;
		public String desc;
		public int statenum;
		public short hres;
		public short vres;
		public short cellcount;
		public e_state state_flag;
		/**
		 * cellcount is set on its own; addCell does not keep it in step with this list.
		 */
		protected ArrayList<MonCell> cells = new ArrayList<MonCell>();

		public MonCell[] getCells() {
			// A new array on each call, holding the same MonCell objects as the list, so editing a
			// cell changes the monitor.
			return cells.toArray(new MonCell[cells.size()]);
		}

		// buffer length, RTP over TCP, stream delay and indication tune the display's stream: a
		// stored cell keeps none of them
		public MonCell addCell(String _cellid, short _x, short _y, short _w, short _h, int _sourceOBJID,
				long _arcFrom, long _arcTo, long _arcPos, String _streamState, String _scale, int _groupid,
				int _eventid, String _vncURL, int _analytics, int _streamnum, int _audioObjid, int _volume,
				String _webURL, int _refresh, int _bufferLength, boolean _rtpOverTcp, int _streamDelay,
				boolean _indication) {
			// text and tourInfo stay null here; callers such as readCells set them on the returned
			// cell.
			MonCell cell = new MonCell();
			cell.cellid = _cellid;
			cell.x = _x;
			cell.y = _y;
			cell.w = _w;
			cell.h = _h;
			cell.sourceOBJID = _sourceOBJID;
			cell.arc_from = _arcFrom;
			cell.arc_to = _arcTo;
			cell.arc_pos = _arcPos;
			cell.streamState = _streamState;
			cell.scale = _scale;
			cell.groupid = _groupid;
			cell.eventid = _eventid;
			cell.vncURL = _vncURL;
			cell.analytics = _analytics;
			cell.streamnum = _streamnum;
			cell.audioObjid = _audioObjid;
			cell.volume = _volume;
			cell.webURL = _webURL;
			cell.refresh = _refresh;
			cells.add(cell);
			return cell;
		}

		public static class MonCell {
			public String cellid;
			public short x;
			public short y;
			public short w;
			public short h;
			public int sourceOBJID;
			public long arc_from;
			public long arc_to;
			public long arc_pos;
			public String streamState;
			public String scale;
			public String text;
			public int groupid;
			public int eventid;
			public String vncURL;
			public int analytics;
			public int streamnum;
			public int audioObjid;
			public int volume;
			public String webURL;
			public int refresh;
			public TourInfo tourInfo;
		}
	}

	abstract class WallInfo {
		public int id;
		public String name;
		public String desc;
		public int rows;
		public int cols;
		/**
		 * A 0 by 0 grid until init sizes it, so getCellAt and setCell throw
		 * ArrayIndexOutOfBoundsException before that.
		 */
		protected WallCell[][] cells = new WallCell[0][0];

		public void init(int _id, String _name, String _desc, int _rows, int _cols) {
			id = _id;
			name = _name;
			desc = _desc;
			rows = _rows;
			cols = _cols;
			// Replaces the grid with an empty one, dropping any cells set before; a negative _rows
			// or _cols throws NegativeArraySizeException.
			cells = new WallCell[_rows][_cols];
		}

		public WallCell getCellAt(int _row, int _col) {
			// Null for a slot no cell was set on.
			return cells[_row][_col];
		}

		public void setCell(WallCell _cell) {
			// Placed by the cell's own row and col, replacing what was there; e.g. row 1, col 2 on
			// a 2 by 3 grid fills the last slot of the second row.
			cells[_cell.row][_cell.col] = _cell;
		}

		public static class WallCell {
			public int row;
			public int col;
			public int monid;
			/**
			 * Null for cells from get_wallmaps; layouts read back by I_WallImpl fill it with a
			 * snapshot monitor.
			 */
			public MonitorInfo moninfo;
		}
	}

	/**
	 * Settings that control_cells writes over a live cell selected by monitorID and cell_id.
	 */
	class ControlInfo {
		public String cell_id;
		public String scale;
		public String cellState;
		public int monitorID;
		public String show_text;
		public int volume;
	}

	abstract class DSPInfo {
		public String id;
		public long sourceOBJID;
		public String sourceOpts;
		public String state;
		public int open_timeout;
		public int play_timeout;
	}

	abstract class APCInfo {
		public int monid;
		public int groupid;
		public String cellid;
	}

	abstract class TourInfo {
		public String cellID;
		public int monitorOBJID;
		public int delay;
		public int pos;
		protected List<TourSrcInfo> sources = new ArrayList<TourSrcInfo>();

		/**
		 * Appends, and list position becomes the stored order, so sources come back in the order
		 * added.
		 */
		public void set_sourceInfo(int _srcid, String _option, int _presetid) {
			TourSrcInfo src = new TourSrcInfo();
			src.srcid = _srcid;
			src.option = _option;
			src.presetid = _presetid;
			sources.add(src);
		}

		public List<TourSrcInfo> get_sources() {
			// The live list, not a copy.
			return sources;
		}

		public static class TourSrcInfo {
			public int srcid;
			public String option;
			public int presetid;
		}
	}
}
