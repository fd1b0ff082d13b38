/*
 * Tests how the wall service checks session ids: a PHP session file written by TestHost.session
 * opens the wall operations, while an unknown or malformed id is refused with "No such session"
 * and changes nothing.
 */
package com.alvotro.websvc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alvotro.websvc.protocol.WallListType;

import org.junit.Before;
import org.junit.Test;

public class SessionTest {
	private WallSvcPortType svc;

	@Before
	public void setUp() throws Exception {
		TestHost.reset();
		svc = TestHost.wall();
	}

	@Test
	public void aSessionFileOpensTheWallOperations() throws Exception {
		// The content is PHP's serialized session form, holding a userid and a role.
		TestHost.session("a1b2c3d4e5", "userid|s:2:\"42\";role|s:1:\"7\";");
		WallListType walls = svc.getWalls("a1b2c3d4e5");
		assertNull(walls.getErrorMessage());
		assertEquals(1, walls.getWall().size());
	}

	@Test
	public void anUnknownSessionIsRefusedAndChangesNothing() {
		assertEquals("Failed to get walls: No such session", svc.getWalls("ffffffffff").getErrorMessage());
		assertEquals("Failed to split monitor: No such session",
				MonitorCommandsTest.split(svc, 10, 1, 1, "ffffffffff", MonitorCommandsTest.cell("a")).getErrorMessage());
		// The refused split left monitor 10 with no cells.
		assertEquals(0, svc.getMonitorState(WallsMonitorsTest.id(TestHost.ADMIN, 10)).getMonitorInfo().getCell().size());
	}

	@Test
	public void aMalformedSessionIdIsRefused() {
		// An id containing path characters is refused the same way as an unknown one.
		assertEquals("Failed to get walls: No such session", svc.getWalls("../../x").getErrorMessage());
	}
}
