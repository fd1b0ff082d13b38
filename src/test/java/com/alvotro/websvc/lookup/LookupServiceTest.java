/*
 * Tests the lookup service's getDataset, which returns rows of named database tables as datasets.
 * setUp adds two event policies and an EVENT_POLICY attribute linking object 5 to policy 2. The
 * tests check that each allowed name comes back in request order with its key column and rows,
 * that a name outside the allowed set faults the whole request, and that a context object id
 * narrows eventpolicystorage to the policy its attribute names.
 */
package com.alvotro.websvc.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.alvotro.websvc.TestHost;
import com.alvotro.websvc.lookuptypes.DatasetType;
import com.alvotro.websvc.lookuptypes.RequestType;
import com.alvotro.websvc.lookuptypes.RowType;

import java.util.List;

import javax.xml.ws.soap.SOAPFaultException;

import org.junit.Before;
import org.junit.Test;

public class LookupServiceTest {
	private LookupPortType svc;

	@Before
	public void setUp() throws Exception {
		TestHost.reset();
		svc = TestHost.lookup();
		TestHost.sql("INSERT INTO eventpolicystorage VALUES (1, 'day', NULL), (2, 'night', 'quiet')",
				"INSERT INTO _obj_attr VALUES (5, 'EVENT_POLICY', '2')");
	}

	/**
	 * A null context id requests the datasets without narrowing them to any object.
	 */
	private static RequestType request(Integer _contextObjId, String... _names) {
		RequestType req = new RequestType();
		req.setContextObjId(_contextObjId);
		for (String name : _names) {
			DatasetType ds = new DatasetType();
			ds.setName(name);
			req.getDataset().add(ds);
		}
		return req;
	}

	@Test
	public void eachAllowedTableComesBackAsADataset() {
		List<DatasetType> sets = svc.getDataset(request(null, "Wall", "eventpolicystorage")).getDataset();
		assertEquals(2, sets.size());
		// The name "Wall" returns the wall table's rows and keeps the requested spelling in the
		// reply.
		assertEquals("Wall", sets.get(0).getName());
		assertEquals("id", sets.get(0).getKey());
		RowType wall = sets.get(0).getRow().get(0);
		assertEquals("name", wall.getColumn().get(1).getName());
		assertEquals("Main", wall.getColumn().get(1).getValue());
		// a NULL value leaves its column out
		assertEquals(2, sets.get(1).getRow().get(0).getColumn().size());
		// Policy 1 has a NULL third value, so it has two columns; policy 2 has all three.
		assertEquals(3, sets.get(1).getRow().get(1).getColumn().size());
	}

	@Test
	public void aTableThatIsNotAllowedIsRefused() {
		try {
			// Although wall is allowed, the one disallowed name faults the whole request.
			svc.getDataset(request(null, "wall", "cell_priority"));
			fail("cell_priority is not allowed");
		} catch (SOAPFaultException e) {
			assertEquals("Unknown dataset 'cell_priority'", e.getFault().getFaultString());
		}
	}

	@Test
	public void aContextObjectGetsOnlyItsEventPolicy() {
		List<RowType> rows = svc.getDataset(request(5, "eventpolicystorage")).getDataset().get(0).getRow();
		assertEquals(1, rows.size());
		// Object 5's attribute names policy 2, so only the "night" row comes back.
		assertEquals("night", rows.get(0).getColumn().get(1).getValue());
		// Object 1 has no EVENT_POLICY attribute, and both policies come back.
		assertEquals(2, svc.getDataset(request(1, "eventpolicystorage")).getDataset().get(0).getRow().size());
	}
}
