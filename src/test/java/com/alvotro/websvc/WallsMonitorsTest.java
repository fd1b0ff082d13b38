/*
 * Tests the wall service's wall and monitor queries against the reset database, which has wall 1
 * holding monitors 10 and 11 and monitor 12 on no wall. The id helper builds the ObjectIdRequest
 * that the other test classes use too. Change tracking is tested two ways: isMonChanged compares a
 * client's statenum with the monitor's, and getWallChanges takes the wall-state string from the
 * previous reply and returns only the wall cells whose monitor changed since then.
 */
package com.alvotro.websvc;

import static com.alvotro.websvc.TestHost.ADMIN;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alvotro.websvc.protocol.MonitorInfoType;
import com.alvotro.websvc.protocol.MonitorStateIn;
import com.alvotro.websvc.protocol.ObjInfoType;
import com.alvotro.websvc.protocol.ObjectIdRequest;
import com.alvotro.websvc.protocol.StMonstate;
import com.alvotro.websvc.protocol.WallCellType;
import com.alvotro.websvc.protocol.WallListType;
import com.alvotro.websvc.protocol.WallStateIn;
import com.alvotro.websvc.protocol.WallStateOut;
import com.alvotro.websvc.protocol.WallType;

import java.util.List;

import javax.xml.ws.soap.SOAPFaultException;

import org.junit.Before;
import org.junit.Test;

public class WallsMonitorsTest {
	private WallSvcPortType svc;

	@Before
	public void setUp() throws Exception {
		TestHost.reset();
		svc = TestHost.wall();
	}

	/**
	 * Builds the session-plus-object-id request that most read operations take.
	 */
	static ObjectIdRequest id(String _sid, long _id) {
		ObjectIdRequest req = new ObjectIdRequest();
		req.setSessionID(_sid);
		req.setObjectID(_id);
		return req;
	}

	@Test
	public void getWallsGivesEachWallWithItsMonitors() {
		WallListType walls = svc.getWalls(ADMIN);
		assertNull(walls.getErrorMessage());
		WallType wall = walls.getWall().get(0);
		assertEquals(1, walls.getWall().size());
		assertEquals(1, wall.getId());
		assertEquals("Main", wall.getName());
		assertEquals("control room", wall.getDesc());
		assertEquals(1, wall.getRows());
		assertEquals(2, wall.getCols());
		// Wall cells come back in place order; the second is monitor 11 at column 1.
		WallCellType right = wall.getWallCell().get(1);
		assertEquals(11, right.getMonid());
		assertEquals(1, right.getCol());
	}

	@Test
	public void getMonitorListGivesResolutionOrState() {
		List<ObjInfoType> mons = svc.getMonitorList(ADMIN).getObjInfo();
		assertEquals(3, mons.size());
		assertEquals("left", mons.get(0).getName());
		// A connected monitor is described by its hres x vres; the others, 11 and 12, by their
		// state.
		assertEquals("1920x1080", mons.get(0).getDesc());
		assertEquals("disconnected", mons.get(1).getDesc());
		assertEquals("notlicensed", mons.get(2).getDesc());
	}

	@Test
	public void monitorStateShowsTheMonitorAndNamesAnUnknownOne() {
		MonitorCommandsTest.split(svc, 10, 1, 2, null, MonitorCommandsTest.cell("a"), MonitorCommandsTest.cell("b"));
		MonitorInfoType mon = svc.getMonitorState(id(ADMIN, 10)).getMonitorInfo();
		assertEquals(StMonstate.CONNECTED, mon.getState());
		assertEquals(1920, (int)mon.getHres());
		assertEquals(2, (int)mon.getCellscount());
		assertEquals("b", mon.getCell().get(1).getId());
		// The split is the monitor's first change, so statenum is 1.
		assertEquals(1, mon.getStatenum());
		// An unknown monitor gives an error message naming its id.
		assertTrue(svc.getMonitorState(id(ADMIN, 99)).getErrorMessage().contains("monitor id=99"));
	}

	@Test
	public void isMonChangedComparesTheStateNumber() {
		MonitorStateIn req = new MonitorStateIn();
		req.setSessionID(ADMIN);
		req.setObjectID(10);
		// With no statenum sent, the untouched monitor (statenum 0) reports unchanged; after the
		// split it reports changed until the client sends 1.
		assertFalse(svc.isMonChanged(req).isResult());
		MonitorCommandsTest.split(svc, 10, 1, 1, null, MonitorCommandsTest.cell("a"));
		assertTrue(svc.isMonChanged(req).isResult());
		req.setMonitorStateID(1);
		assertFalse(svc.isMonChanged(req).isResult());
	}

	@Test
	public void wallChangesGiveOnlyTheMonitorsThatChanged() throws Exception {
		WallStateIn req = new WallStateIn();
		req.setSID(ADMIN);
		req.setWallObjid(1);
		// An empty wall state makes the first call report every place on the wall, here both.
		req.setWallState("");
		WallStateOut first = svc.getWallChanges(req);
		assertNull(first.getErrorMessage());
		assertEquals(2, first.getWall().getWallCell().size());

		// Sending back the returned state gives an empty answer while nothing has changed.
		req.setWallState(first.getWallState());
		assertEquals(0, svc.getWallChanges(req).getWall().getWallCell().size());

		MonitorCommandsTest.split(svc, 11, 1, 1, null, MonitorCommandsTest.cell("a"));
		// Only monitor 11 was split, so only its place is reported, with its new cell.
		List<WallCellType> changed = svc.getWallChanges(req).getWall().getWallCell();
		assertEquals(1, changed.size());
		assertEquals(11, changed.get(0).getMonid());
		assertEquals("a", changed.get(0).getMonitorInfo().getCell().get(0).getId());

		// a monitor taken off the wall is reported once as an empty place
		req.setWallState(svc.getWallChanges(req).getWallState());
		TestHost.sql("DELETE FROM wall_monitor WHERE monid = 11");
		WallStateOut emptied = svc.getWallChanges(req);
		assertEquals(1, emptied.getWall().getWallCell().size());
		// The emptied place keeps its column 1 but reports monitor id 0.
		assertEquals(0, emptied.getWall().getWallCell().get(0).getMonid());
		assertEquals(1, emptied.getWall().getWallCell().get(0).getCol());
		req.setWallState(emptied.getWallState());
		// Once acknowledged, the empty place is not reported again.
		assertEquals(0, svc.getWallChanges(req).getWall().getWallCell().size());
	}

	@Test
	public void screenshotIsTheStoredPictureAndAMissingOneFails() {
		// These are the bytes TestHost.reset stored for monitor 10.
		assertArrayEquals(new byte[] {(byte)0x89, 0x50, 0x4e, 0x47}, svc.getScreenshot(id(ADMIN, 10)));
		try {
			svc.getScreenshot(id(ADMIN, 11));
			fail("monitor 11 has no screenshot");
		} catch (SOAPFaultException e) {
			assertEquals("Failed to get screenshot", e.getFault().getFaultString());
		}
	}
}
