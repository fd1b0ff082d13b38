/*
 * Implements the wall on SQL tables reached through the SDK's database, with every statement
 * built, bound and run by select or update, one statement per call. The cell and tour_source
 * tables hold both the live cells, under layout 0, and each saved layout's copies under the
 * layout's id. This lets readCells and writeCells serve the commands and the layouts alike. Each
 * monitor command checks all its targets before its first write, then raises the statenum of each
 * touched monitor once; is_mon_state_changed compares against that number. The priority methods
 * take no session and touch only the monitor's priority column and the cell_priority table.
 */
package com.alvotro.vwall;

import com.alvotro.VSDK.I_ParamData;
import com.alvotro.VSDK.I_ParamImpl;
import com.alvotro.VSDK.I_SDK;
import com.alvotro.VSDK.SDKException;
import com.alvotro.VSDK.SDKType.SIDHolder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The video wall over the database that the SDK reaches: walls, monitors and audio devices are the
 * system's configuration and what the displays report; the commands write the monitors' cells (layout
 * 0), raise their state numbers and keep their priorities; layouts keep snapshots of cells.
 */
public class I_WallImpl implements I_Wall {

	/**
	 * Ends with the monitor table aliased m, which the cellcount subquery refers to, so callers
	 * append WHERE or ORDER BY straight after it. cellcount counts live cells only, those with
	 * layout 0.
	 */
	private static final String MONITOR_SQL = "SELECT id, name, descr, state, hres, vres, statenum, "
			+ "(SELECT count(*) FROM cell c WHERE c.layout = 0 AND c.monid = m.id) AS cellcount FROM monitor m";
	/**
	 * writeCells binds values in this order after layout, monid and idx, 26 placeholders in all. A
	 * column added here needs a matching placeholder and value there; readCells selects the same
	 * list and reads it by name.
	 */
	private static final String CELL_COLUMNS = "cellid, x, y, w, h, source_objid, arc_from, arc_to, arc_pos, "
			+ "stream_state, scale, show_text, groupid, eventid, vncurl, analytics, streamnum, audio_objid, volume, "
			+ "weburl, refresh, tour_delay, tour_pos";

	/**
	 * Asked for its session manager and database on each use; neither is cached here.
	 */
	protected I_SDK sdk;

	public I_WallImpl(I_SDK _sdk) {
		sdk = _sdk;
	}

	/**
	 * Defaults are priority 0 and override false. Override lets a request take a target held at
	 * the same number, but never one held at a higher number.
	 */
	public static class Priority {
		public int priority;
		public boolean override;

		public Priority() {
		}

		public Priority(int _priority) {
			priority = _priority;
		}
	}

	// a monitor's own priority (null: unset) and its cells' priorities by cell id
	public static class MonitorPriorityMap {
		public Integer monPrio;
		public HashMap<String, Integer> cellPrioMap = new HashMap<String, Integer>();
	}

	public static class PriorityCheckResult {
		public boolean isAllowed;
		// null when the whole monitor is rejected
		public List<String> cellsRejected;
		/**
		 * The map the check read, so a caller can pass it on to setPriority.
		 */
		public MonitorPriorityMap curPrioMap;
	}

	/////////////////////////////////////////////////////////////////////
	// walls and monitors

	@Override
	public WallInfo[] get_wallmaps(SIDHolder _sid) throws SDKException {
		session(_sid);
		I_ParamData rows = select("SELECT id, name, descr, nrows, ncols FROM wall ORDER BY id");
		HashMap<Integer, WallInfo> walls = new HashMap<Integer, WallInfo>();
		WallInfo[] result = new WallInfo[rows.getParamCount()];
		for (int i = 0; i < result.length; i++) {
			I_ParamImpl row = rows.getParam(i);
			result[i] = new WallInfoImpl();
			result[i].init((int)num(row, "id"), row.getAttr("name"), row.getAttr("descr"),
					(int)num(row, "nrows"), (int)num(row, "ncols"));
			walls.put(result[i].id, result[i]);
		}
		// Each wall_monitor row must name a wall read above and fall inside its rows and cols,
		// since the lookup and setCell index directly. Wall cells get monitor ids only, not
		// monitor details.
		rows = select("SELECT wall, nrow, ncol, monid FROM wall_monitor");
		for (int i = 0; i < rows.getParamCount(); i++)
			walls.get((int)num(rows.getParam(i), "wall")).setCell(wallCell(rows.getParam(i)));
		return result;
	}

	@Override
	public MonitorInfo[] get_monitor_list(SIDHolder _sid) throws SDKException {
		session(_sid);
		I_ParamData rows = select(MONITOR_SQL + " ORDER BY id");
		MonitorInfo[] result = new MonitorInfo[rows.getParamCount()];
		for (int i = 0; i < result.length; i++)
			result[i] = monitor(rows.getParam(i));
		return result;
	}

	// the monitor with its cells as the last command left them
	public MonitorInfo get_mon_state(SIDHolder _sid, int _monid) throws SDKException {
		session(_sid);
		I_ParamData rows = select(MONITOR_SQL + " WHERE id = ?", _monid);
		if (rows.getParamCount() == 0)
			throw new SDKException.ObjectNotFoundException("monitor id=" + _monid);
		MonitorInfo mon = monitor(rows.getParam(0));
		readCells(mon, 0, _monid);
		return mon;
	}

	@Override
	public Boolean is_mon_state_changed(SIDHolder _sid, int _monid, int _statenum) throws SDKException {
		session(_sid);
		// Answers whether the stored number differs, not whether it is larger. A caller that last
		// saw 7 gets true once a command has raised it to 8, and false while it is still 7. An
		// unknown monitor throws ObjectNotFoundException.
		return num(requireMonitor(_monid, "statenum"), "statenum") != _statenum;
	}

	@Override
	public byte[] get_screenshot(SIDHolder _sid, int _monid) throws SDKException {
		session(_sid);
		// The database returns the bytes as hex text, two digits per byte, and parseHex turns them
		// back. A NULL screenshot arrives as null and is reported as an error.
		String shot = requireMonitor(_monid, "encode(screenshot, 'hex') AS shot").getAttr("shot");
		if (shot == null)
			throw new SDKException("No screenshot of monitor id=" + _monid);
		return HexFormat.of().parseHex(shot);
	}

	/////////////////////////////////////////////////////////////////////
	// monitor commands

	public void split_monitor(SIDHolder _sid, int _monid, XMLSplitSchema _split, AppearanceImpl _appearance)
			throws SDKException {
		session(_sid);
		requireMonitor(_monid, "id");
		// Cells are stored before split_xml and statenum change together in one statement, so the
		// statenum rises only after the new cells are in place.
		writeCells(0, _monid, _split.getCells());
		update("UPDATE monitor SET split_xml = ?, statenum = statenum + 1 WHERE id = ?",
				_split.toXML(_appearance), _monid);
	}

	public void assign_stream(SIDHolder _sid, AssignInfo[] _cells) throws SDKException {
		session(_sid);
		// All cells are checked first, so one unknown cell id throws ObjectNotFoundException
		// before any cell is changed.
		for (AssignInfo ai : _cells)
			requireCell(ai.monitorID, ai.cell_id);
		LinkedHashSet<Integer> monitors = new LinkedHashSet<Integer>();
		for (AssignInfo ai : _cells) {
			update("UPDATE cell SET source_objid = ?, arc_from = ?, arc_to = ?, arc_pos = ?, stream_state = ?, "
					+ "show_text = ?, vncurl = ?, analytics = ?, streamnum = ?, audio_objid = ?, volume = ?, "
					+ "weburl = ?, refresh = ? WHERE layout = 0 AND monid = ? AND cellid = ?",
					ai.sourceOBJID, ai.arc_from, ai.arc_to, ai.arc_pos, ai.cellState, ai.showText, ai.vncurl,
					ai.analytics, ai.streamnum, ai.audioObjid, ai.volume, ai.weburl, ai.refresh,
					ai.monitorID, ai.cell_id);
			// The set keeps each monitor once, so its statenum rises by one per call however many
			// of its cells changed; e.g. cells on monitors 4, 4 and 9 give {4, 9}. An empty array
			// changes nothing.
			monitors.add(ai.monitorID);
		}
		changed(monitors);
	}

	public void control_cells(SIDHolder _sid, ControlInfo[] _cells) throws SDKException {
		session(_sid);
		for (ControlInfo ci : _cells)
			requireCell(ci.monitorID, ci.cell_id);
		LinkedHashSet<Integer> monitors = new LinkedHashSet<Integer>();
		for (ControlInfo ci : _cells) {
			// Only these four columns change; the cell's source and archive settings stay as they
			// were.
			update("UPDATE cell SET scale = ?, stream_state = ?, show_text = ?, volume = ? "
					+ "WHERE layout = 0 AND monid = ? AND cellid = ?",
					ci.scale, ci.cellState, ci.show_text, ci.volume, ci.monitorID, ci.cell_id);
			monitors.add(ci.monitorID);
		}
		changed(monitors);
	}

	public void set_touring(SIDHolder _sid, TourInfo _tour) throws SDKException {
		session(_sid);
		requireCell(_tour.monitorOBJID, _tour.cellID);
		update("UPDATE cell SET tour_delay = ?, tour_pos = ? WHERE layout = 0 AND monid = ? AND cellid = ?",
				_tour.delay, _tour.pos, _tour.monitorOBJID, _tour.cellID);
		// Old sources are removed first because writeTourSources only inserts, numbering idx from
		// 0 again.
		update("DELETE FROM tour_source WHERE layout = 0 AND monid = ? AND cellid = ?",
				_tour.monitorOBJID, _tour.cellID);
		writeTourSources(0, _tour.monitorOBJID, _tour);
		changed(Collections.singleton(_tour.monitorOBJID));
	}

	// with _action set each cell joins its APC group; without it the cell leaves its group
	public void set_apc(SIDHolder _sid, boolean _action, APCInfo[] _apcs) throws SDKException {
		session(_sid);
		for (APCInfo apc : _apcs)
			requireCell(apc.monid, apc.cellid);
		LinkedHashSet<Integer> monitors = new LinkedHashSet<Integer>();
		for (APCInfo apc : _apcs) {
			// Leaving stores groupid 0, whatever apc.groupid holds.
			update("UPDATE cell SET groupid = ? WHERE layout = 0 AND monid = ? AND cellid = ?",
					_action ? apc.groupid : 0, apc.monid, apc.cellid);
			monitors.add(apc.monid);
		}
		changed(monitors);
	}

	/////////////////////////////////////////////////////////////////////
	// priorities: a cell's own entry, else the monitor's; a larger number is a higher priority and
	// unset is free

	public MonitorPriorityMap getPriorityMap(int _monid) throws SDKException {
		MonitorPriorityMap map = new MonitorPriorityMap();
		I_ParamData rows = select("SELECT priority FROM monitor WHERE id = ?", _monid);
		// A missing monitor or a NULL priority leaves monPrio null, which blocks nothing; a NULL
		// cell priority would read as 0 through num.
		if ((rows.getParamCount() > 0) && (rows.getParam(0).getAttr("priority") != null))
			map.monPrio = (int)num(rows.getParam(0), "priority");
		rows = select("SELECT cellid, priority FROM cell_priority WHERE monid = ?", _monid);
		for (int i = 0; i < rows.getParamCount(); i++)
			map.cellPrioMap.put(rows.getParam(i).getAttr("cellid"), (int)num(rows.getParam(i), "priority"));
		return map;
	}

	// with _cellIds null the whole monitor is checked, and one rejection rejects it all
	public PriorityCheckResult checkPriority(int _monid, String[] _cellIds, Priority _prio) throws SDKException {
		PriorityCheckResult result = new PriorityCheckResult();
		result.curPrioMap = getPriorityMap(_monid);
		if (_cellIds == null) {
			// Every stored entry counts here, the monitor's and each cell's, and cellsRejected
			// stays null whether or not the check passes.
			boolean allowed = !blocks(result.curPrioMap.monPrio, _prio);
			for (Integer cellPrio : result.curPrioMap.cellPrioMap.values())
				allowed &= !blocks(cellPrio, _prio);
			result.isAllowed = allowed;
			return result;
		}
		result.cellsRejected = new ArrayList<String>();
		for (String cellid : _cellIds) {
			// A cell's own entry wins over the monitor's. With monPrio 3, an entry A=7 and a
			// request of 5 without override, cell A is rejected (7 > 5) and cell B passes (3 < 5).
			Integer cellPrio = result.curPrioMap.cellPrioMap.containsKey(cellid)
					? result.curPrioMap.cellPrioMap.get(cellid) : result.curPrioMap.monPrio;
			if (blocks(cellPrio, _prio))
				result.cellsRejected.add(cellid);
		}
		// An empty _cellIds array rejects nothing and so is allowed.
		result.isAllowed = result.cellsRejected.isEmpty();
		return result;
	}

	private static boolean blocks(Integer _current, Priority _prio) {
		// Unset never blocks, a higher current value always does, and an equal one does unless
		// override is set. E.g. with current 5, a request of 5 is blocked, 5 with override passes,
		// 6 passes, and 4 is blocked even with override.
		return (_current != null) && ((_current > _prio.priority) || ((_current == _prio.priority) && !_prio.override));
	}

	// stores the priority for the cells, or with _cellIds null as the monitor's, clearing the cells'
	// own entries; _map is the map that checkPriority read, and the database alone is written
	public void setPriority(int _monid, MonitorPriorityMap _map, String[] _cellIds, Priority _prio)
			throws SDKException {
		if (_cellIds == null) {
			requireMonitor(_monid, "id");
			update("UPDATE monitor SET priority = ? WHERE id = ?", _prio.priority, _monid);
			// The cells' own entries are removed so every cell falls back to the new monitor
			// priority.
			update("DELETE FROM cell_priority WHERE monid = ?", _monid);
			return;
		}
		int[] prios = new int[_cellIds.length];
		Arrays.fill(prios, _prio.priority);
		setPriority(_monid, _cellIds, prios);
	}

	public void setPriority(int _monid, String[] _cellids, int[] _prios) throws SDKException {
		requireMonitor(_monid, "id");
		// Only the monitor is checked, not the cells. _prios must be at least as long as _cellids,
		// and each pair inserts or replaces one cell_priority row.
		for (int i = 0; i < _cellids.length; i++)
			update("INSERT INTO cell_priority (monid, cellid, priority) VALUES (?, ?, ?) "
					+ "ON CONFLICT (monid, cellid) DO UPDATE SET priority = EXCLUDED.priority",
					_monid, _cellids[i], _prios[i]);
	}

	/////////////////////////////////////////////////////////////////////
	// layouts

	@Override
	public void save_layout(SIDHolder _sid, int _wallid, WallInfo _wall) throws SDKException {
		session(_sid);
		int layoutid = _wall.id;
		// An existing layout is rewritten in place, its old content cleared, only when its id
		// belongs to _wallid. Otherwise a new layout row is made and its new id is used, while
		// _wall.id is left unchanged.
		if (select("SELECT id FROM layout WHERE id = ? AND wall = ?", layoutid, _wallid).getParamCount() > 0) {
			update("UPDATE layout SET name = ?, descr = ?, nrows = ?, ncols = ? WHERE id = ?",
					_wall.name, _wall.desc, _wall.rows, _wall.cols, layoutid);
			deleteLayoutContent(layoutid);
		} else {
			// Runs through select because RETURNING makes the insert yield the new id as a row.
			layoutid = (int)num(select("INSERT INTO layout (wall, name, descr, nrows, ncols) VALUES (?, ?, ?, ?, ?) "
					+ "RETURNING id", _wallid, _wall.name, _wall.desc, _wall.rows, _wall.cols).getParam(0), "id");
		}
		for (int r = 0; r < _wall.rows; r++)
			for (int c = 0; c < _wall.cols; c++) {
				WallInfo.WallCell wc = _wall.getCellAt(r, c);
				if (wc == null)
					continue;
				MonitorInfo mon = wc.moninfo;
				// hres, vres and statenum come from the slot's monitor, or 0 when it has none. The
				// row and col stored are the cell's own, which match r and c when the cell was
				// placed through setCell.
				update("INSERT INTO layout_monitor (layout, nrow, ncol, monid, hres, vres, statenum) "
						+ "VALUES (?, ?, ?, ?, ?, ?, ?)", layoutid, wc.row, wc.col, wc.monid,
						(mon == null) ? 0 : mon.hres, (mon == null) ? 0 : mon.vres, (mon == null) ? 0 : mon.statenum);
				// writeCells first deletes that monitor's cells in this layout, so a monitor
				// placed in two slots keeps the cells of the later one.
				if (mon != null)
					writeCells(layoutid, wc.monid, mon.getCells());
			}
	}

	@Override
	public WallInfo[] get_layout_list(SIDHolder _sid, int _wallid) throws SDKException {
		session(_sid);
		I_ParamData rows = select("SELECT * FROM layout WHERE wall = ? ORDER BY id", _wallid);
		WallInfo[] result = new WallInfo[rows.getParamCount()];
		// Each layout is read whole: one query for its monitors plus two per monitor for cells and
		// tour sources.
		for (int i = 0; i < result.length; i++)
			result[i] = layout(rows.getParam(i));
		return result;
	}

	@Override
	public I_Layout read_layout(SIDHolder _sid, int _layoutid) throws SDKException {
		session(_sid);
		WallInfo wall = layout(requireLayout(_layoutid));
		// I_Layout has a single method, so a lambda returning the wall already built serves as the
		// result.
		return () -> wall;
	}

	// every monitor of the layout takes the layout's cells
	@Override
	public void set_layout(SIDHolder _sid, int _layoutid) throws SDKException {
		session(_sid);
		requireLayout(_layoutid);
		I_ParamData rows = select("SELECT monid FROM layout_monitor WHERE layout = ?", _layoutid);
		LinkedHashSet<Integer> monitors = new LinkedHashSet<Integer>();
		for (int i = 0; i < rows.getParamCount(); i++) {
			int monid = (int)num(rows.getParam(i), "monid");
			// A scratch monitor that only carries cells from readCells to writeCells; writeCells
			// stores none of its other fields.
			MonitorInfo cells = new MonitorInfoImpl(monid, null, null, (short)0, (short)0, (short)0, 0);
			readCells(cells, _layoutid, monid);
			// Live cells are replaced, not merged, tours included; monitors outside the layout and
			// all priorities are left alone.
			writeCells(0, monid, cells.getCells());
			monitors.add(monid);
		}
		changed(monitors);
	}

	@Override
	public void delete_layout(SIDHolder _sid, int _layoutid) throws SDKException {
		session(_sid);
		requireLayout(_layoutid);
		// Content rows go before the layout row, so none is left under a layout id that no longer
		// exists.
		deleteLayoutContent(_layoutid);
		update("DELETE FROM layout WHERE id = ?", _layoutid);
	}

	/////////////////////////////////////////////////////////////////////
	// audio devices

	@Override
	public DSPInfo[] get_audio_devices(SIDHolder _sid) throws SDKException {
		session(_sid);
		I_ParamData rows = select("SELECT * FROM dsp ORDER BY id");
		DSPInfo[] result = new DSPInfo[rows.getParamCount()];
		for (int i = 0; i < result.length; i++)
			result[i] = new DSPInfoImpl(rows.getParam(i));
		return result;
	}

	@Override
	public void assign_audio(SIDHolder _sid, DSPInfo[] _dsps) throws SDKException {
		session(_sid);
		// All ids are checked before any device is updated, so one unknown id leaves every device
		// as it was.
		for (DSPInfo dsp : _dsps)
			if (select("SELECT id FROM dsp WHERE id = ?", dsp.id).getParamCount() == 0)
				throw new SDKException.ObjectNotFoundException("audio device id=" + dsp.id);
		for (DSPInfo dsp : _dsps)
			update("UPDATE dsp SET source_objid = ?, source_opts = ?, state = ?, open_timeout = ?, play_timeout = ? "
					+ "WHERE id = ?", dsp.sourceOBJID, dsp.sourceOpts, dsp.state, dsp.open_timeout, dsp.play_timeout,
					dsp.id);
	}

	/////////////////////////////////////////////////////////////////////
	// helpers

	// an unknown session is refused
	protected void session(SIDHolder _sid) throws SDKException {
		// The returned session is not used; what counts is that fromSID throws for a refused
		// session, stopping the caller before its first statement.
		sdk.get_Session_Mgr().fromSID(_sid);
	}

	protected I_ParamImpl requireMonitor(int _monid, String _columns) throws SDKException {
		// _columns goes into the SQL text as written, not bound, so it must be a column list such
		// as "id" or "statenum".
		I_ParamData rows = select("SELECT " + _columns + " FROM monitor WHERE id = ?", _monid);
		if (rows.getParamCount() == 0)
			throw new SDKException.ObjectNotFoundException("monitor id=" + _monid);
		return rows.getParam(0);
	}

	protected void requireCell(int _monid, String _cellid) throws SDKException {
		// Only live cells count; a cell that exists only in a saved layout is not found.
		if (select("SELECT cellid FROM cell WHERE layout = 0 AND monid = ? AND cellid = ?", _monid, _cellid)
				.getParamCount() == 0)
			throw new SDKException.ObjectNotFoundException("cell " + _cellid + " on monitor id=" + _monid);
	}

	protected I_ParamImpl requireLayout(int _layoutid) throws SDKException {
		I_ParamData rows = select("SELECT * FROM layout WHERE id = ?", _layoutid);
		if (rows.getParamCount() == 0)
			throw new SDKException.ObjectNotFoundException("layout id=" + _layoutid);
		return rows.getParam(0);
	}

	protected void changed(Iterable<Integer> _monitors) throws SDKException {
		for (int monid : _monitors)
			update("UPDATE monitor SET statenum = statenum + 1 WHERE id = ?", monid);
	}

	protected static MonitorInfo monitor(I_ParamImpl _row) {
		MonitorInfo mon = new MonitorInfoImpl((int)num(_row, "id"), _row.getAttr("name"), _row.getAttr("descr"),
				(short)num(_row, "hres"), (short)num(_row, "vres"), (short)num(_row, "cellcount"),
				(int)num(_row, "statenum"));
		// The state column must hold one of the e_state names exactly; otherwise valueOf throws
		// IllegalArgumentException.
		mon.state_flag = MonitorInfo.e_state.valueOf(_row.getAttr("state"));
		return mon;
	}

	protected static WallInfo.WallCell wallCell(I_ParamImpl _row) {
		WallInfo.WallCell wc = new WallInfo.WallCell();
		wc.row = (int)num(_row, "nrow");
		wc.col = (int)num(_row, "ncol");
		wc.monid = (int)num(_row, "monid");
		return wc;
	}

	protected WallInfo layout(I_ParamImpl _row) throws SDKException {
		int layoutid = (int)num(_row, "id");
		WallInfo wall = new WallInfoImpl();
		wall.init(layoutid, _row.getAttr("name"), _row.getAttr("descr"), (int)num(_row, "nrows"),
				(int)num(_row, "ncols"));
		I_ParamData rows = select("SELECT * FROM layout_monitor WHERE layout = ?", layoutid);
		for (int i = 0; i < rows.getParamCount(); i++) {
			I_ParamImpl row = rows.getParam(i);
			WallInfo.WallCell wc = wallCell(row);
			// The snapshot stored with the layout: size and statenum as saved, no name or
			// description, and cellcount set from the cells read below.
			wc.moninfo = new MonitorInfoImpl(wc.monid, null, null, (short)num(row, "hres"), (short)num(row, "vres"),
					(short)0, (int)num(row, "statenum"));
			readCells(wc.moninfo, layoutid, wc.monid);
			wc.moninfo.cellcount = (short)wc.moninfo.getCells().length;
			wall.setCell(wc);
		}
		return wall;
	}

	protected void readCells(MonitorInfo _mon, int _layout, int _monid) throws SDKException {
		// Both queries order by idx, the positions writeCells stored, so cells come back in their
		// written order and each tour's sources in theirs.
		I_ParamData rows = select("SELECT " + CELL_COLUMNS + " FROM cell WHERE layout = ? AND monid = ? ORDER BY idx",
				_layout, _monid);
		I_ParamData sources = select("SELECT * FROM tour_source WHERE layout = ? AND monid = ? ORDER BY idx",
				_layout, _monid);
		for (int i = 0; i < rows.getParamCount(); i++) {
			I_ParamImpl row = rows.getParam(i);
			MonitorInfo.MonCell cell = _mon.addCell(row.getAttr("cellid"), (short)num(row, "x"), (short)num(row, "y"),
					(short)num(row, "w"), (short)num(row, "h"), (int)num(row, "source_objid"), num(row, "arc_from"),
					num(row, "arc_to"), num(row, "arc_pos"), row.getAttr("stream_state"), row.getAttr("scale"),
					(int)num(row, "groupid"), (int)num(row, "eventid"), row.getAttr("vncurl"),
					(int)num(row, "analytics"), (int)num(row, "streamnum"), (int)num(row, "audio_objid"),
					(int)num(row, "volume"), row.getAttr("weburl"), (int)num(row, "refresh"), 0, true, 0, true);
			cell.text = row.getAttr("show_text");
			// A NULL tour_delay is how writeCells records a cell without a tour; a delay of 0
			// still counts as a tour.
			if (row.getAttr("tour_delay") == null)
				continue;
			cell.tourInfo = new TourInfoImpl(_monid, cell.cellid, (int)num(row, "tour_delay"));
			cell.tourInfo.pos = (int)num(row, "tour_pos");
			for (int s = 0; s < sources.getParamCount(); s++) {
				I_ParamImpl src = sources.getParam(s);
				// Every source row of the monitor is scanned for each toured cell, and rows are
				// kept where the cellid matches.
				if (cell.cellid.equals(src.getAttr("cellid")))
					cell.tourInfo.set_sourceInfo((int)num(src, "srcid"), src.getAttr("src_option"),
							(int)num(src, "presetid"));
			}
		}
	}

	// the monitor's cells in that layout become exactly these
	protected void writeCells(int _layout, int _monid, MonitorInfo.MonCell[] _cells) throws SDKException {
		// Both deletes run before any insert, so an empty _cells clears the monitor's cells and
		// tours in this layout.
		update("DELETE FROM cell WHERE layout = ? AND monid = ?", _layout, _monid);
		update("DELETE FROM tour_source WHERE layout = ? AND monid = ?", _layout, _monid);
		for (int i = 0; i < _cells.length; i++) {
			MonitorInfo.MonCell c = _cells[i];
			TourInfo tour = c.tourInfo;
			// idx is the cell's array position; a cell without a tour stores NULL in both tour
			// columns.
			update("INSERT INTO cell (layout, monid, idx, " + CELL_COLUMNS + ") VALUES "
					+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					_layout, _monid, i, c.cellid, c.x, c.y, c.w, c.h, c.sourceOBJID, c.arc_from, c.arc_to, c.arc_pos,
					c.streamState, c.scale, c.text, c.groupid, c.eventid, c.vncURL, c.analytics, c.streamnum,
					c.audioObjid, c.volume, c.webURL, c.refresh, (tour == null) ? null : tour.delay,
					(tour == null) ? null : tour.pos);
			if (tour != null)
				writeTourSources(_layout, _monid, tour);
		}
	}

	protected void writeTourSources(int _layout, int _monid, TourInfo _tour) throws SDKException {
		// Sources are filed under _tour.cellID, so that id must be the cell the tour belongs to;
		// idx restarts at 0 for each tour.
		List<TourInfo.TourSrcInfo> sources = _tour.get_sources();
		for (int i = 0; i < sources.size(); i++)
			update("INSERT INTO tour_source (layout, monid, cellid, idx, srcid, src_option, presetid) "
					+ "VALUES (?, ?, ?, ?, ?, ?, ?)", _layout, _monid, _tour.cellID, i, sources.get(i).srcid,
					sources.get(i).option, sources.get(i).presetid);
	}

	protected void deleteLayoutContent(int _layoutid) throws SDKException {
		// Clears every monitor's content of the layout but keeps the layout row.
		update("DELETE FROM layout_monitor WHERE layout = ?", _layoutid);
		update("DELETE FROM cell WHERE layout = ?", _layoutid);
		update("DELETE FROM tour_source WHERE layout = ?", _layoutid);
	}

	protected I_ParamData select(String _sql, Object... _args) throws SDKException {
		// Each select or update takes a fresh statement from the database, so nothing is shared
		// between calls.
		return sdk.get_DB().executeQuery(prepare(_sql, _args));
	}

	protected int update(String _sql, Object... _args) throws SDKException {
		return sdk.get_DB().executeUpdate(prepare(_sql, _args));
	}

	// the statement with its values bound; on failure it is closed with its connection
	protected PreparedStatement prepare(String _sql, Object[] _args) throws SDKException {
		PreparedStatement pstmt = sdk.get_DB().prepareStatement(_sql);
		try {
			// JDBC numbers parameters from 1, hence i + 1; setObject picks the SQL type from each
			// value's Java type.
			for (int i = 0; i < _args.length; i++)
				pstmt.setObject(i + 1, _args[i]);
			return pstmt;
		} catch (SQLException e) {
			// The try-with-resources closes the connection after the statement's explicit close.
			// Errors while closing are dropped, so the binding error is the one thrown.
			try (Connection conn = pstmt.getConnection()) {
				pstmt.close();
			} catch (SQLException ignore) {
			}
			throw new SDKException.DBException("Failed to bind values: " + e.getMessage(), e);
		}
	}

	// a stored number, 0 where it is NULL
	static long num(I_ParamImpl _row, String _column) {
		String value = _row.getAttr(_column);
		// Values arrive as text, and anything but a whole number, such as "1.5", throws
		// NumberFormatException. Callers narrow with casts that keep only the low bits, e.g.
		// (short) of 40000 gives -25536.
		return (value == null) ? 0 : Long.parseLong(value);
	}
}
