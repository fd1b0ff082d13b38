/*
 * Tests audio device assignment through the wall service, with a fresh service set up before each
 * test. One test reads the first device, assigns new values and reads them back, and the other
 * checks the error text for an unknown id.
 */
package com.alvotro.websvc;

import static com.alvotro.websvc.TestHost.ADMIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvotro.websvc.protocol.DSPListIn;
import com.alvotro.websvc.protocol.DSPType;
import com.alvotro.websvc.protocol.StateType;

import org.junit.Before;
import org.junit.Test;

public class AudioDevicesTest {
	private WallSvcPortType svc;

	@Before
	public void setUp() throws Exception {
		// Resetting before fetching the service lets each test start from the same device list,
		// which the first test's checks on dsp1 rely on.
		TestHost.reset();
		svc = TestHost.wall();
	}

	private DSPListIn assign(String _id) {
		DSPListIn req = new DSPListIn();
		req.setSessionID(ADMIN);
		DSPType dsp = new DSPType();
		dsp.setID(_id);
		dsp.setSourceObjID(55);
		dsp.setSourceOptions("mic");
		dsp.setSTATE(StateType.PLAY);
		dsp.setOpenTimeout((short)7);
		dsp.setPlayTimeout((short)9);
		req.getDSP().add(dsp);
		return req;
	}

	@Test
	public void anAssignedDeviceIsListedWithItsNewValues() {
		DSPType before = svc.getAudioDevices(ADMIN).getDSP().get(0);
		assertEquals("dsp1", before.getID());
		assertEquals(StateType.NONE, before.getSTATE());
		// The cast unboxes the Short to an int, so the numeric assertEquals overload is chosen.
		assertEquals(10, (int)before.getPlayTimeout());

		assertTrue(svc.assignAudio(assign("dsp1")).isResult());
		DSPType dsp = svc.getAudioDevices(ADMIN).getDSP().get(0);
		assertEquals(55, dsp.getSourceObjID());
		assertEquals("mic", dsp.getSourceOptions());
		assertEquals(StateType.PLAY, dsp.getSTATE());
		assertEquals(7, (int)dsp.getOpenTimeout());
		assertEquals(9, (int)dsp.getPlayTimeout());
	}

	@Test
	public void anUnknownDeviceIsNamedInTheError() {
		assertEquals("Failed to assign audio: Object not found: audio device id=dsp9",
				svc.assignAudio(assign("dsp9")).getErrorMessage());
	}
}
