/*
 * Tests the wall service's layout operations against wall 1 of the reset database: saving,
 * listing, reading back, overwriting, recalling onto monitors and deleting. Each test starts with
 * monitor 10 split into cells a and b, where b tours source 4 with a 12-second delay. layout()
 * copies monitor 10's live state into the request at the moment it is called, so that split is
 * what gets saved. Tests find a saved layout by the id that getLayoutList reports for wall 1.
 */
package com.alvotro.websvc;

import static com.alvotro.websvc.TestHost.ADMIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alvotro.websvc.protocol.CellType;
import com.alvotro.websvc.protocol.LayoutIn;
import com.alvotro.websvc.protocol.MonitorInfoType;
import com.alvotro.websvc.protocol.WallCellType;
import com.alvotro.websvc.protocol.WallListType;
import com.alvotro.websvc.protocol.WallType;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class LayoutsTest {
	private WallSvcPortType svc;

	@Before
	public void setUp() throws Exception {
		TestHost.reset();
		svc = TestHost.wall();
		// Cell b gets a tour on monitor 10 over source 4 with a 12-second delay, which the
		// read-back and recall tests look for.
		CellType toured = MonitorCommandsTest.cell("b");
		toured.setTouring(MonitorCommandsTest.tour(10, "b", (short)12, 4));
		// A 1x2 matrix with two cells and no geometry, so a takes column 0 and b column 1.
		MonitorCommandsTest.split(svc, 10, 1, 2, null, MonitorCommandsTest.cell("a"), toured);
	}

	private MonitorInfoType state(int _monid) {
		return svc.getMonitorState(WallsMonitorsTest.id(ADMIN, _monid)).getMonitorInfo();
	}

	// wall 1 as it is now, under the layout's id and name
	private LayoutIn layout(long _id, String _name) {
		WallType wall = new WallType();
		wall.setId(_id);
		wall.setName(_name);
		wall.setDesc("saved");
		wall.setRows((short)1);
		wall.setCols((short)2);
		WallCellType wc = new WallCellType();
		wc.setMonid(10);
		// Reads monitor 10's state now, so a split made after setUp but before this call is what
		// the layout stores.
		wc.setMonitorInfo(state(10));
		wall.getWallCell().add(wc);
		LayoutIn req = new LayoutIn();
		req.setSessionID(ADMIN);
		// Object 1 is the wall the layout belongs to.
		req.setObjectID(1);
		req.setWall(wall);
		return req;
	}

	private List<WallType> list() {
		return svc.getLayoutList(WallsMonitorsTest.id(ADMIN, 1)).getWall();
	}

	@Test
	public void aSavedLayoutIsListedAndReadsBackWithItsCells() {
		// a place with a monitor but no monitor info is kept too
		LayoutIn req = layout(0, "day");
		// Monitor 11 at column 1 is added with no monitor info, to show that such a place survives
		// the save.
		WallCellType placed = new WallCellType();
		placed.setMonid(11);
		placed.setCol((short)1);
		req.getWall().getWallCell().add(placed);
		assertTrue(svc.saveLayout(req).isResult());
		assertEquals("day", list().get(0).getName());

		WallListType read = svc.readLayout(WallsMonitorsTest.id(ADMIN, list().get(0).getId()));
		assertNull(read.getErrorMessage());
		MonitorInfoType mon = read.getWall().get(0).getWallCell().get(0).getMonitorInfo();
		// Both cells from setUp come back, with the monitor's stored 1920 resolution alongside
		// them.
		assertEquals(2, (int)mon.getCellscount());
		assertEquals(1920, (int)mon.getHres());
		assertEquals(12, mon.getCell().get(1).getTouring().getDelaySeconds());
		assertEquals(4, mon.getCell().get(1).getTouring().getSOURCE().get(0).getId());
		// The second wall cell is the bare place added above, kept with its monitor id.
		assertEquals(11, read.getWall().get(0).getWallCell().get(1).getMonid());
	}

	@Test
	public void savingUnderAnExistingIdOverwritesTheLayout() {
		svc.saveLayout(layout(0, "day"));
		// Saving with id 0 lets the service assign the id; saving again under that id replaces
		// name and content.
		long id = list().get(0).getId();
		assertTrue(svc.saveLayout(layout(id, "night")).isResult());
		assertEquals(1, list().size());
		assertEquals("night", list().get(0).getName());
		assertEquals(id, list().get(0).getId());
	}

	@Test
	public void recallPutsTheLayoutsCellsBackOnItsMonitors() {
		svc.saveLayout(layout(0, "day"));
		// Re-splits monitor 10 to one cell x, so the recall has something to undo.
		MonitorCommandsTest.split(svc, 10, 1, 1, null, MonitorCommandsTest.cell("x"));
		int before = state(10).getStatenum();

		assertTrue(svc.recallLayout(WallsMonitorsTest.id(ADMIN, list().get(0).getId())).isResult());
		MonitorInfoType mon = state(10);
		// A recall counts as exactly one state change: statenum goes from before to before + 1.
		assertEquals(before + 1, mon.getStatenum());
		assertEquals(2, mon.getCell().size());
		assertEquals("a", mon.getCell().get(0).getId());
		assertEquals(12, mon.getCell().get(1).getTouring().getDelaySeconds());
	}

	@Test
	public void aDeletedLayoutIsGoneAndUnknownIdsAreErrors() {
		svc.saveLayout(layout(0, "day"));
		long id = list().get(0).getId();
		assertTrue(svc.deleteLayout(WallsMonitorsTest.id(ADMIN, id)).isResult());
		assertEquals(0, list().size());
		// Once deleted, both delete and read report the missing id in the service's "Failed to
		// ...: Object not found" form.
		assertEquals("Failed to delete layout: Object not found: layout id=" + id,
				svc.deleteLayout(WallsMonitorsTest.id(ADMIN, id)).getErrorMessage());
		assertEquals("Failed to read layout: Object not found: layout id=" + id,
				svc.readLayout(WallsMonitorsTest.id(ADMIN, id)).getErrorMessage());
	}
}
