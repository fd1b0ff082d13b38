/*
 * Tests the wall service's monitor commands (split, assign stream, cell control, touring, APC
 * groups and priorities) on monitor 10 of the reset database, reading each result back through
 * getMonitorState. The static helpers cell, split, prio and tour build requests and are shared
 * with the other test classes. Each successful command raises the monitor's statenum by one, which
 * several tests count, and a refused one leaves statenum and cells as they were. The priority
 * tests show a stored priority above the request's refusing it, an equal one needing the override
 * flag, and a cell given no priority reading back 5.
 */
package com.alvotro.websvc;

import static com.alvotro.websvc.TestHost.ADMIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alvotro.websvc.protocol.APCInfoType;
import com.alvotro.websvc.protocol.AppearanceType;
import com.alvotro.websvc.protocol.AssignInfo;
import com.alvotro.websvc.protocol.AssignedCellType;
import com.alvotro.websvc.protocol.BORDERType;
import com.alvotro.websvc.protocol.BooleanOut;
import com.alvotro.websvc.protocol.CellControlIn;
import com.alvotro.websvc.protocol.CellPriorityType;
import com.alvotro.websvc.protocol.CellType;
import com.alvotro.websvc.protocol.CellmatrixType;
import com.alvotro.websvc.protocol.CtrlCellType;
import com.alvotro.websvc.protocol.FONTType;
import com.alvotro.websvc.protocol.FRAMESHAPEType;
import com.alvotro.websvc.protocol.HEADERType;
import com.alvotro.websvc.protocol.MonitorInfoType;
import com.alvotro.websvc.protocol.SHADOWSTYLEType;
import com.alvotro.websvc.protocol.ScaleType;
import com.alvotro.websvc.protocol.SetAPCIn;
import com.alvotro.websvc.protocol.SetPriorityIn;
import com.alvotro.websvc.protocol.SplitInfo;
import com.alvotro.websvc.protocol.StateType;
import com.alvotro.websvc.protocol.TOURSOURCEType;
import com.alvotro.websvc.protocol.TouringType;
import com.alvotro.websvc.protocol.WEIGHTType;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class MonitorCommandsTest {
	private WallSvcPortType svc;

	@Before
	public void setUp() throws Exception {
		TestHost.reset();
		svc = TestHost.wall();
	}

	/**
	 * Only the id is set; with no geometry, split places the cell on the matrix itself.
	 */
	static CellType cell(String _id) {
		CellType cell = new CellType();
		cell.setId(_id);
		return cell;
	}

	// a split of the monitor on a rows x cols matrix, for the admin session when _sid is null
	static BooleanOut split(WallSvcPortType _svc, int _monid, int _rows, int _cols, String _sid, CellType... _cells) {
		SplitInfo req = new SplitInfo();
		req.setSessionID((_sid == null) ? ADMIN : _sid);
		req.setObjectID(_monid);
		CellmatrixType matrix = new CellmatrixType();
		matrix.setRows(_rows);
		matrix.setCols(_cols);
		req.setCellmatrix(matrix);
		// Cells are added in argument order, which is the order split places them in turn.
		for (CellType cell : _cells)
			req.getCell().add(cell);
		return _svc.splitMonitor(req);
	}

	static CellPriorityType prio(int _priority, boolean _override) {
		CellPriorityType prio = new CellPriorityType();
		prio.setPriority(_priority);
		prio.setOverride(_override);
		return prio;
	}

	/**
	 * Each source id gets option "opt" + id and preset id + 1; for source 4 that is "opt4" and
	 * preset 5.
	 */
	static TouringType tour(int _monid, String _cellid, short _delay, long... _sources) {
		TouringType tour = new TouringType();
		tour.setSessionID(ADMIN);
		tour.setMonitorOBJID(_monid);
		tour.setCellID(_cellid);
		tour.setDelaySeconds(_delay);
		for (long id : _sources) {
			TOURSOURCEType src = new TOURSOURCEType();
			src.setId(id);
			src.setOption("opt" + id);
			src.setPresetid((int)id + 1);
			tour.getSOURCE().add(src);
		}
		return tour;
	}

	private MonitorInfoType state(int _monid) {
		return svc.getMonitorState(WallsMonitorsTest.id(ADMIN, _monid)).getMonitorInfo();
	}

	/**
	 * Assigns source 77 to a cell of monitor 10 with every optional field set, so the read-back
	 * can check each one; a null priority sends none.
	 */
	private BooleanOut assign(String _cellid, CellPriorityType _prio) {
		AssignInfo req = new AssignInfo();
		req.setSessionID(ADMIN);
		req.setPriority(_prio);
		AssignedCellType cell = new AssignedCellType();
		cell.setId(_cellid);
		cell.setMonitorID(10);
		cell.setSourceOBJID(77L);
		cell.setState(StateType.PLAY);
		cell.setArcFrom(100L);
		cell.setShowText("gate");
		cell.setVncurl("vnc://host");
		cell.setVolume(30);
		req.getAssignedCell().add(cell);
		return svc.assignStream(req);
	}

	/**
	 * A null _monPrio leaves the monitor priority out, and a null _cellid adds no per-cell entry;
	 * a cell entry never carries override.
	 */
	private BooleanOut setPriority(Integer _monPrio, String _cellid, int _cellPrio) {
		SetPriorityIn req = new SetPriorityIn();
		req.setSessionID(ADMIN);
		req.setObjectID(10);
		req.setMonitorPriority(_monPrio);
		if (_cellid != null) {
			CellPriorityType prio = prio(_cellPrio, false);
			prio.setCellid(_cellid);
			req.getPriority().add(prio);
		}
		return svc.setPriority(req);
	}

	@Test
	public void splitPlacesCellsWithoutGeometryOnTheMatrixInTurn() {
		// Cell a sits at (0,1) with width 2, so it fills the bottom row of the 2x2 matrix.
		CellType sized = cell("a");
		sized.setX((short)0);
		sized.setY((short)1);
		sized.setW((short)2);
		sized.setH((short)1);
		CellType toured = cell("c");
		toured.setTouring(tour(10, "c", (short)15, 5, 6));
		// With the bottom row taken, b goes to the first free place (0,0) and c to the next (1,0).
		assertTrue(split(svc, 10, 2, 2, null, sized, cell("b"), toured).isResult());

		MonitorInfoType mon = state(10);
		assertEquals(3, (int)mon.getCellscount());
		assertEquals(1, mon.getStatenum());
		CellType a = mon.getCell().get(0), b = mon.getCell().get(1), c = mon.getCell().get(2);
		assertEquals(2, (int)a.getW());
		assertEquals(1, (int)a.getY());
		assertEquals(0, (int)b.getX());
		assertEquals(1, (int)c.getX());
		assertEquals(0, (int)c.getY());
		// A cell given no scale or state reads back FIT and NONE.
		assertEquals(ScaleType.FIT, b.getScale());
		assertEquals(StateType.NONE, b.getState());
		assertEquals(15, c.getTouring().getDelaySeconds());
		assertEquals("opt6", c.getTouring().getSOURCE().get(1).getOption());
	}

	@Test
	public void splitBeyondTheMatrixIsRefusedAndChangesNothing() {
		// The 1x1 matrix holds a, leaving no place for b.
		BooleanOut out = split(svc, 10, 1, 1, null, cell("a"), cell("b"));
		assertEquals("Failed to split monitor: No place on the 1x1 cell matrix for cell b", out.getErrorMessage());
		// Statenum still 0 shows that cell a was not stored either.
		assertEquals(0, state(10).getStatenum());
	}

	@Test
	public void splitHandsTheAppearanceToTheDisplay() throws Exception {
		// No cell matrix is set here, so cell a carries its own geometry.
		SplitInfo req = new SplitInfo();
		req.setSessionID(ADMIN);
		req.setObjectID(10);
		req.getCell().add(cell("a"));
		req.getCell().get(0).setX((short)0);
		req.getCell().get(0).setY((short)0);
		req.getCell().get(0).setW((short)1);
		req.getCell().get(0).setH((short)1);
		AppearanceType ap = new AppearanceType();
		BORDERType border = new BORDERType();
		border.setFRAMESHAPE(FRAMESHAPEType.BOX);
		border.setSHADOWSTYLE(SHADOWSTYLEType.SUNKEN);
		border.setLINEWIDTH((short)2);
		border.setMIDLINEWIDTH((short)1);
		border.setMARGIN((short)3);
		FONTType font = new FONTType();
		font.setFAMILY("Sans");
		font.setPOINTSIZE((short)12);
		font.setWEIGHT(WEIGHTType.DEMI_BOLD);
		font.setSTRETCH("Condensed");
		HEADERType header = new HEADERType();
		header.setTEXT("Lobby");
		header.setFONT(font);
		ap.setBORDER(border);
		ap.setHEADER(header);
		req.setAPPEARANCE(ap);
		assertNull(svc.splitMonitor(req).getErrorMessage());

		// Reads the monitor row's stored split_xml directly, to see the appearance as the display
		// gets it: enum names are written in their stored spelling (BOX as Box, DEMI_BOLD as
		// DemiBold), and unset fields such as color, align, strikeout and underline appear with
		// values.
		try (Connection conn = DriverManager.getConnection("jdbc:postgresql://localhost:5432/vwall", "vwall", "vwall");
				ResultSet rs = conn.createStatement().executeQuery("SELECT split_xml FROM monitor WHERE id = 10")) {
			rs.next();
			String xml = rs.getString(1);
			assertTrue(xml, xml.contains("<border color=\"0\" frameshape=\"Box\" linewidth=\"2\""));
			assertTrue(xml, xml.contains("<header align=\"AlignLeft\" text=\"Lobby\"/>"));
			assertTrue(xml, xml.contains("stretch=\"Condensed\" strikeout=\"false\" underline=\"false\" weight=\"DemiBold\""));
		}
	}

	@Test
	public void assignStreamPutsTheStreamOnTheCell() {
		split(svc, 10, 1, 1, null, cell("a"));
		// No priority is sent, and the cell ends up with 5.
		assertTrue(assign("a", null).isResult());
		CellType a = state(10).getCell().get(0);
		assertEquals(77L, (long)a.getSourceOBJID());
		assertEquals(StateType.PLAY, a.getState());
		assertEquals(100L, (long)a.getArcFrom());
		assertEquals("gate", a.getText());
		assertEquals("vnc://host", a.getVncurl());
		assertEquals(30, a.getVolume());
		assertEquals(5, (int)a.getPriority());
		// Two state changes: the split and the assignment.
		assertEquals(2, state(10).getStatenum());

		// An unknown cell id is reported with its monitor id.
		assertEquals("Failed to assign stream to cell: Object not found: cell zz on monitor id=10",
				assign("zz", null).getErrorMessage());
	}

	@Test
	public void controlCellsSetsScaleStateTextAndVolume() {
		split(svc, 10, 1, 1, null, cell("a"));
		CellControlIn req = new CellControlIn();
		req.setSessionID(ADMIN);
		CtrlCellType ctrl = new CtrlCellType();
		ctrl.setId("a");
		ctrl.setMonitorID(10);
		ctrl.setScale(ScaleType.ORIGINAL);
		ctrl.setState(StateType.PAUSE);
		ctrl.setShowText("paused");
		ctrl.setVolume(70);
		req.getCtrlCell().add(ctrl);
		assertTrue(svc.controlCells(req).isResult());
		CellType a = state(10).getCell().get(0);
		assertEquals(ScaleType.ORIGINAL, a.getScale());
		assertEquals(StateType.PAUSE, a.getState());
		assertEquals("paused", a.getText());
		assertEquals(70, a.getVolume());
	}

	@Test
	public void setTouringReplacesTheCellsTour() {
		split(svc, 10, 1, 1, null, cell("a"));
		// The second tour replaces the first completely: only sources 3 and 4 remain, and neither
		// call leaves source 8.
		assertTrue(svc.setTouring(tour(10, "a", (short)20, 8)).isResult());
		assertTrue(svc.setTouring(tour(10, "a", (short)30, 3, 4)).isResult());
		TouringType t = state(10).getCell().get(0).getTouring();
		assertEquals(30, t.getDelaySeconds());
		assertEquals(2, t.getSOURCE().size());
		assertEquals(4, t.getSOURCE().get(1).getId());
		// Source 4's preset is 4 + 1 from the tour helper.
		assertEquals(5, t.getSOURCE().get(1).getPresetid());
		// Split plus two tours makes three state changes.
		assertEquals(3, state(10).getStatenum());
	}

	@Test
	public void setApcJoinsAndLeavesTheGroup() {
		split(svc, 10, 1, 1, null, cell("a"));
		SetAPCIn req = new SetAPCIn();
		req.setSessionID(ADMIN);
		req.setActionFlag(true);
		APCInfoType apc = new APCInfoType();
		apc.setMonid(10);
		apc.setGroupid(4);
		apc.setCellid("a");
		req.getAPCInfo().add(apc);
		assertTrue(svc.setApc(req).isResult());
		assertEquals(4, (int)state(10).getCell().get(0).getGroupid());
		// The same request with the flag cleared takes the cell out of the group, which then reads
		// as 0.
		req.setActionFlag(false);
		assertTrue(svc.setApc(req).isResult());
		assertEquals(0, (int)state(10).getCell().get(0).getGroupid());
	}

	@Test
	public void setApcRefusesAMonitorSharedByTwoWallCells() throws Exception {
		// A second wall also holds monitor 10, so the monitor is on two wall cells.
		TestHost.sql("INSERT INTO wall VALUES (2, 'Other', '', 1, 1)", "INSERT INTO wall_monitor VALUES (2, 0, 0, 10)");
		split(svc, 10, 1, 1, null, cell("a"));
		SetAPCIn req = new SetAPCIn();
		req.setSessionID(ADMIN);
		req.setActionFlag(true);
		APCInfoType apc = new APCInfoType();
		apc.setMonid(10);
		apc.setCellid("a");
		req.getAPCInfo().add(apc);
		// This refusal uses the generic "Method failed" prefix.
		assertEquals("Method failed: Cannot set APC for shared monitor monid=10", svc.setApc(req).getErrorMessage());
	}

	@Test
	public void aHigherPriorityRefusesAndAnEqualOneNeedsOverride() {
		split(svc, 10, 1, 2, null, cell("a"), cell("b"));
		// A monitor priority of 7 shows on each of its cells; cell b is checked.
		assertTrue(setPriority(7, null, 0).isResult());
		assertEquals(7, (int)state(10).getCell().get(1).getPriority());

		// 6 is below the stored 7, so even override does not help.
		BooleanOut out = assign("a", prio(6, true));
		assertEquals("Priority check failed. rejected for monitor 10:[a];", out.getErrorMessage());
		// The refused assignment left cell a with no source.
		assertEquals(0L, (long)state(10).getCell().get(0).getSourceOBJID());
		// An equal priority without override is refused too.
		assertEquals("Priority check failed. rejected for monitor 10:[a];", assign("a", prio(7, false)).getErrorMessage());
		assertTrue(assign("a", prio(7, true)).isResult());

		// a cell's own entry comes before the monitor's
		setPriority(null, "b", 2);
		// Cell b's own entry of 2 is below the request's 3, so the tour is accepted.
		assertTrue(svc.setTouring(withPrio(tour(10, "b", (short)5), prio(3, false))).isResult());
		// Unlike assignStream's message, setTouring's rejection ends without a semicolon.
		assertEquals("Priority check failed. rejected for monitor 10:[a]",
				svc.setTouring(withPrio(tour(10, "a", (short)5), prio(3, false))).getErrorMessage());
	}

	@Test
	public void setPriorityRefusesAnUnknownSessionOrMonitor() {
		split(svc, 10, 1, 1, null, cell("a"));
		SetPriorityIn req = new SetPriorityIn();
		// A session id the service does not know.
		req.setSessionID("ffffffffff");
		req.setObjectID(10);
		req.setMonitorPriority(7);
		BooleanOut out = svc.setPriority(req);
		// The result is FALSE, not null, and the cell keeps its priority of 5.
		assertEquals(Boolean.FALSE, out.isResult());
		assertEquals("Failed to set priority: No such session", out.getErrorMessage());
		assertEquals(5, (int)state(10).getCell().get(0).getPriority());

		req.setSessionID(ADMIN);
		req.setObjectID(99);
		assertEquals("Failed to set priority: Object not found: monitor id=99", svc.setPriority(req).getErrorMessage());
	}

	@Test
	public void oneHigherCellRefusesAWholeMonitorSplit() {
		split(svc, 10, 1, 2, null, cell("a"), cell("b"));
		// Only cell b gets its own priority of 9.
		setPriority(null, "b", 9);
		SplitInfo req = new SplitInfo();
		req.setSessionID(ADMIN);
		req.setObjectID(10);
		// A split with no cells at 8 meets b's 9; the refusal names "all" rather than single
		// cells.
		req.setPriority(prio(8, true));
		assertEquals("Priority check failed. rejected for monitor 10:all", svc.splitMonitor(req).getErrorMessage());
		assertEquals(2, state(10).getCell().size());

		// a split at a higher priority takes the whole monitor and clears the cells' own entries
		assertEquals(Boolean.FALSE, split(svc, 10, 1, 1, null, cell("c")).isResult());
		// 9 with override matches b's stored 9.
		req.setPriority(prio(9, true));
		req.getCell().add(cell("c"));
		req.getCell().get(0).setX((short)0);
		req.getCell().get(0).setY((short)0);
		req.getCell().get(0).setW((short)1);
		req.getCell().get(0).setH((short)1);
		assertTrue(svc.splitMonitor(req).isResult());
		// The new cell c carries the split's priority of 9.
		assertEquals(9, (int)state(10).getCell().get(0).getPriority());
	}

	private static TouringType withPrio(TouringType _tour, CellPriorityType _prio) {
		_tour.setPriority(_prio);
		return _tour;
	}
}
